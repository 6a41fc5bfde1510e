/*
 * Debounced click handler for the home page's my-source entry. It calls toMineSource on the
 * fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.HouseHomePageFragment_ViewBinding;

public class MineSourceClickListener extends DebouncingOnClickListener {
    final HouseHomePageFragment_ViewBinding binding;
    final HouseHomePageFragment fragment;

    public MineSourceClickListener(HouseHomePageFragment_ViewBinding binding, HouseHomePageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Runs through DebouncingOnClickListener's throttle, so quick double taps call
        // toMineSource once.
        fragment.toMineSource();
    }
}
