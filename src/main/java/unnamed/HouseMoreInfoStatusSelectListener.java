/*
 * Applies a house status choice: the picked row's text is shown in the status item, and the row
 * index plus one is stored as an int code in mExpandData.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

/**
 * Stores the house's current status; codes follow the list order from 1 (空房, 有租客, 自住).
 */
public class HouseMoreInfoStatusSelectListener implements SelectListener {
    final HouseMoreInfoFragment fragment;
    /**
     * Picker texts in row order; the reported position indexes into this list.
     */
    final ArrayList<String> types;

    public HouseMoreInfoStatusSelectListener(HouseMoreInfoFragment fragment, ArrayList<String> types) {
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        // Only a non-null model with type 0 is applied; anything else is ignored.
        if (data != null && data.getType() == 0) {
            int position = data.getPosition();
            fragment.mHouseStatusTvi.setContentTextView(types.get(position));
            // Position 0 stores 1 and position 1 stores 2; unlike the property code, this one
            // stays an int.
            fragment.mExpandData.currentStatus = position + 1;
        }
    }

    @Override
    public void onDismiss() {

    }
}
