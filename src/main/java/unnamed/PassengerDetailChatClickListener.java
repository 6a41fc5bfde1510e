/*
 * Relays a tap on its bound view to the customer detail fragment's chatCustomer handler. The
 * inherited Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment_ViewBinding;

public class PassengerDetailChatClickListener extends DebouncingOnClickListener {
    final PassengerDetailTabFragment_ViewBinding binding;
    final PassengerDetailTabFragment fragment;

    public PassengerDetailChatClickListener(PassengerDetailTabFragment_ViewBinding binding, PassengerDetailTabFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not read; each accepted tap starts one chatCustomer call.
        fragment.chatCustomer();
    }

}
