/*
 * Sends a click on a personal shop view to the fragment's clickPreview handler; the ButterKnife
 * debouncing base class ignores further clicks until it re-enables itself, so a quick burst of
 * taps fires the handler once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment_ViewBinding;

public class PreviewClickListener extends DebouncingOnClickListener {
    final PersonalShopFragment_ViewBinding binding;
    final PersonalShopFragment fragment;

    public PreviewClickListener(PersonalShopFragment_ViewBinding binding, PersonalShopFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickPreview();
    }
}
