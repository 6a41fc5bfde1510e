/*
 * Routes a click on the bound view to the more-group fragment's back.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.SearchMoreGroupFragment;
import com.meltelix.agent.business.im.ui.SearchMoreGroupFragment_ViewBinding;

public class SearchMoreGroupBackClickListener extends DebouncingOnClickListener{
    final SearchMoreGroupFragment_ViewBinding binding;
    final SearchMoreGroupFragment fragment;
    public SearchMoreGroupBackClickListener(SearchMoreGroupFragment_ViewBinding binding, SearchMoreGroupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class lets one click of a quick burst through, so back runs once.
     */
    @Override
    public void doClick(View view) {
        fragment.back();
    }
}
