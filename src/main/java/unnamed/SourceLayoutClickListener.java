/*
 * Debounced click hook on the source header of the private customer list that calls
 * onClickSourceLayout. The clicked view and the stored binding go unused, and a quick second tap
 * is dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.meltelix.agent.business.passenger.PassengerSourceFragment;
import com.meltelix.agent.business.passenger.PassengerSourceFragment_ViewBinding;

/**
 * Source header of the private customer list: opens the source filter.
 */
public class SourceLayoutClickListener extends DebouncingOnClickListener {

    final PassengerSourceFragment_ViewBinding binding;
    final PassengerSourceFragment fragment;

    public SourceLayoutClickListener(PassengerSourceFragment_ViewBinding binding, PassengerSourceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickSourceLayout();
    }
}
