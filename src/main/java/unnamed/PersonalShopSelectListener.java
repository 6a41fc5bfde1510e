/*
 * Calls sendService on PersonalShopFragment whenever the selector closes, whether an item was
 * picked or it was dismissed, and the selected object is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;

public class PersonalShopSelectListener implements SelectListener {
    final PersonalShopFragment fragment;

    public PersonalShopSelectListener(PersonalShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        fragment.sendService();
    }

    @Override
    public void onDismiss() {
        fragment.sendService();
    }
}
