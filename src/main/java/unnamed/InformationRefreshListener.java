package unnamed;

import com.andview.refreshview.XRefreshView;
import com.meltelix.agent.business.information.InformationHomePageFragment;

/**
 * Bridges the refresh view's pull-down and pull-up callbacks to the recommended page.
 */
public class InformationRefreshListener implements XRefreshView.b {
    final InformationHomePageFragment fragment;

    public InformationRefreshListener(InformationHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Reloads the first page through getTopData(false).
        fragment.getTopData(false);
    }

    @Override
    public void b(boolean b) {
        // The boolean argument is not read; every call asks for the next page.
        fragment.loadMoreData();
    }

    @Override
    public void a(boolean b) {

    }

    @Override
    public void a(double v, int i) {

    }
}
