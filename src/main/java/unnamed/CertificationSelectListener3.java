/*
 * When the certification screen reports a selection, publishing resumes: the house list's
 * publishHouseCallBack runs with the publish id held by the dialog listener that created this
 * object.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;

class CertificationSelectListener3 implements SelectListener {
    final MyHouseCertificationDialogListener listener;

    CertificationSelectListener3(MyHouseCertificationDialogListener outer) {
        listener = outer;
    }

    @Override
    public void onSelected(Object data) {
        listener.fragment.publishHouseCallBack(listener.publishId);
    }

    @Override
    public void onDismiss() {

    }
}
