package unnamed;

import com.andview.refreshview.XRefreshView;
import com.meltelix.agent.business.information.SecondSubPageFragment;

/**
 * Maps pull-down to a top reload and pull-up to loading more; the other two callbacks are left
 * empty.
 */
public class SecondSubPageRefreshListener implements XRefreshView.b {
    final SecondSubPageFragment fragment;

    public SecondSubPageRefreshListener(SecondSubPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.getTopData(false);
    }

    @Override
    public void b(boolean b) {
        fragment.loadMoreData();
    }

    @Override
    public void a(boolean b) {

    }

    @Override
    public void a(double v, int i) {

    }
}
