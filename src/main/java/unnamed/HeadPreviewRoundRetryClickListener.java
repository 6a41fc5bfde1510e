/*
 * Turns a click on a bound view into a call to the head preview fragment's clickRoundRetry. The
 * butterknife base class filters rapid repeat clicks before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.HeadPreviewFragment;
import com.meltelix.agent.business.mine.edit.HeadPreviewFragment_ViewBinding;

public class HeadPreviewRoundRetryClickListener extends DebouncingOnClickListener {
    final HeadPreviewFragment_ViewBinding binding;
    final HeadPreviewFragment fragment;

    public HeadPreviewRoundRetryClickListener(HeadPreviewFragment_ViewBinding binding,
                                              HeadPreviewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is not read, so every view this listener is attached to triggers the same
     * retry.
     */
    @Override
    public void doClick(View view) {
        fragment.clickRoundRetry();
    }
}
