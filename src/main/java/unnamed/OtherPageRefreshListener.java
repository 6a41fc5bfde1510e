/*
 * Connects XRefreshView gestures to the information page. A pull refresh reloads the top data, and
 * reaching the end loads the next page.
 */
package unnamed;

import com.andview.refreshview.XRefreshView;
import com.meltelix.agent.business.information.InformationOtherPageFragment;

public class OtherPageRefreshListener implements XRefreshView.XRefreshViewListener {
    final InformationOtherPageFragment fragment;

    public OtherPageRefreshListener(InformationOtherPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Every pull refresh passes false; what that flag controls is decided inside getTopData.
        fragment.getTopData(false);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // isSilence is ignored, so silent and user-triggered loads take the same path.
        fragment.loadMoreData();
    }

    /**
     * Left empty, so pull direction and header movement have no effect here.
     */
    @Override
    public void onRefresh(boolean isPullDown) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }
}
