/*
 * Applies a choice from the parking space picker: the picked row's text goes into the fragment's
 * item view, and the row index becomes the flag stored in mExpandData.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

/**
 * Stores whether there is a parking space: 有 is 1, 无 is 0.
 */
public class HouseMoreInfoCarPartSelectListener implements SelectListener {
    final HouseMoreInfoFragment fragment;
    /**
     * Texts the picker showed, in row order, indexed by the position the dialog reports.
     */
    final ArrayList<String> types;

    public HouseMoreInfoCarPartSelectListener(HouseMoreInfoFragment fragment, ArrayList<String> types) {
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        // A null model or a type other than 0 leaves the label and the data as they were.
        if (data != null && data.getType() == 0) {
            int position = data.getPosition();
            fragment.mCarPartTvi.setContentTextView(types.get(position));
            // Only the first row stores 1: position 0 gives 1, and position 1 or any later row
            // gives 0.
            fragment.mExpandData.carSpace = position == 0 ? 1 : 0;
        }
    }

    @Override
    public void onDismiss() {

    }
}
