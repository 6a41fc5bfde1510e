/*
 * Forwards a click on the dynamics view to the fragment's toMoreDynamic. The debouncing base class
 * drops rapid repeat clicks, so a double tap navigates only once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment_ViewBinding;

public class NewHouseDetailDynamicClickListener extends DebouncingOnClickListener {
    final NewHouseDetailFragment_ViewBinding binding;
    final NewHouseDetailFragment fragment;

    public NewHouseDetailDynamicClickListener(NewHouseDetailFragment_ViewBinding binding, NewHouseDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for clicks the base class lets through; the view argument is ignored.
     */
    @Override
    public void doClick(View view) {
        fragment.toMoreDynamic();
    }
}
