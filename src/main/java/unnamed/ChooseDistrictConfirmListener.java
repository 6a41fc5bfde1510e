/*
 * Dialog callback that holds the district list to save. Confirming passes that same list object to
 * the fragment's saveDistrict, and cancelling leaves everything unchanged.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

import java.util.ArrayList;

public class ChooseDistrictConfirmListener extends DialogInterfaceListener {
    final ArrayList list;
    final ChooseDistrictFragment fragment;

    public ChooseDistrictConfirmListener(ChooseDistrictFragment chooseDistrictFragment, ArrayList arrayList) {
        this.fragment = chooseDistrictFragment;
        this.list = arrayList;
    }

    @Override
    public void confirmListener() {
        this.fragment.saveDistrict(this.list);
    }

    @Override
    public void cancelListener() {
    }
}
