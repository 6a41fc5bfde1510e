/*
 * Passes a click on the bound view to CompanyListFragment.clickCompanyTv, after ButterKnife's
 * DebouncingOnClickListener has filtered out repeat taps.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.CompanyListFragment;
import com.meltelix.agent.business.mine.edit.CompanyListFragment_ViewBinding;

public class CompanyClickListener extends DebouncingOnClickListener {

    final CompanyListFragment_ViewBinding binding;

    final CompanyListFragment fragment;

    @Override
    public void doClick( View view ) {
        // The View argument is not read, so any view this listener is attached to triggers the
        // same handler.
        fragment.clickCompanyTv();
    }

    public CompanyClickListener( CompanyListFragment_ViewBinding binding, CompanyListFragment fragment ) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
