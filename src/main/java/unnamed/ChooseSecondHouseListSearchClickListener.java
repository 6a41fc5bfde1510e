/*
 * Calls ChooseSecondHouseListFragment.goToSearch on click, through Butter Knife's
 * DebouncingOnClickListener, which drops repeat clicks that come too quickly after one another.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment_ViewBinding;

public class ChooseSecondHouseListSearchClickListener extends DebouncingOnClickListener {
    final ChooseSecondHouseListFragment_ViewBinding binding;
    final ChooseSecondHouseListFragment fragment;

    public ChooseSecondHouseListSearchClickListener(ChooseSecondHouseListFragment_ViewBinding binding, ChooseSecondHouseListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; the fragment decides where the search leads.
        fragment.goToSearch();
    }
}
