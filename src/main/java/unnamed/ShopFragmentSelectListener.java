/*
 * Whether an item is chosen or the picker is dismissed, switches the shop fragment's pager to page
 * index 3. It then initializes the news page 300 ms later on the fragment's handler.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;

public class ShopFragmentSelectListener implements SelectListener {
    final PersonalShopFragment fragment;

    public ShopFragmentSelectListener(PersonalShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Returns early once the fragment reports its view destroyed, so neither the pager nor the
        // handler is touched.
        if (fragment.getAreDestoryedView()) {
            return;
        }
        fragment.mRecommendHousingResourcesVp.setCurrentItem(3);
        fragment.handler.postDelayed(() -> fragment.newsFragment.init(), 300);
    }

    @Override
    public void onSelected(Object object) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        fragment.mRecommendHousingResourcesVp.setCurrentItem(3);
        fragment.handler.postDelayed(() -> fragment.newsFragment.init(), 300);
    }
}
