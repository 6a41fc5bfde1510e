/*
 * Replaces the expand-info fragment's mExpandData with the object chosen in a dialog; onSelected
 * casts the result and hands it to updateExpandData.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.ExpandInfoFragment;
import com.meltelix.agent.model.house.operating.ExpandInfoData;

public class ExpandInfoSelectListener implements SelectListener {

    final ExpandInfoFragment fragment;

    public ExpandInfoSelectListener(ExpandInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        ExpandInfoData data = (ExpandInfoData) o;
        updateExpandData(data);
    }

    @Override
    public void onDismiss() {

    }

    public void updateExpandData(ExpandInfoData data){
        // A null selection leaves the existing mExpandData in place rather than clearing it.
        if (data!=null){
            fragment.mExpandData = data;
        }
    }

}
