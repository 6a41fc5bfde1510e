/*
 * Relays a tap on its bound view to the district chooser fragment's clickConfirm handler. The
 * inherited Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerChooseDistrictFragment;
import com.meltelix.agent.business.passenger.PassengerChooseDistrictFragment_ViewBinding;

public class PassengerChooseDistrictConfirmClickListener extends DebouncingOnClickListener {
    final PassengerChooseDistrictFragment_ViewBinding binding;
    final PassengerChooseDistrictFragment fragment;

    public PassengerChooseDistrictConfirmClickListener(PassengerChooseDistrictFragment_ViewBinding binding, PassengerChooseDistrictFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so each view this instance serves triggers the same
        // confirm handler.
        fragment.clickConfirm();
    }

}
