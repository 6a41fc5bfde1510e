/*
 * Passes a confirmed more-filter request from MineSecondMoreFilterFragment straight to
 * SecondHouseListFragment, which does all the handling. Dismissal needs no action here.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.MineSecondMoreFilterFragment;
import com.meltelix.agent.model.houselist.SecondHouseListRequest;

public class SecondHouseFilterListener2 implements MineSecondMoreFilterFragment.HouseListSecondFilterListener {
    final SecondHouseListFragment fragment;

    public SecondHouseFilterListener2(SecondHouseListFragment host) {
        this.fragment = host;
    }

    @Override
    public void onFragmentDismiss() {

    }

    @Override
    public void onFilterConfirm(SecondHouseListRequest option) {

        // No fields are read here; the fragment decides what to apply from the option.
        fragment.onFilterConfirmClick(option);
    }
}
