/*
 * Calls ChooseNewHouseListFragment.shareAction on click, through Butter Knife's
 * DebouncingOnClickListener, which drops repeat clicks that come too quickly after one another.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment_ViewBinding;

public class ChooseNewHouseListClickListener extends DebouncingOnClickListener {
    final ChooseNewHouseListFragment_ViewBinding binding;
    final ChooseNewHouseListFragment fragment;

    public ChooseNewHouseListClickListener(ChooseNewHouseListFragment_ViewBinding binding, ChooseNewHouseListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; the fragment gathers what to share on its own.
        fragment.shareAction();
    }
}
