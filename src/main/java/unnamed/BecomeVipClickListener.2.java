package unnamed;

import android.view.View;

import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.business.passenger.SunPassengerFragment_ViewBinding;

/**
 * Click handler bound to a view of the sun passenger fragment; it forwards the click to
 * clickBecomeVip.
 */
public class BecomeVipClickListener extends ViewClickListener {

    final SunPassengerFragment_ViewBinding binding;
    final SunPassengerFragment fragment;

    public BecomeVipClickListener(SunPassengerFragment_ViewBinding sunPassengerFragment_ViewBinding,
                                  SunPassengerFragment sunPassengerFragment) {
        binding = sunPassengerFragment_ViewBinding;
        fragment = sunPassengerFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clickBecomeVip();
    }
}
