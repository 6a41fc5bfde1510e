/*
 * Routes a click on the bound view to the search fragment's moreGroup.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.SearchChatFragment;
import com.meltelix.agent.business.im.ui.SearchChatFragment_ViewBinding;

public class MoreGroupClickListener extends DebouncingOnClickListener{
    final SearchChatFragment_ViewBinding binding;
    final SearchChatFragment fragment;
    public MoreGroupClickListener(SearchChatFragment_ViewBinding binding, SearchChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only clicks the debouncing base class lets through arrive here, so a quick double tap calls
     * moreGroup once.
     */
    @Override
    public void doClick(View view) {
        fragment.moreGroup();
    }
}
