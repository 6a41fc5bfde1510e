/*
 * Sends a debounced tap on the second-hand tab's add view to
 * ShopSecondHandHousingFragment.clickAddview. The generated binding passes in itself and the
 * fragment, but only the fragment is used when the Butter Knife base class passes a tap to
 * doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.shop.ShopSecondHandHousingFragment;
import com.meltelix.agent.business.mine.shop.ShopSecondHandHousingFragment_ViewBinding;

public class ShopSecondHandHousingAddClickListener extends DebouncingOnClickListener {
    public ShopSecondHandHousingAddClickListener(ShopSecondHandHousingFragment_ViewBinding binding, ShopSecondHandHousingFragment mSecondHandHousingFragment) {
        this.binding = binding;
        fragment = mSecondHandHousingFragment;
    }

    final ShopSecondHandHousingFragment_ViewBinding binding;
    final ShopSecondHandHousingFragment fragment;

    @Override
    public void doClick(View view) {
        fragment.clickAddview();
    }
}
