/*
 * Forwards a row tap in the type filter's list to SunPassengerTypeFilterFragment.OnItemClick,
 * passing only the tapped row's position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.passenger.SunPassengerTypeFilterFragment;
import com.meltelix.agent.business.passenger.SunPassengerTypeFilterFragment_ViewBinding;

public class TypeFilterItemClickListener implements AdapterView.OnItemClickListener {

    final SunPassengerTypeFilterFragment_ViewBinding binding;
    final SunPassengerTypeFilterFragment fragment;

    public TypeFilterItemClickListener(SunPassengerTypeFilterFragment_ViewBinding sunPassengerTypeFilterFragment_ViewBinding,
                                       SunPassengerTypeFilterFragment sunPassengerTypeFilterFragment) {
        binding = sunPassengerTypeFilterFragment_ViewBinding;
        fragment = sunPassengerTypeFilterFragment;
    }

    /**
     * The parent, view and row id are dropped, so OnItemClick works from the adapter position
     * alone.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.OnItemClick(position);
    }
}
