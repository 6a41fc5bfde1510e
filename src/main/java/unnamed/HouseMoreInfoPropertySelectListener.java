/*
 * Applies a property right choice: the row's text goes into the property item, and the row index
 * plus one is stored as a byte code in mExpandData.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

/**
 * Stores the picked property right; codes follow the list order from 1 (产权房, 使用权, 其它).
 */
public class HouseMoreInfoPropertySelectListener implements SelectListener {
    final HouseMoreInfoFragment fragment;
    /**
     * Picker texts in row order; the dialog's position is used as an index into this list.
     */
    final ArrayList<String> types;

    public HouseMoreInfoPropertySelectListener(HouseMoreInfoFragment fragment, ArrayList<String> types) {
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        // A null model or a type other than 0 leaves the text and the code unchanged.
        if (data != null && data.getType() == 0) {
            int position = data.getPosition();
            fragment.mPropertyTvi.setContentTextView(types.get(position));
            // Position 0 stores 1 and position 2 stores 3; the value is cast down to byte.
            fragment.mExpandData.property = (byte) (position + 1);
        }
    }

    @Override
    public void onDismiss() {

    }
}
