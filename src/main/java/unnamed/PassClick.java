/*
 * Debounced click listener that forwards each accepted tap to MoreAgentCheckFragment's clickPass
 * handler; the view binding and the target fragment are fixed at construction.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.more.MoreAgentCheckFragment;
import com.meltelix.agent.business.mine.more.MoreAgentCheckFragment_ViewBinding;

public class PassClick extends DebouncingOnClickListener {
    final MoreAgentCheckFragment_ViewBinding binding;
    final MoreAgentCheckFragment fragment;

    public PassClick(MoreAgentCheckFragment_ViewBinding binding, MoreAgentCheckFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.clickPass();
    }
}
