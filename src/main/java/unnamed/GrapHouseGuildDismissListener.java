/*
 * Hides the grab-house list fragment's guild layout when the bound view is clicked, ignoring the
 * view argument; GrapHouseGuildHideListener makes the same call, so either view closes the same
 * layout.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment_ViewBinding;

public class GrapHouseGuildDismissListener extends ViewClickListener{
    final GrapHouseListFragment_ViewBinding binding;
    final GrapHouseListFragment fragment;

    public GrapHouseGuildDismissListener(GrapHouseListFragment_ViewBinding butterKnifeBinding, final GrapHouseListFragment fragment) {
        this.binding = butterKnifeBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.hideGuildLayout();
    }
}
