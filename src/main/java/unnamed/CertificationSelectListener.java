/*
 * Selection callback handed to CertificationFragment. A selection continues to toPublishHouse on
 * the home page fragment, and dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class CertificationSelectListener implements SelectListener {

    final CertificationDialogListener listener;

    CertificationSelectListener(CertificationDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(Object ob) {
        listener.fragment.toPublishHouse();
    }

    @Override
    public void onDismiss() {
    }
}
