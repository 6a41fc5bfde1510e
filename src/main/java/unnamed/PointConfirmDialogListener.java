/*
 * Only confirmListener is overridden here, so every other dialog callback keeps the behaviour of
 * DialogInterfaceListener. The fragment is the one removed when the user confirms.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.PointFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

/**
 * Confirming this dialog closes the selling-points page without saving.
 */
public class PointConfirmDialogListener extends DialogInterfaceListener {
    final PointFragment fragment;

    public PointConfirmDialogListener(PointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
}
