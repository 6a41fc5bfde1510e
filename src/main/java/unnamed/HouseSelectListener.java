/*
 * Takes a house picked for the add-lead-see form, stores it on the fragment and fills the house
 * field with a label. Only BaseHouseListModel results are used, so null or any other type leaves
 * the field unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

public class HouseSelectListener implements SelectListener<Object> {

    final AddPassengerLeadSeeFragment fragment;

    public HouseSelectListener(AddPassengerLeadSeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        if (result == null)
            return;
        if (result instanceof BaseHouseListModel) {
            fragment.mSelectHouseModel = (BaseHouseListModel) result;
            // Label rule: use the sub-estate name if it is non-empty, otherwise the estate name.
            // Then add two spaces and the building name when that is non-empty. For example, an
            // empty sub-estate, estate "A" and building "3" give "A  3". The estate name is used
            // without an emptiness check.
            if (!TextUtils.isEmpty(fragment.mSelectHouseModel.getSubEstateName())) {
                if (!TextUtils.isEmpty(fragment.mSelectHouseModel.getBuildingName())) {
                    fragment.mSelectHouse.setContentTextView(fragment.mSelectHouseModel.getSubEstateName() + "  " + fragment.mSelectHouseModel.getBuildingName());
                } else {
                    fragment.mSelectHouse.setContentTextView(fragment.mSelectHouseModel.getSubEstateName());
                }
            } else {
                if (!TextUtils.isEmpty(fragment.mSelectHouseModel.getBuildingName())) {
                    fragment.mSelectHouse.setContentTextView(fragment.mSelectHouseModel.getEstateName() + "  " + fragment.mSelectHouseModel.getBuildingName());
                } else {
                    fragment.mSelectHouse.setContentTextView(fragment.mSelectHouseModel.getEstateName());
                }
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
