/*
 * Sends a tap from the view bound by MoreFragment_ViewBinding to MoreFragment.clickCheckUpdate.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.business.mine.more.MoreFragment_ViewBinding;

public class CheckUpdateClickListener extends DebouncingOnClickListener {
    final MoreFragment_ViewBinding binding;
    final MoreFragment fragment;

    public CheckUpdateClickListener(MoreFragment_ViewBinding binding, MoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked through the base class's onClick, which ignores taps repeated in quick succession,
     * and the clicked view itself is not read.
     */
    @Override
    public void doClick(View v) {
        fragment.clickCheckUpdate();
    }
}
