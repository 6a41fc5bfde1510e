/*
 * Title bar callbacks for the feedback screen: the back button removes the fragment through
 * removeFragment, and the right text button does nothing.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.operating.DistrictFeedBackFragment;

public class DistrictFeedBackTitleListener implements LFTitleView.TitleViewClickListener {
    final DistrictFeedBackFragment fragment;

    public DistrictFeedBackTitleListener(DistrictFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeFragment();
    }

    @Override
    public void rightTxtClick() {

    }
}
