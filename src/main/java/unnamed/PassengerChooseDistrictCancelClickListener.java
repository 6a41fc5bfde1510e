/*
 * Relays a tap on its bound view to the district chooser fragment's cancelClick handler. The
 * inherited Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerChooseDistrictFragment;
import com.meltelix.agent.business.passenger.PassengerChooseDistrictFragment_ViewBinding;

public class PassengerChooseDistrictCancelClickListener extends DebouncingOnClickListener {
    final PassengerChooseDistrictFragment_ViewBinding binding;
    final PassengerChooseDistrictFragment fragment;

    public PassengerChooseDistrictCancelClickListener(PassengerChooseDistrictFragment_ViewBinding binding, PassengerChooseDistrictFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not read; every accepted tap ends in this single call to the
        // fragment.
        fragment.cancelClick();
    }

}
