/*
 * Title bar callbacks for the house label screen: back removes the fragment through
 * removeFragment, and the right text button does nothing.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.operating.HouseLabelFrament;

public class HouseLabelTitleListener implements LFTitleView.TitleViewClickListener {
    final HouseLabelFrament fragment;

    public HouseLabelTitleListener(HouseLabelFrament fragment) {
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
