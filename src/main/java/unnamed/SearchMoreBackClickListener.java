/*
 * Forwards a click on the bound view to SearchMoreFragment's back.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.SearchMoreFragment;
import com.meltelix.agent.business.im.ui.SearchMoreFragment_ViewBinding;

public class SearchMoreBackClickListener extends DebouncingOnClickListener{
    final SearchMoreFragment_ViewBinding binding;
    final SearchMoreFragment fragment;
    public SearchMoreBackClickListener(SearchMoreFragment_ViewBinding binding, SearchMoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class drops rapid repeat clicks, so back is called once per burst of taps.
     */
    @Override
    public void doClick(View view) {
        fragment.back();
    }
}
