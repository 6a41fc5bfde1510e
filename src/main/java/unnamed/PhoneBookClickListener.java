/*
 * Debounced click handler that forwards a tap to AddPassengerLeadSeeFragment.clickPhoneBook. The
 * view binding passed in is stored but not read here. Rapid repeated taps are filtered by the
 * ButterKnife base class before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment_ViewBinding;

public class PhoneBookClickListener extends DebouncingOnClickListener {
    final AddPassengerLeadSeeFragment_ViewBinding binding;
    final AddPassengerLeadSeeFragment fragment;

    public PhoneBookClickListener(AddPassengerLeadSeeFragment_ViewBinding addPassengerLeadSeeFragment_viewBinding, AddPassengerLeadSeeFragment addPassengerLeadSeeFragment) {
        binding = addPassengerLeadSeeFragment_viewBinding;
        fragment = addPassengerLeadSeeFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickPhoneBook();
    }
}
