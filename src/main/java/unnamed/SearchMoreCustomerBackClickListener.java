/*
 * Passes a click on the bound view to the more-customer fragment's clickBack.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.SearchMoreCustomerFragment;
import com.meltelix.agent.business.im.ui.SearchMoreCustomerFragment_ViewBinding;

public class SearchMoreCustomerBackClickListener extends DebouncingOnClickListener{
    final SearchMoreCustomerFragment_ViewBinding binding;
    final SearchMoreCustomerFragment fragment;
    public SearchMoreCustomerBackClickListener(SearchMoreCustomerFragment_ViewBinding binding, SearchMoreCustomerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only after the debouncing base class accepts the click, so several quick taps call
     * clickBack once.
     */
    @Override
    public void doClick(View view) {
        fragment.clickBack();
    }
}
