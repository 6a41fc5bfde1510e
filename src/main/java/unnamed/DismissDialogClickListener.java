/*
 * Click listener that closes the dialog held in DefaultNetworkListener's static lfDialog field,
 * which is shared across all instances.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class DismissDialogClickListener extends LFFragment.NoDoubleClickListener {
    final DefaultNetworkListener listener;

    public DismissDialogClickListener(DefaultNetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The reference is nulled only when a showing dialog is dismissed, so a second click does
        // nothing, and a dialog that exists but is not showing stays in the field.
        if (DefaultNetworkListener.lfDialog != null && DefaultNetworkListener.lfDialog.isShowing()) {
            DefaultNetworkListener.lfDialog.dismiss();
            DefaultNetworkListener.lfDialog = null;
        }
    }
}
