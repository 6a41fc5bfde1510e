/*
 * Forwards item taps from a district AdapterView to the district fragment. The adapter view calls
 * onItemClick, which passes only the row position on to clickDistrictItem, and the fragment
 * decides what the tap means.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment_ViewBinding;

/**
 * Passes a tap on a district row to the fragment by position. The binding is held but not used
 * here.
 */
public class ChooseDistrictDistrictClickListener implements AdapterView.OnItemClickListener {
    final ChooseDistrictFragment_ViewBinding binding;
    final ChooseDistrictFragment fragment;

    /**
     * Both references are kept for the listener's whole lifetime. Nothing here checks them for
     * null, so fragment must be non-null before the first tap arrives.
     */
    public ChooseDistrictDistrictClickListener(ChooseDistrictFragment_ViewBinding chooseDistrictFragment_ViewBinding, ChooseDistrictFragment chooseDistrictFragment) {
        this.binding = chooseDistrictFragment_ViewBinding;
        this.fragment = chooseDistrictFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the position is passed on, so it must match the fragment's district list order.
        this.fragment.clickDistrictItem(position);
    }
}
