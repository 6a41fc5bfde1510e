/*
 * Title bar handler for the grab-house list fragment: back removes that fragment, and the
 * right-hand text button only runs the fast double-click check.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.houselist.graphouse.GrapHouseListFragment;
import com.meltelix.framework.util.DoubleClickChecker;

public class GrapHouseListTitleListener implements LFTitleView.TitleViewClickListener {
    final GrapHouseListFragment fragment;

    public GrapHouseListTitleListener(GrapHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        DoubleClickChecker.isFastDoubleClick();
    }
}
