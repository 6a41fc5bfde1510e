/*
 * Relays a tap on its bound view to the passenger filter fragment's onClickAlphaLayout handler.
 * The inherited Butterknife listener drops rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassenagerFiltrateFragment;
import com.meltelix.agent.business.passenger.PassenagerFiltrateFragment_ViewBinding;

public class PassenagerFiltrateAlphaClickListener extends DebouncingOnClickListener {
    final PassenagerFiltrateFragment_ViewBinding binding;
    final PassenagerFiltrateFragment fragment;

    public PassenagerFiltrateAlphaClickListener(PassenagerFiltrateFragment_ViewBinding binding, PassenagerFiltrateFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so every view this instance is attached to triggers the
        // same handler.
        fragment.onClickAlphaLayout();
    }

}
