/*
 * Title-bar handler for a ChooseDistrictFragment: back removes the fragment, and the right text
 * calls onSaveDistrict. Both skip a tap that DoubleClickChecker reports as a fast double click, so
 * a quick second tap neither saves nor closes twice.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.framework.util.DoubleClickChecker;

public class ChooseDistrictTitleListener implements LFTitleView.TitleViewClickListener {
    final ChooseDistrictFragment fragment;

    public ChooseDistrictTitleListener(ChooseDistrictFragment chooseDistrictFragment) {
        this.fragment = chooseDistrictFragment;
    }

    @Override
    public void backClick() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        this.fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        this.fragment.onSaveDistrict();
    }
}
