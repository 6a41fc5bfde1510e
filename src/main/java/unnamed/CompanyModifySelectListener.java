/*
 * Takes a selected CompanyModel, stores it in the fragment's mShopEntity and shows its
 * displayOrgName in mCompanyTv. Dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.CompanyModifyFragment;
import com.meltelix.agent.model.mine.edit.CompanyModel;

public class CompanyModifySelectListener implements SelectListener {

    final CompanyModifyFragment fragment;

    @Override
    public void onSelected(Object object) {
        // The cast throws ClassCastException for any object that is not a CompanyModel.
        showCompany( ( CompanyModel ) object );
    }

    public void showCompany(CompanyModel object) {
        // mShopEntity is set before the label, so the stored selection and the shown name come
        // from the same object.
        fragment.mShopEntity = object;
        fragment.mCompanyTv.setText( object.displayOrgName() );
    }

    @Override
    public void onDismiss() {

    }

    public CompanyModifySelectListener(CompanyModifyFragment fragment) {
        this.fragment = fragment;
    }
}
