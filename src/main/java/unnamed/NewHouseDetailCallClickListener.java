/*
 * Forwards a click on the call view to the fragment's callProjectPhone. The debouncing base class
 * drops rapid repeat clicks, so a double tap starts one call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment_ViewBinding;

public class NewHouseDetailCallClickListener extends DebouncingOnClickListener {
    final NewHouseDetailFragment_ViewBinding binding;
    final NewHouseDetailFragment fragment;

    public NewHouseDetailCallClickListener(NewHouseDetailFragment_ViewBinding binding, NewHouseDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for clicks the base class lets through; the view argument is ignored.
     */
    @Override
    public void doClick(View view) {
        fragment.callProjectPhone();
    }

}
