/*
 * Connects XRefreshView gestures to the second-level information page. A pull refresh reloads the
 * top data, and reaching the end loads the next page.
 */
package unnamed;

import com.andview.refreshview.XRefreshView;
import com.meltelix.agent.business.information.SecondSubPageFragment;

public class SecondSubPageRefreshListener implements XRefreshView.XRefreshViewListener {
    final SecondSubPageFragment fragment;

    public SecondSubPageRefreshListener(SecondSubPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Every pull refresh passes false to getTopData.
        fragment.getTopData(false);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // isSilence is ignored, so silent and user-triggered loads behave the same.
        fragment.loadMoreData();
    }

    /**
     * Left empty, so pull direction and header movement have no effect.
     */
    @Override
    public void onRefresh(boolean isPullDown) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }
}
