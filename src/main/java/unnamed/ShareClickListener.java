package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.business.mine.MineFragment_ViewBinding;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment_ViewBinding;

/**
 * Forwards a click on the bound share view to the shop fragment or to the mine tab, whichever made
 * it; the binding reference is held but never read here.
 */
public class ShareClickListener extends DebouncingOnClickListener {
    /**
     * The Object type lets either binding type be stored.
     */
    final Object binding;
    final PersonalShopFragment fragment;
    final MineFragment mineFragment;

    public ShareClickListener(PersonalShopFragment_ViewBinding binding, PersonalShopFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        this.mineFragment = null;
    }

    public ShareClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = null;
        this.mineFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Each constructor sets exactly one of the two fragments, so a null shop fragment means
        // the listener was built for the mine tab.
        if (fragment != null) {
            fragment.clickShare();
        } else {
            mineFragment.clickShare();
        }
    }
}
