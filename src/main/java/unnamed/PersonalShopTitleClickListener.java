/*
 * Handles the shop title bar: back calls notifySelect with null, and the right text button does
 * nothing.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;

public class PersonalShopTitleClickListener implements LFTitleView.TitleViewClickListener {
    final PersonalShopFragment fragment;

    public PersonalShopTitleClickListener(PersonalShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.notifySelect(null);
    }

    @Override
    public void rightTxtClick() {
    }
}
