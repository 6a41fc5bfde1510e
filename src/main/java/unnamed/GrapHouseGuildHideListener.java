/*
 * Closes the grab-house guild layout through hideGuildLayout when its view is clicked, ignoring
 * the view argument; GrapHouseGuildDismissListener makes the identical call, so both bound views
 * end in the same state.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment_ViewBinding;

public class GrapHouseGuildHideListener extends ViewClickListener{
    final GrapHouseListFragment_ViewBinding binding;
    final GrapHouseListFragment fragment;

    public GrapHouseGuildHideListener(GrapHouseListFragment_ViewBinding butterKnifeBinding, final GrapHouseListFragment fragment) {
        this.binding = butterKnifeBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.hideGuildLayout();
    }
}
