/*
 * Relays a result chosen on a child page into the certification fragment's own notifySelect. A
 * dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.login.CertificationFragment;

public class CertificationSelectListener4 implements SelectListener {
    final CertificationFragment fragment;

    public CertificationSelectListener4(CertificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        fragment.notifySelect(result);
    }

    @Override
    public void onDismiss() {

    }
}
