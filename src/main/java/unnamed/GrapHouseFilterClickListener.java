/*
 * Forwards each click, handled through the inherited ViewClickListener logic, to the grab-house
 * list fragment's showFilterFragment, passing along the clicked view for the fragment to use.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment_ViewBinding;

public class GrapHouseFilterClickListener extends ViewClickListener{
    final GrapHouseListFragment_ViewBinding binding;
    final GrapHouseListFragment fragment;

    public GrapHouseFilterClickListener(GrapHouseListFragment_ViewBinding butterKnifeBinding, final GrapHouseListFragment fragment) {
        this.binding = butterKnifeBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.showFilterFragment(view);
    }
}
