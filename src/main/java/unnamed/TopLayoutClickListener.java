/*
 * Debounced click handler that forwards a click to SunPassengerTypeFilterFragment.OnClickTopLayout
 * and keeps the view binding and fragment given at construction.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.SunPassengerTypeFilterFragment;
import com.meltelix.agent.business.passenger.SunPassengerTypeFilterFragment_ViewBinding;

public class TopLayoutClickListener extends DebouncingOnClickListener {

    final SunPassengerTypeFilterFragment_ViewBinding binding;
    final SunPassengerTypeFilterFragment fragment;

    public TopLayoutClickListener(SunPassengerTypeFilterFragment_ViewBinding sunPassengerTypeFilterFragment_ViewBinding,
                                  SunPassengerTypeFilterFragment sunPassengerTypeFilterFragment) {
        binding = sunPassengerTypeFilterFragment_ViewBinding;
        fragment = sunPassengerTypeFilterFragment;
    }

    /**
     * The debouncing base class calls this only for accepted clicks, so a burst of taps triggers
     * OnClickTopLayout once.
     */
    @Override
    public void doClick(View view) {
        fragment.OnClickTopLayout();
    }
}
