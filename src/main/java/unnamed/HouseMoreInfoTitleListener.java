package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.operating.HouseMoreInfoFragment;

/**
 * Back in the title bar hands the edited data back, like the back key; the right button does
 * nothing.
 */
public class HouseMoreInfoTitleListener implements LFTitleView.TitleViewClickListener {
    final HouseMoreInfoFragment fragment;

    public HouseMoreInfoTitleListener(HouseMoreInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        // Delegating keeps a single exit path, so a change to how the data is handed back covers
        // both.
        fragment.onBackPressed();
    }

    @Override
    public void rightTxtClick() {

    }
}
