/*
 * Selection callback for the sale screen that passes the selected object unchanged to
 * notifySelect; dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.SaleInfoFragment;

public class SaleInfoSelectListener implements SelectListener {
    final SaleInfoFragment fragment;

    public SaleInfoSelectListener(SaleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        fragment.notifySelect(o);
    }

    @Override
    public void onDismiss() {
    }
}
