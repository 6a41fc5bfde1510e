/*
 * Sends a click on the bound view to the evaluation fragment's commitEvaluation.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.PeerEvaluationFragment;
import com.meltelix.agent.business.im.ui.PeerEvaluationFragment_ViewBinding;

public class CommitEvaluationClickListener extends DebouncingOnClickListener{
    final PeerEvaluationFragment_ViewBinding binding;
    final PeerEvaluationFragment fragment;
    public CommitEvaluationClickListener(PeerEvaluationFragment_ViewBinding binding, PeerEvaluationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only through the debouncing base class, so a quick double tap commits a single time;
     * which view was clicked does not matter.
     */
    @Override
    public void doClick(View view) {
        fragment.commitEvaluation();
    }
}
