/*
 * Calls ChooseRentHouseListFragment.goToSearch on click, through Butter Knife's
 * DebouncingOnClickListener, which drops repeat clicks that come too quickly after one another.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.ChooseRentHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseRentHouseListFragment_ViewBinding;

public class ChooseRentHouseListSearchClickListener extends DebouncingOnClickListener {
    final ChooseRentHouseListFragment_ViewBinding binding;
    final ChooseRentHouseListFragment fragment;

    public ChooseRentHouseListSearchClickListener(ChooseRentHouseListFragment_ViewBinding binding, ChooseRentHouseListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; the fragment decides where the search leads.
        fragment.goToSearch();
    }
}
