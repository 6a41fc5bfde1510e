/*
 * Forwards a selection from a select popup to the estate fragment's notifySelect. Dismissing the
 * popup does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;

public class EstateSelectListener2 implements SelectListener {
    final EstateSearchFragment fragment;

    public EstateSelectListener2(EstateSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        fragment.notifySelect(object);
    }

    @Override
    public void onDismiss() {

    }
}
