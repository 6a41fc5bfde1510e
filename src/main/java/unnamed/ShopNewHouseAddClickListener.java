/*
 * Sends a click on a new-house list view to the fragment's clickAddview handler; the ButterKnife
 * debouncing base class ignores further clicks until it re-enables itself, so a quick burst of
 * taps fires the handler once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.shop.ShopNewHouseFragment;
import com.meltelix.agent.business.mine.shop.ShopNewHouseFragment_ViewBinding;

public class ShopNewHouseAddClickListener extends DebouncingOnClickListener {
    final ShopNewHouseFragment_ViewBinding binding;
    final ShopNewHouseFragment fragment;

    public ShopNewHouseAddClickListener(ShopNewHouseFragment_ViewBinding binding, ShopNewHouseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickAddview();
    }
}
