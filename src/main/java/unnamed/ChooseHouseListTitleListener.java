/*
 * Routes the title bar's back click to ChooseHouseListFragment.removeSelf and its right-hand text
 * click to goToSearch.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.houselist.ChooseHouseListFragment;

public class ChooseHouseListTitleListener implements LFTitleView.TitleViewClickListener {
    final ChooseHouseListFragment fragment;

    public ChooseHouseListTitleListener(ChooseHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        fragment.goToSearch();
    }
}
