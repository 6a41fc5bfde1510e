/*
 * Routes a click on a SecondHouseListFragment view to topNumClick. The Butter Knife
 * DebouncingOnClickListener base drops taps that arrive while an earlier one is being handled, so
 * only accepted clicks reach doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment_ViewBinding;

public class SecondHouseTopNumClickListener extends DebouncingOnClickListener {
    final SecondHouseListFragment_ViewBinding binding;
    final SecondHouseListFragment fragment;

    public SecondHouseTopNumClickListener(SecondHouseListFragment_ViewBinding binding, SecondHouseListFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.topNumClick();
    }
}
