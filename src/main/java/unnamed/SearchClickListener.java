/*
 * Debounced click handler for the home page's search entry. It calls toSearch on the fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.HouseHomePageFragment_ViewBinding;

public class SearchClickListener extends DebouncingOnClickListener {
    final HouseHomePageFragment_ViewBinding binding;
    final HouseHomePageFragment fragment;

    public SearchClickListener(HouseHomePageFragment_ViewBinding binding, HouseHomePageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Reached through DebouncingOnClickListener, so rapid repeated taps open search only once
        // per debounce window.
        fragment.toSearch();
    }
}
