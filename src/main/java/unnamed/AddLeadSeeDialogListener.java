/*
 * Dialog callback that asks the lead-see fragment it was built with to remove itself once the user
 * confirms. Only confirmation is handled here.
 */
package unnamed;

import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class AddLeadSeeDialogListener extends DialogInterfaceListener {

    final AddPassengerLeadSeeFragment fragment;

    public AddLeadSeeDialogListener(AddPassengerLeadSeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
}
