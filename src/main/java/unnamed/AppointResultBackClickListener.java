/*
 * Debounced back-button click for the appointment result screen that delegates to the fragment's
 * appointResultBack(). The view binding is kept but the click never reads it.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.AppointResultFragment;
import com.meltelix.agent.business.im.ui.AppointResultFragment_ViewBinding;

public class AppointResultBackClickListener extends DebouncingOnClickListener {
    final AppointResultFragment_ViewBinding binding;
    final AppointResultFragment fragment;

    public AppointResultBackClickListener(AppointResultFragment_ViewBinding appointResultFragment_viewBinding, AppointResultFragment appointResultFragment) {
        this.binding = appointResultFragment_viewBinding;
        this.fragment =appointResultFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.appointResultBack();
    }
}
