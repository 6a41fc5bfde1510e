/*
 * Forwards a click to AddPassengerSourceFragment.rentPriceClick(). ButterKnife's
 * DebouncingOnClickListener parent suppresses rapid repeat clicks.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment_ViewBinding;

public  class RentPriceClickListener extends DebouncingOnClickListener {
    final AddPassengerSourceFragment_ViewBinding binding;
    final AddPassengerSourceFragment fragment;

    public RentPriceClickListener(AddPassengerSourceFragment_ViewBinding viewBinding, AddPassengerSourceFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every bound view gives the same fragment call.
        fragment.rentPriceClick();
    }
}
