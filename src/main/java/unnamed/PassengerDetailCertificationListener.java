/*
 * When the dialog's confirm action fires, opens a CertificationFragment, created through
 * GeneratedClassUtil, on top of the customer detail fragment via addFragment.
 */
package unnamed;

import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

public class PassengerDetailCertificationListener extends DialogInterfaceListener {
    final PassengerDetailTabFragment fragment;

    public PassengerDetailCertificationListener(PassengerDetailTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        // Only the confirm callback is overridden; the other callbacks keep their
        // DialogInterfaceListener behaviour.
        fragment.addFragment(GeneratedClassUtil.getInstance(CertificationFragment.class));
    }
}
