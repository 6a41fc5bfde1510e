/*
 * Debounced click on the confirm control of the appointment confirmation screen, calling the
 * fragment's confirmPotential(). The stored view binding is not used by the click.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;
import com.meltelix.agent.business.im.ui.ConfirmAppointFragment_ViewBinding;

public class ConfirmAppointConfirmClickListener extends DebouncingOnClickListener{
    final ConfirmAppointFragment_ViewBinding binding;
    final ConfirmAppointFragment fragment;

    public ConfirmAppointConfirmClickListener(ConfirmAppointFragment_ViewBinding confirmAppointFragment_viewBinding, ConfirmAppointFragment confirmAppointFragment) {
        this.binding = confirmAppointFragment_viewBinding;
        this.fragment=confirmAppointFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.confirmPotential();
    }
}
