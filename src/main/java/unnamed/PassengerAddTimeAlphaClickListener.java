/*
 * Relays a tap on its bound view to the add-time fragment's clickAlapha handler. The inherited
 * Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerAddTimeFragment;
import com.meltelix.agent.business.passenger.PassengerAddTimeFragment_ViewBinding;

public class PassengerAddTimeAlphaClickListener extends DebouncingOnClickListener {
    final PassengerAddTimeFragment_ViewBinding binding;
    final PassengerAddTimeFragment fragment;

    public PassengerAddTimeAlphaClickListener(PassengerAddTimeFragment_ViewBinding binding, PassengerAddTimeFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so any bound view gives the same call.
        fragment.clickAlapha();
    }

}
