/*
 * Dialog callback for a CitySelectFragment. Confirming removes the fragment, and cancelling leaves
 * it open and unchanged.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.areas.CitySelectFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class CitySelectConfirmListener extends DialogInterfaceListener {
    final CitySelectFragment fragment;

    public CitySelectConfirmListener(CitySelectFragment citySelectFragment) {
        this.fragment = citySelectFragment;
    }

    @Override
    public void confirmListener() {
        this.fragment.removeSelf();
    }

    @Override
    public void cancelListener() {
    }
}
