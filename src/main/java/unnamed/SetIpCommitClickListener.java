/*
 * Passes a click on the bound view to SetIpFragment.commitIp, after ButterKnife's
 * DebouncingOnClickListener has filtered out repeat taps.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.SetIpFragment;
import com.meltelix.agent.business.mine.SetIpFragment_ViewBinding;

public class SetIpCommitClickListener extends DebouncingOnClickListener {

    final SetIpFragment_ViewBinding binding;

    final SetIpFragment fragment;

    @Override
    public void doClick( View view ) {
        // The View argument is not read, so any view this listener is attached to triggers the
        // same handler.
        fragment.commitIp();
    }

    public SetIpCommitClickListener( SetIpFragment_ViewBinding binding, SetIpFragment fragment ) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
