package unnamed;

import android.view.View;

import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;
import com.meltelix.agent.business.im.ui.ConfirmAppointFragment_ViewBinding;

/**
 * Cancel button handler for the appoint screen. The binding is held, but the click only calls the
 * fragment's cancel.
 */
public class ConfirmAppointCancelClickListener extends ViewClickListener{
    final ConfirmAppointFragment_ViewBinding binding;
    final ConfirmAppointFragment fragment;

    public ConfirmAppointCancelClickListener(ConfirmAppointFragment_ViewBinding confirmAppointFragment_viewBinding, ConfirmAppointFragment confirmAppointFragment) {
        this.binding = confirmAppointFragment_viewBinding;
        this.fragment=confirmAppointFragment;
    }

    @Override
    public void onViewClick(View v) {
        fragment.cancelPotential();
    }
}
