/*
 * Selection callback that makes the EaseChatFragment remove the current user, but only when the
 * selected value is the string "del".
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.EaseChatFragment;

public class SelfRemoveSelectListener implements SelectListener {

    final EaseChatFragment fragment;

    public SelfRemoveSelectListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        // Any other value, including null, is ignored, and calling equals on the literal avoids a
        // null check.
        if ("del".equals(object)) {
            fragment.removeSelf();
        }
    }

    @Override
    public void onDismiss() {

    }

}
