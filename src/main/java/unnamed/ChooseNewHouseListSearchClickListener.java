/*
 * Calls ChooseNewHouseListFragment.goToSearch on click, through Butter Knife's
 * DebouncingOnClickListener, which drops repeat clicks that come too quickly after one another.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment_ViewBinding;

public class ChooseNewHouseListSearchClickListener extends DebouncingOnClickListener {
    final ChooseNewHouseListFragment_ViewBinding binding;
    final ChooseNewHouseListFragment fragment;

    public ChooseNewHouseListSearchClickListener(ChooseNewHouseListFragment_ViewBinding binding, ChooseNewHouseListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; the fragment decides where the search leads.
        fragment.goToSearch();
    }
}
