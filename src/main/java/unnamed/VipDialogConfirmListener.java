/*
 * Answers the confirm button of the VIP dialog shown for verification code 100003 by adding a
 * HowBecomeVipFragment onto the publishing fragment, reached through the owning network listener;
 * cancel keeps the base DialogInterfaceListener behaviour.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

class VipDialogConfirmListener extends DialogInterfaceListener {
    final MyHousePublishNetworkListener listener;

    VipDialogConfirmListener(MyHousePublishNetworkListener outer) {
        listener = outer;
    }

    @Override
    public void confirmListener() {
        HowBecomeVipFragment howBecomeVipFragment = GeneratedClassUtil.getInstance(HowBecomeVipFragment.class);
        listener.fragment.addFragment(howBecomeVipFragment);
    }
}
