/*
 * Forwards a click to AddPassengerSourceFragment.clickBuyHouseCheck(). The
 * DebouncingOnClickListener parent drops rapid repeat clicks first.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment_ViewBinding;

public  class BuyHouseCheckClickListener extends DebouncingOnClickListener {
    final AddPassengerSourceFragment_ViewBinding binding;
    final AddPassengerSourceFragment fragment;

    public BuyHouseCheckClickListener(AddPassengerSourceFragment_ViewBinding viewBinding, AddPassengerSourceFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not inspected, and all decisions about the check state stay in the
        // fragment.
        fragment.clickBuyHouseCheck();
    }
}
