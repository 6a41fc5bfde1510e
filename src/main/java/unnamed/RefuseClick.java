package unnamed;

import android.view.View;

import com.meltelix.agent.business.mine.more.MoreAgentCheckFragment;
import com.meltelix.agent.business.mine.more.MoreAgentCheckFragment_ViewBinding;

/**
 * Routes the refuse click to the fragment.
 */
public class RefuseClick extends ViewClickListener {
    final MoreAgentCheckFragment_ViewBinding binding;
    final MoreAgentCheckFragment fragment;

    public RefuseClick(MoreAgentCheckFragment_ViewBinding binding, MoreAgentCheckFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void onClick(View view) {
        fragment.clickRefuse();
    }
}
