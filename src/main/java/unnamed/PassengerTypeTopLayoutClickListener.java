/*
 * Butter Knife click binding for the top area. Taps that come in quick succession are dropped by
 * DebouncingOnClickListener, and doClick then calls OnClickTopLayout on the filter fragment. The
 * binding reference is held but not read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PassengerTypeFilterFragment;
import com.meltelix.agent.business.passenger.PassengerTypeFilterFragment_ViewBinding;

/**
 * Top bar of the customer type drop-down: closes it without a choice.
 */
public class PassengerTypeTopLayoutClickListener extends DebouncingOnClickListener {

    final PassengerTypeFilterFragment_ViewBinding binding;
    final PassengerTypeFilterFragment fragment;

    public PassengerTypeTopLayoutClickListener(PassengerTypeFilterFragment_ViewBinding binding, PassengerTypeFilterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClickTopLayout();
    }
}
