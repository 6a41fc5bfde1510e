/*
 * Selection callback that hands any chosen object, unchanged and untyped, to the
 * PhotoListFragment's notifySelect. Dismissal is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.PhotoListFragment;

public class PhotoListSelectListener implements SelectListener<Object> {
    final PhotoListFragment fragment;

    public PhotoListSelectListener(PhotoListFragment photoListFragment) {
        this.fragment = photoListFragment;
    }

    @Override
    public void onSelected(Object obj) {
        this.fragment.notifySelect(obj);
    }

    @Override
    public void onDismiss() {
    }
}
