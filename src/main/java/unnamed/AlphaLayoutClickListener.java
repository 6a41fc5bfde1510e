/*
 * Debounced click handler that forwards a click to SunPassengerTypeFilterFragment.alphaLayoutClick
 * and keeps the view binding and fragment given at construction.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.SunPassengerTypeFilterFragment;
import com.meltelix.agent.business.passenger.SunPassengerTypeFilterFragment_ViewBinding;

public class AlphaLayoutClickListener extends DebouncingOnClickListener {

    final SunPassengerTypeFilterFragment_ViewBinding binding;
    final SunPassengerTypeFilterFragment fragment;

    public AlphaLayoutClickListener(SunPassengerTypeFilterFragment_ViewBinding sunPassengerTypeFilterFragment_ViewBinding,
                                    SunPassengerTypeFilterFragment sunPassengerTypeFilterFragment) {
        binding = sunPassengerTypeFilterFragment_ViewBinding;
        fragment = sunPassengerTypeFilterFragment;
    }

    /**
     * The debouncing base class calls doClick only for clicks it lets through, so a burst of quick
     * taps runs alphaLayoutClick once.
     */
    @Override
    public void doClick(View view) {
        fragment.alphaLayoutClick();
    }
}
