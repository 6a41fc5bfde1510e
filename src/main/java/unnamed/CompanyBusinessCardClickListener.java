/*
 * Passes a click on the bound view to CompanyModifyFragment.clickBusinessCard, after ButterKnife's
 * DebouncingOnClickListener has filtered out repeat taps.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.CompanyModifyFragment;
import com.meltelix.agent.business.mine.edit.CompanyModifyFragment_ViewBinding;

public class CompanyBusinessCardClickListener extends DebouncingOnClickListener {

    final CompanyModifyFragment_ViewBinding binding;

    final CompanyModifyFragment fragment;

    @Override
    public void doClick(View view) {
        // The View argument is not read, so any view this listener is attached to triggers the
        // same handler.
        fragment.clickBusinessCard();
    }

    public CompanyBusinessCardClickListener(CompanyModifyFragment_ViewBinding binding, CompanyModifyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
