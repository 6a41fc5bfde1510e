package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.operating.PointFragment;

/**
 * Back in the title bar asks before leaving the selling-points page; the right button does
 * nothing.
 */
public class PointTitleListener implements LFTitleView.TitleViewClickListener {
    final PointFragment fragment;

    public PointTitleListener(PointFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Back goes through removeFragment(); the page does not remove itself directly here.
     */
    @Override
    public void backClick() {
        fragment.removeFragment();
    }

    /**
     * Required by the interface; the right button has no action on this page.
     */
    @Override
    public void rightTxtClick() {

    }
}
