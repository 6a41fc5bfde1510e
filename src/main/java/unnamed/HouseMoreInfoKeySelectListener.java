/*
 * Applies a choice from the key picker: the row's text is shown in the key item, and the row index
 * is turned into the flag kept in mExpandData.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

/**
 * Stores whether the agent has the key: 有钥匙 is 1, 无钥匙 is 0.
 */
public class HouseMoreInfoKeySelectListener implements SelectListener {
    final HouseMoreInfoFragment fragment;
    /**
     * Picker texts in row order; the reported position must be a valid index here, or get throws.
     */
    final ArrayList<String> types;

    public HouseMoreInfoKeySelectListener(HouseMoreInfoFragment fragment, ArrayList<String> types) {
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        // Nothing is applied for a null model or for any type other than 0.
        if (data != null && data.getType() == 0) {
            int position = data.getPosition();
            fragment.mKeyTvi.setContentTextView(types.get(position));
            // Position 0 stores 1; position 1, and any other row, stores 0.
            fragment.mExpandData.isHaveKey = position == 0 ? 1 : 0;
        }
    }

    @Override
    public void onDismiss() {

    }
}
