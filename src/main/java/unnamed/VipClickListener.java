/*
 * Debounced click handler that forwards a click to SunPassengerFragment.toVip; the binding and
 * fragment come from the constructor.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.business.passenger.SunPassengerFragment_ViewBinding;

public class VipClickListener extends DebouncingOnClickListener {

    final SunPassengerFragment_ViewBinding binding;
    final SunPassengerFragment fragment;

    public VipClickListener(SunPassengerFragment_ViewBinding sunPassengerFragment_ViewBinding,
                            SunPassengerFragment sunPassengerFragment) {
        binding = sunPassengerFragment_ViewBinding;
        fragment = sunPassengerFragment;
    }

    /**
     * Repeated taps inside the debounce window reach toVip only once.
     */
    @Override
    public void doClick(View view) {
        fragment.toVip();
    }
}
