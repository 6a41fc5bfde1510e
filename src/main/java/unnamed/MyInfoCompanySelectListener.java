/*
 * Shows the display name of a picked company in the fragment's company field.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.model.mine.edit.CompanyModel;

public class MyInfoCompanySelectListener implements SelectListener {
    final MyInfoFragment fragment;

    public MyInfoCompanySelectListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        CompanyModel company = (CompanyModel) data;
        onCompanySelected(company);
    }

    public void onCompanySelected(CompanyModel company) {
        // A null company or an unbound field leaves the field unchanged. Data that is not a
        // CompanyModel fails earlier, at the cast.
        if (fragment.mCompanyTvi != null && company != null) {
            fragment.mCompanyTvi.setText(company.displayOrgName());
        }
    }

    @Override
    public void onDismiss() {

    }
}
