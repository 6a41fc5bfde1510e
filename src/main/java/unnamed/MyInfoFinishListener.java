/*
 * Closes the fragment through removeSelf whenever a selection is made, whatever the data; a
 * dismissal leaves it open.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;

public class MyInfoFinishListener implements SelectListener {
    final MyInfoFragment fragment;

    public MyInfoFinishListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.removeSelf();
    }

    @Override
    public void onDismiss() {

    }
}
