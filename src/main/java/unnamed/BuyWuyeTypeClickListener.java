/*
 * Forwards a click to AddPassengerSourceFragment.buyWuyeTypeClick(). ButterKnife's debouncing base
 * class filters out rapid repeat clicks before doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment_ViewBinding;

public  class BuyWuyeTypeClickListener extends DebouncingOnClickListener {
    final AddPassengerSourceFragment_ViewBinding binding;
    final AddPassengerSourceFragment fragment;

    public BuyWuyeTypeClickListener(AddPassengerSourceFragment_ViewBinding viewBinding, AddPassengerSourceFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused, so any view bound to this listener gives the same fragment
        // call.
        fragment.buyWuyeTypeClick();
    }
}
