/*
 * Debounced click handler that forwards a tap to AddPassengerLeadSeeFragment.addSee. It keeps the
 * view binding it was built with but does not read it. The ButterKnife base class suppresses rapid
 * repeated clicks before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment_ViewBinding;

public class AddSeeClickListener extends DebouncingOnClickListener {
    final AddPassengerLeadSeeFragment_ViewBinding binding;
    final AddPassengerLeadSeeFragment fragment;

    public AddSeeClickListener(AddPassengerLeadSeeFragment_ViewBinding addPassengerLeadSeeFragment_viewBinding, AddPassengerLeadSeeFragment addPassengerLeadSeeFragment) {
        binding = addPassengerLeadSeeFragment_viewBinding;
        fragment = addPassengerLeadSeeFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.addSee();
    }
}
