/*
 * Passes a click on the bound view to the conversation list fragment's loginImAgain.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.business.im.ui.NewConversationListFragment_ViewBinding;

public class LoginAgainClickListener extends DebouncingOnClickListener{
    final NewConversationListFragment_ViewBinding binding;
    final NewConversationListFragment fragment;
    public LoginAgainClickListener(NewConversationListFragment_ViewBinding binding, NewConversationListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class calls doClick once for a burst of rapid taps, so one login retry
     * starts per burst.
     */
    @Override
    public void doClick(View view) {
        fragment.loginImAgain();
    }
}
