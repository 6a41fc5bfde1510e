/*
 * Sends a click on an article list view to the fragment's clickAddview handler; the ButterKnife
 * debouncing base class ignores further clicks until it re-enables itself, so a quick burst of
 * taps fires the handler once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.shop.ShopNewsListFragment;
import com.meltelix.agent.business.mine.shop.ShopNewsListFragment_ViewBinding;

public class ShopNewsAddClickListener extends DebouncingOnClickListener {
    final ShopNewsListFragment_ViewBinding binding;
    final ShopNewsListFragment fragment;

    public ShopNewsAddClickListener(ShopNewsListFragment_ViewBinding binding, ShopNewsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickAddview();
    }
}
