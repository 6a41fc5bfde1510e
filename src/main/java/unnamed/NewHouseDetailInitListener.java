/*
 * Selection callback that ignores the selected data and re-runs the fragment's init. Dismissing
 * the selection does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;

public class NewHouseDetailInitListener implements SelectListener {
    final NewHouseDetailFragment fragment;

    public NewHouseDetailInitListener(NewHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object outData) {
        fragment.init();
    }

    @Override
    public void onDismiss() {

    }
}
