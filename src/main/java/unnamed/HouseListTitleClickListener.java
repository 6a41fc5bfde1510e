/*
 * Maps the house list title bar's two actions onto the fragment: back removes the fragment itself,
 * and the right-hand text opens search.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.houselist.HouseListFragment;

public class HouseListTitleClickListener implements LFTitleView.TitleViewClickListener {
    final HouseListFragment fragment;

    public HouseListTitleClickListener(HouseListFragment fragment
    ) {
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
