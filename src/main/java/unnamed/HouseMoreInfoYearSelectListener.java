/*
 * Applies a construction year choice: the same list entry is shown as the item's text and parsed
 * into the int stored in mExpandData.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

/**
 * Stores the picked construction year; the list holds the years as text.
 */
public class HouseMoreInfoYearSelectListener implements SelectListener {
    final HouseMoreInfoFragment fragment;
    /**
     * Year entries as text in row order; each must hold only decimal digits.
     */
    final ArrayList<String> types;

    public HouseMoreInfoYearSelectListener(HouseMoreInfoFragment fragment, ArrayList<String> types) {
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        // A null model or a type other than 0 changes nothing.
        if (data != null && data.getType() == 0) {
            int position = data.getPosition();
            fragment.mYearTvi.setContentTextView(types.get(position));
            // The label is set first, so an entry that is not a decimal integer makes parseInt
            // throw NumberFormatException after the text has already changed.
            fragment.mExpandData.constructionDate = Integer.parseInt(types.get(position));
        }
    }

    @Override
    public void onDismiss() {

    }
}
