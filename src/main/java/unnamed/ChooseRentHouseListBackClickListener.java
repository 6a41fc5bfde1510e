/*
 * Calls ChooseRentHouseListFragment.onBackAction on click, through Butter Knife's
 * DebouncingOnClickListener, which drops repeat clicks that come too quickly after one another.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.ChooseRentHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseRentHouseListFragment_ViewBinding;

public class ChooseRentHouseListBackClickListener extends DebouncingOnClickListener {
    final ChooseRentHouseListFragment_ViewBinding binding;
    final ChooseRentHouseListFragment fragment;

    public ChooseRentHouseListBackClickListener(ChooseRentHouseListFragment_ViewBinding binding, ChooseRentHouseListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; the fragment decides what going back does.
        fragment.onBackAction();
    }
}
