/*
 * Debounced click handler for the recommendations "more" entry. It calls recommendMore on the home
 * page fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.HouseHomePageFragment_ViewBinding;

public class RecommendMoreClickListener extends DebouncingOnClickListener {
    final HouseHomePageFragment_ViewBinding binding;
    final HouseHomePageFragment fragment;

    public RecommendMoreClickListener(HouseHomePageFragment_ViewBinding binding, HouseHomePageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Reached through DebouncingOnClickListener, so rapid repeated taps call recommendMore
        // only once per debounce window.
        fragment.recommendMore();
    }
}
