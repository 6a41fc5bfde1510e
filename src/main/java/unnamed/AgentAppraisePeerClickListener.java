/*
 * Debounced click handler that sends every click to the appraise fragment's gopeerFragment,
 * holding the fragment and the view binding it was built with.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.AgentAppraiseFragment;
import com.meltelix.agent.business.im.ui.AgentAppraiseFragment_ViewBinding;

public class AgentAppraisePeerClickListener extends DebouncingOnClickListener {
    final AgentAppraiseFragment_ViewBinding binding;
    final AgentAppraiseFragment fragment;

    public AgentAppraisePeerClickListener(AgentAppraiseFragment_ViewBinding binding, AgentAppraiseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not consulted, so the same action runs whichever view this listener
        // is attached to.
        this.fragment.gopeerFragment();
    }
}
