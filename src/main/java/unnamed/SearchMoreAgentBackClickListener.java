package unnamed;

import android.view.View;

import com.meltelix.agent.business.im.ui.SearchMoreAgentFragment;
import com.meltelix.agent.business.im.ui.SearchMoreAgentFragment_ViewBinding;

/**
 * Click listener that forwards any click to the fragment's clickBack; the view binding is only
 * stored.
 */
public class SearchMoreAgentBackClickListener extends ViewClickListener{
    final SearchMoreAgentFragment_ViewBinding binding;
    final SearchMoreAgentFragment fragment;
    public SearchMoreAgentBackClickListener(SearchMoreAgentFragment_ViewBinding binding, SearchMoreAgentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clickBack();
    }
}
