/*
 * Clears the district field when the selection callback fires, ignoring the selected data.
 * Dismissing the picker changes nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;

public class MyInfoDistrictClearListener implements SelectListener {
    final MyInfoFragment fragment;

    public MyInfoDistrictClearListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.mDistrictTvi.setContentTextView("");
    }

    @Override
    public void onDismiss() {

    }
}
