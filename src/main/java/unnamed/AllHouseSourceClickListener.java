/*
 * Debounced click handler for the home page that calls toAllHouseSource on the fragment it was
 * built with.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.HouseHomePageFragment_ViewBinding;

public class AllHouseSourceClickListener extends DebouncingOnClickListener {
    final HouseHomePageFragment_ViewBinding binding;
    final HouseHomePageFragment fragment;

    public AllHouseSourceClickListener(HouseHomePageFragment_ViewBinding binding, HouseHomePageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener calls doClick from its own onClick, so a burst of rapid taps
        // reaches the fragment once per debounce window.
        fragment.toAllHouseSource();
    }
}
