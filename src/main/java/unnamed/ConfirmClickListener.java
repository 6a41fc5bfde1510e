/*
 * Forwards a click to ConfirmLeadSeeFragment.clickConfirm(). Rapid repeat clicks are filtered out
 * by ButterKnife's DebouncingOnClickListener base class.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.ConfirmLeadSeeFragment;
import com.meltelix.agent.business.passenger.ConfirmLeadSeeFragment_ViewBinding;

public  class ConfirmClickListener extends DebouncingOnClickListener {
    final ConfirmLeadSeeFragment_ViewBinding binding;
    final ConfirmLeadSeeFragment fragment;

    public ConfirmClickListener(ConfirmLeadSeeFragment_ViewBinding viewBinding, ConfirmLeadSeeFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, and the confirm logic lives entirely in the fragment.
        fragment.clickConfirm();
    }
}
