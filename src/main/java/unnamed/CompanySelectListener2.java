/*
 * Pairs one CompanyData, fixed at construction, with each StoreData passed to onSelected. It wraps
 * both in a new CompanyModel and hands that to CompanyListFragment.notifySelect.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.CompanyListFragment;
import com.meltelix.agent.model.mine.edit.CompanyData;
import com.meltelix.agent.model.mine.edit.CompanyModel;
import com.meltelix.agent.model.mine.edit.StoreData;

public class CompanySelectListener2 implements SelectListener {

    final CompanyListFragment fragment;

    /**
     * The same company object is shared by every model this listener builds.
     */
    final CompanyData data;

    @Override
    public void onSelected(Object object) {
        buildCompanyModel( ( StoreData ) object );
    }

    public void buildCompanyModel(StoreData storeData) {
        // A fresh CompanyModel is built for each selection, so a later selection never overwrites
        // an earlier model.
        CompanyModel shopEntity = new CompanyModel();
        shopEntity.company = data;
        shopEntity.store = storeData;
        fragment.notifySelect( shopEntity );
    }

    @Override
    public void onDismiss() {

    }

    public CompanySelectListener2(CompanyListFragment fragment, CompanyData data) {
        this.fragment = fragment;
        this.data = data;
    }
}
