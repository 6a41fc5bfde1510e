/*
 * Item click listener made by the customer type filter's view binding. It passes only the row
 * position to the fragment's OnItemClick and drops the clicked view and the row id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.passenger.PassengerTypeFilterFragment;
import com.meltelix.agent.business.passenger.PassengerTypeFilterFragment_ViewBinding;

/**
 * Row of the customer type drop-down: closes it with that row.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
    final PassengerTypeFilterFragment_ViewBinding binding;
    final PassengerTypeFilterFragment fragment;

    public ListItemClickListener(PassengerTypeFilterFragment_ViewBinding binding, PassengerTypeFilterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position counts from 0 in the adapter's order.
        fragment.OnItemClick(position);
    }
}
