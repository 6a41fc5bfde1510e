/*
 * Debounced click handler that forwards a click to SunPassengerFragment.clickBoardLayout and keeps
 * the view binding and fragment given at construction.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.business.passenger.SunPassengerFragment_ViewBinding;

public class BoardLayoutClickListener extends DebouncingOnClickListener {

    final SunPassengerFragment_ViewBinding binding;
    final SunPassengerFragment fragment;

    public BoardLayoutClickListener(SunPassengerFragment_ViewBinding sunPassengerFragment_ViewBinding,
                                    SunPassengerFragment sunPassengerFragment) {
        binding = sunPassengerFragment_ViewBinding;
        fragment = sunPassengerFragment;
    }

    /**
     * Only clicks the debouncing base class lets through reach here, so quick double taps call
     * clickBoardLayout once.
     */
    @Override
    public void doClick(View view) {
        fragment.clickBoardLayout();
    }
}
