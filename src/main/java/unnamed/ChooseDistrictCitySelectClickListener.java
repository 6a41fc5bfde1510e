/*
 * Debounced click handler for a ChooseDistrictFragment that calls clickCitySelect. Butterknife's
 * DebouncingOnClickListener ignores further clicks until a task it posts after an accepted click
 * has run, so a quick burst of taps gives one call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment_ViewBinding;

public class ChooseDistrictCitySelectClickListener extends DebouncingOnClickListener {
    final ChooseDistrictFragment_ViewBinding binding;
    final ChooseDistrictFragment fragment;

    public ChooseDistrictCitySelectClickListener(ChooseDistrictFragment_ViewBinding chooseDistrictFragment_ViewBinding, ChooseDistrictFragment chooseDistrictFragment) {
        this.binding = chooseDistrictFragment_ViewBinding;
        this.fragment = chooseDistrictFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickCitySelect();
    }
}
