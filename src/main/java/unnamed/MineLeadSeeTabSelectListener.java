/*
 * Reloads MineLeadSeeTabFragment when a selection comes back from the selection UI. Dismissing the
 * UI does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.showhouse.MineLeadSeeTabFragment;

public class MineLeadSeeTabSelectListener implements SelectListener {
    public MineLeadSeeTabSelectListener(MineLeadSeeTabFragment mMineLeadSeeTabFragment) {
        fragment = mMineLeadSeeTabFragment;
    }

    final MineLeadSeeTabFragment fragment;

    @Override
    public void onSelected(Object object) {
        // init runs only when the selection is non-null and its Integer value is 0. Null or any
        // other value is ignored.
        if(object!=null&&0==((Integer)object).intValue())
            fragment.init();
    }

    @Override
    public void onDismiss() {

    }
}
