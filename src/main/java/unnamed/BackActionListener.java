/*
 * Routes a debounced click to the fragment's back action. The constructor stores the view binding
 * and the fragment, and doClick, which DebouncingOnClickListener calls after filtering repeated
 * taps, forwards to onBackAction on the stored fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment_ViewBinding;

public class BackActionListener extends DebouncingOnClickListener {
    final ChooseSecondHouseListFragment_ViewBinding binding;
    final ChooseSecondHouseListFragment fragment;

    public BackActionListener(ChooseSecondHouseListFragment_ViewBinding chooseSecondHouseListFragment_viewBinding, ChooseSecondHouseListFragment chooseSecondHouseListFragment) {
        this.binding = chooseSecondHouseListFragment_viewBinding;
        this.fragment = chooseSecondHouseListFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, and only the fragment decides what going back does.
        this.fragment.onBackAction();
    }
}
