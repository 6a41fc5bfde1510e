/*
 * On a selection result, passes the exact marker string to SecondHouseDetailFragment.notifySelect
 * and closes the fragment with removeSelf for anything else.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;

public class SecondHouseSelectRemoveListener implements SelectListener {
    final SecondHouseDetailFragment fragment;

    public SecondHouseSelectRemoveListener(SecondHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        // A null result, or anything other than the exact "set_to_null_and_void" string, removes
        // the fragment and does not call notifySelect.
        if (result == null || !"set_to_null_and_void".equals(result)) {
            fragment.removeSelf();
        } else {
            fragment.notifySelect(result);
        }
    }

    @Override
    public void onDismiss() {

    }
}
