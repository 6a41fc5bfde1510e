/*
 * Title bar callbacks for the new house detail screen: back closes the fragment with removeSelf,
 * and the right button shares through wechatShare once detail data has loaded.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;

public class NewHouseDetailTitleListener implements LFTitleView.TitleViewClickListener {
    final NewHouseDetailFragment fragment;

    public NewHouseDetailTitleListener(NewHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        if (fragment.mDetailData != null) {
            fragment.wechatShare();
        } else {
            // Before the data arrives, the right button's image is cleared with resource 0 instead
            // of sharing.
            fragment.mTitleView.setRightSrc(0);
        }
    }
}
