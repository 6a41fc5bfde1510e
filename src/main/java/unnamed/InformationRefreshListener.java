/*
 * Maps the refresh view's callbacks onto the information fragment. A pull-down refresh reloads the
 * first page through getTopData(false), and a pull-up loads the next page through loadMoreData.
 */
package unnamed;

import com.andview.refreshview.XRefreshView;
import com.meltelix.agent.business.information.InformationHomePageFragment;

/**
 * Bridges the refresh view's pull-down and pull-up callbacks to the recommended page.
 */
public class InformationRefreshListener implements XRefreshView.XRefreshViewListener {
    final InformationHomePageFragment fragment;

    public InformationRefreshListener(InformationHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getTopData(false);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // isSilence is ignored, so every load-more callback asks the fragment for the next page.
        fragment.loadMoreData();
    }

    /**
     * The overloads taking a pull direction or a header movement are left empty, so only the
     * no-argument onRefresh and onLoadMore start requests.
     */
    @Override
    public void onRefresh(boolean isPullDown) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }
}
