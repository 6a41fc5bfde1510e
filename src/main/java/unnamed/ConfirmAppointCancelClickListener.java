/*
 * Debounced click on the cancel control of the appointment confirmation screen, calling the
 * fragment's cancelPotential(). The view binding passed in is stored, but the click never reads
 * it.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;
import com.meltelix.agent.business.im.ui.ConfirmAppointFragment_ViewBinding;

public class ConfirmAppointCancelClickListener extends DebouncingOnClickListener{
    final ConfirmAppointFragment_ViewBinding binding;
    final ConfirmAppointFragment fragment;

    public ConfirmAppointCancelClickListener(ConfirmAppointFragment_ViewBinding confirmAppointFragment_viewBinding, ConfirmAppointFragment confirmAppointFragment) {
        this.binding = confirmAppointFragment_viewBinding;
        this.fragment=confirmAppointFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.cancelPotential();
    }
}
