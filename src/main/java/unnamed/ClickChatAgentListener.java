/*
 * Forwards a click on the bound view to the fragment's onClickChatAgent.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment_ViewBinding;

public class ClickChatAgentListener extends DebouncingOnClickListener{
    final IMAgentPersonalHomeFragment_ViewBinding binding;
    final IMAgentPersonalHomeFragment fragment;
    public ClickChatAgentListener(IMAgentPersonalHomeFragment_ViewBinding binding, IMAgentPersonalHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class calls doClick only for a click it lets through, so rapid repeat
     * taps open the chat once; the view argument is ignored.
     */
    @Override
    public void doClick(View view) {
        fragment.onClickChatAgent();
    }
}
