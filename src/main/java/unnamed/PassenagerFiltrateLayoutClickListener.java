/*
 * Relays a tap on its bound view to the passenger filter fragment's alphaLayoutClick handler. The
 * inherited Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassenagerFiltrateFragment;
import com.meltelix.agent.business.passenger.PassenagerFiltrateFragment_ViewBinding;

public class PassenagerFiltrateLayoutClickListener extends DebouncingOnClickListener {
    final PassenagerFiltrateFragment_ViewBinding binding;
    final PassenagerFiltrateFragment fragment;

    public PassenagerFiltrateLayoutClickListener(PassenagerFiltrateFragment_ViewBinding binding, PassenagerFiltrateFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not read; each accepted tap makes this one fragment call.
        fragment.alphaLayoutClick();
    }

}
