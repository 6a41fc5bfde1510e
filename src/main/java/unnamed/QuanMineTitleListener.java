/*
 * Connects the title bar of the user's own house list to its fragment: back removes the fragment,
 * and the right text button opens the house search fragment rather than a search action.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment;

public class QuanMineTitleListener implements LFTitleView.TitleViewClickListener {
    final QuanMineHouseListFragment fragment;
    public QuanMineTitleListener(QuanMineHouseListFragment houseListFragment){
        this.fragment = houseListFragment;
    }
    @Override
    public void backClick() {
        this.fragment.removeSelf();
    }
    @Override
    public void rightTxtClick() {
        fragment.showHouseSearchFragment();
    }
}
