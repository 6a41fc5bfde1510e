/*
 * Connects the title bar of MyHouseListFragment: back removes the fragment, while a click on the
 * right-hand text does nothing.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;

public class MyHouseTitleClickListener implements LFTitleView.TitleViewClickListener{
    final MyHouseListFragment fragment;

    public MyHouseTitleClickListener(final MyHouseListFragment fragment
    ) {
        this.fragment = fragment;
    }
    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {

    }
}
