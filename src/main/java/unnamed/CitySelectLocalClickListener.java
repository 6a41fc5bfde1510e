/*
 * Debounced click handler that calls the CitySelectFragment's chooseLocal.
 * DebouncingOnClickListener ignores clicks until a re-enable task it posts after an accepted click
 * has run, so one burst of taps gives a single call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.areas.CitySelectFragment;
import com.meltelix.agent.business.multiplex.areas.CitySelectFragment_ViewBinding;

public class CitySelectLocalClickListener extends DebouncingOnClickListener {
    final CitySelectFragment_ViewBinding binding;
    final CitySelectFragment fragment;

    public CitySelectLocalClickListener(CitySelectFragment_ViewBinding citySelectFragment_ViewBinding, CitySelectFragment citySelectFragment) {
        this.binding = citySelectFragment_ViewBinding;
        this.fragment = citySelectFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.chooseLocal();
    }
}
