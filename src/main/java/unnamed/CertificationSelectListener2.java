/*
 * Select listener attached to the certification screen opened from the detail page. It stores the
 * confirm handler that created it, and both callbacks are empty, so selection and dismissal cause
 * no action.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class CertificationSelectListener2 implements SelectListener {
    final CertificationDialogListener3 certificationListener;

    CertificationSelectListener2(CertificationDialogListener3 certificationDialogListener3) {
        this.certificationListener = certificationDialogListener3;
    }

    @Override
    public void onSelected(Object data) {
    }

    @Override
    public void onDismiss() {
    }
}
