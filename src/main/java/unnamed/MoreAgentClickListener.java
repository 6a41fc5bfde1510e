/*
 * Forwards a click on the bound view to the search fragment's moreAgent.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.SearchChatFragment;
import com.meltelix.agent.business.im.ui.SearchChatFragment_ViewBinding;

public class MoreAgentClickListener extends DebouncingOnClickListener{
    final SearchChatFragment_ViewBinding binding;
    final SearchChatFragment fragment;
    public MoreAgentClickListener(SearchChatFragment_ViewBinding binding, SearchChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only through the debouncing base class, so repeated quick taps call moreAgent once.
     */
    @Override
    public void doClick(View view) {
        fragment.moreAgent();
    }
}
