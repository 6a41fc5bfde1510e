/*
 * Clears the introduce field when the selection callback fires, ignoring the selected data.
 * Dismissing the picker changes nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;

public class MyInfoIntroduceClearListener implements SelectListener {
    final MyInfoFragment fragment;

    public MyInfoIntroduceClearListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.mIntroduceTvi.setContentTextView("");
    }

    @Override
    public void onDismiss() {

    }
}
