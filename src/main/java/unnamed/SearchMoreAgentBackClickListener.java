/*
 * Sends a click on the bound view to the more-agent fragment's clickBack.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.SearchMoreAgentFragment;
import com.meltelix.agent.business.im.ui.SearchMoreAgentFragment_ViewBinding;

public class SearchMoreAgentBackClickListener extends DebouncingOnClickListener{
    final SearchMoreAgentFragment_ViewBinding binding;
    final SearchMoreAgentFragment fragment;
    public SearchMoreAgentBackClickListener(SearchMoreAgentFragment_ViewBinding binding, SearchMoreAgentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Quick repeat taps are merged by the debouncing base class, so clickBack runs once per burst.
     */
    @Override
    public void doClick(View view) {
        fragment.clickBack();
    }
}
