/*
 * Passes a selection result to SecondHouseDetailFragment.notifySelect: the exact marker string is
 * passed through, and anything else becomes null.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;

public class SecondHouseSelectNullListener implements SelectListener {
    final SecondHouseDetailFragment fragment;

    public SecondHouseSelectNullListener(SecondHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        // Only a result equal to "set_to_null_and_void" passes through; a null, any other string
        // or any other object sends null instead.
        if (result == null || !"set_to_null_and_void".equals(result)) {
            fragment.notifySelect(null);
        } else {
            fragment.notifySelect(result);
        }
    }

    @Override
    public void onDismiss() {

    }
}
