package unnamed;

import android.view.View;

import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment_ViewBinding;

/**
 * Bound click that opens house selection.
 */
public class SelectHouseClickListener extends ViewClickListener {
    final AddPassengerLeadSeeFragment_ViewBinding binding;
    final AddPassengerLeadSeeFragment fragment;

    public SelectHouseClickListener(AddPassengerLeadSeeFragment_ViewBinding addPassengerLeadSeeFragment_viewBinding, AddPassengerLeadSeeFragment addPassengerLeadSeeFragment) {
        binding = addPassengerLeadSeeFragment_viewBinding;
        fragment = addPassengerLeadSeeFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickSelectHouse();
    }
}
