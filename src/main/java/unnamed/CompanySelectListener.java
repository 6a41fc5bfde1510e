/*
 * Applies a company chosen in a selector to CertificationFragment. Its display name is shown in
 * mCompanyTv, and its company and store ids are written into mainRequest.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.model.mine.edit.CompanyModel;

public class CompanySelectListener implements SelectListener {
    
    final CertificationFragment fragment;
    
    public CompanySelectListener(CertificationFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSelected(Object object) {
        // The cast assumes the selector delivers a CompanyModel; any other type throws
        // ClassCastException.
        CompanyModel model = (CompanyModel) object;
        updateCompany(model);
    }
    
    /**
     * A dismissal leaves the shown company and the request ids unchanged.
     */
    @Override
    public void onDismiss() {
    
    }
    
    public void updateCompany(CompanyModel model) {
        fragment.mCompanyTv.setText(model.displayOrgName());
        fragment.mainRequest.companyId = model.company.id;
        fragment.mainRequest.storeId = model.store.id;
    }
}
