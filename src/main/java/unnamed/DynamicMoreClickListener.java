/*
 * Debounced click handler for the house-dynamics "more" entry. It calls houseDynamicMore on the
 * home page fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.HouseHomePageFragment_ViewBinding;

public class DynamicMoreClickListener extends DebouncingOnClickListener {
    final HouseHomePageFragment_ViewBinding binding;
    final HouseHomePageFragment fragment;

    public DynamicMoreClickListener(HouseHomePageFragment_ViewBinding binding, HouseHomePageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // HotSaleListListener makes this view unclickable when there are fewer than 4 items, so
        // this runs only for longer lists.
        fragment.houseDynamicMore();
    }
}
