/*
 * Passes the position of a tapped town row to the chooser fragment's clickTownItem. The row view
 * and row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.passenger.PassengerChooseDistrictFragment;
import com.meltelix.agent.business.passenger.PassengerChooseDistrictFragment_ViewBinding;

public class PassengerTownItemClickListener implements AdapterView.OnItemClickListener {
    final PassengerChooseDistrictFragment_ViewBinding binding;
    final PassengerChooseDistrictFragment fragment;

    public PassengerTownItemClickListener(PassengerChooseDistrictFragment_ViewBinding binding, PassengerChooseDistrictFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // There is no debouncing here, so every row tap reaches the fragment with its zero-based
        // adapter position.
        fragment.clickTownItem(i);
    }

}
