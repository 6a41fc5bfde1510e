/*
 * Forwards a click on the report view to the fragment's reportCustomer. The debouncing base class
 * drops rapid repeat clicks, so a double tap starts a single report.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment_ViewBinding;

public class NewHouseDetailReportClickListener extends DebouncingOnClickListener {
    final NewHouseDetailFragment_ViewBinding binding;
    final NewHouseDetailFragment fragment;

    public NewHouseDetailReportClickListener(NewHouseDetailFragment_ViewBinding binding, NewHouseDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for clicks the base class lets through; the view argument is ignored.
     */
    @Override
    public void doClick(View view) {
        fragment.reportCustomer();
    }
}
