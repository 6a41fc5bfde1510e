/*
 * Select listener whose dismiss and selection callbacks have empty bodies, so picking an item or
 * closing the selector does nothing. It holds a VerifiedStatusUtil reference.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.common.utils.VerifiedStatusUtil;

public class VerifiedStatusSelectListener implements SelectListener {
    final VerifiedStatusUtil verifiedStatusUtil;

    public VerifiedStatusSelectListener(VerifiedStatusUtil verifiedStatusUtil) {
        this.verifiedStatusUtil = verifiedStatusUtil;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onSelected(Object object) {

    }
}
