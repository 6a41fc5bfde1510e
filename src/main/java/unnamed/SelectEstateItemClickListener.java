/*
 * Turns a tap on the estate list into a selection result by passing the model at the tapped
 * position to notifySelect.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.house.newhouse.SelectRealEstateFragment;

public class SelectEstateItemClickListener implements AdapterView.OnItemClickListener {
    final SelectRealEstateFragment fragment;

    public SelectEstateItemClickListener(SelectRealEstateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mEstateModels directly, so the list must show the models in that
        // same order.
        fragment.notifySelect(fragment.mEstateModels.get(position));
    }
}
