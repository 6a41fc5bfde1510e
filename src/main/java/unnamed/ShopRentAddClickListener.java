/*
 * Sends a debounced tap on the rental tab's add view to ShopRentFragment.clickAddview. The binding
 * reference is kept, but only the fragment is used when the Butter Knife base class passes a tap
 * to doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.shop.ShopRentFragment;
import com.meltelix.agent.business.mine.shop.ShopRentFragment_ViewBinding;

public class ShopRentAddClickListener extends DebouncingOnClickListener {
    public ShopRentAddClickListener(ShopRentFragment_ViewBinding binding, ShopRentFragment mRentFragment) {
        this.binding = binding;
        fragment = mRentFragment;
    }

    final ShopRentFragment_ViewBinding binding;
    final ShopRentFragment fragment;

    @Override
    public void doClick(View view) {
        fragment.clickAddview();
    }
}
