/*
 * Connects the title bar of the house list to its fragment: the back button removes the fragment
 * and the right text button starts its search action.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.houselist.QuanHouseListFragment;

public class QuanHouseTitleListener implements LFTitleView.TitleViewClickListener {
    final QuanHouseListFragment fragment;
    public QuanHouseTitleListener(QuanHouseListFragment houseListFragment){
        fragment = houseListFragment;
    }
    @Override
    public void backClick() {
        fragment.removeSelf();
    }
    @Override
    public void rightTxtClick() {
        fragment.onSearchAction();
    }
}
