/*
 * Forwards a click to AddPassengerSourceFragment.clickBuyHouseTv(). Rapid repeat clicks are
 * filtered by ButterKnife's debouncing base class.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment_ViewBinding;

public  class BuyHouseTvClickListener extends DebouncingOnClickListener {
    final AddPassengerSourceFragment_ViewBinding binding;
    final AddPassengerSourceFragment fragment;

    public BuyHouseTvClickListener(AddPassengerSourceFragment_ViewBinding viewBinding, AddPassengerSourceFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused here, so any view bound to this listener produces the same
        // fragment call.
        fragment.clickBuyHouseTv();
    }
}
