/*
 * Handles a selection result given to the publish screen, choosing by the result's value. A
 * "MyHouseListFragment" string closes the publish fragment and opens the house list,
 * "grab_house_finish" is relayed through notifySelect, and anything else just closes the publish
 * fragment.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.framework.util.GeneratedClassUtil;

public class PublishSelectListener implements SelectListener {
    final HousePublishFragment publishFragment;

    public PublishSelectListener(HousePublishFragment housePublishFragment) {
        this.publishFragment = housePublishFragment;
    }

    @Override
    public void onSelected(Object obj) {
        // instanceof is false for null, so a null result falls to the final else and only removes
        // the fragment.
        boolean isString = obj instanceof String;
        if (isString && "MyHouseListFragment".equals(obj)) {
            publishFragment.removeSelf();
            MyHouseListFragment myHouseListFragment = GeneratedClassUtil.getInstance(MyHouseListFragment.class);
            // The house list is added on the activity's support FragmentManager rather than on the
            // fragment's own.
            LFFragmentManager.addFragment(publishFragment.getActivity().getSupportFragmentManager(), myHouseListFragment);
        } else if (isString && "grab_house_finish".equals(obj)) {
            // This is the only case in which the publish fragment is not removed; the value is
            // passed on as is.
            publishFragment.notifySelect(obj);
        } else {
            publishFragment.removeSelf();
        }
    }

    @Override
    public void onDismiss() {

    }
}
