/*
 * Passes a click on the bound view to CompanyModifyFragment.clickCompanySelect, after
 * ButterKnife's DebouncingOnClickListener has filtered out repeat taps.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.CompanyModifyFragment;
import com.meltelix.agent.business.mine.edit.CompanyModifyFragment_ViewBinding;

public class CompanySelectClickListener2 extends DebouncingOnClickListener {

    final CompanyModifyFragment_ViewBinding binding;

    final CompanyModifyFragment fragment;

    @Override
    public void doClick( View view ) {
        // The View argument is not read, so any view this listener is attached to triggers the
        // same handler.
        fragment.clickCompanySelect();
    }

    public CompanySelectClickListener2( CompanyModifyFragment_ViewBinding binding, CompanyModifyFragment fragment ) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
