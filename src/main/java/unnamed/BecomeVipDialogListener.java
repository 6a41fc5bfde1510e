/*
 * Confirm handler for the dialog that NavigationListener shows on verify code 100003. Confirming
 * adds a HowBecomeVipFragment over the activity's content view.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

class BecomeVipDialogListener extends DialogInterfaceListener {
    final NavigationListener outer;

    BecomeVipDialogListener(NavigationListener navigationListener) {
        this.outer = navigationListener;
    }

    @Override
    public void confirmListener() {
        HowBecomeVipFragment howBecomeVipFragment = GeneratedClassUtil.getInstance(HowBecomeVipFragment.class);
        // The activity comes from the outer listener's mActivityRef, which must still hold a
        // FragmentActivity. android.R.id.content is the platform's root content container, so the
        // new page covers the window.
        LFFragmentManager.addFragment(((FragmentActivity) outer.mActivityRef.get()).getSupportFragmentManager(), howBecomeVipFragment, android.R.id.content);
    }
}
