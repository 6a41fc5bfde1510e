/*
 * Butter Knife click binding for the dimmed area. DebouncingOnClickListener drops taps that come
 * in quick succession, and doClick then calls alphaLayoutClick on the filter fragment. The binding
 * is kept but never read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PassengerTypeFilterFragment;
import com.meltelix.agent.business.passenger.PassengerTypeFilterFragment_ViewBinding;

/**
 * Backdrop of the customer type drop-down: closes it without a choice.
 */
public class PassengerTypeAlphaLayoutClickListener extends DebouncingOnClickListener {

    final PassengerTypeFilterFragment_ViewBinding binding;
    final PassengerTypeFilterFragment fragment;

    public PassengerTypeAlphaLayoutClickListener(PassengerTypeFilterFragment_ViewBinding binding, PassengerTypeFilterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.alphaLayoutClick();
    }
}
