/*
 * Selection callback for a PhotoListFragment that expects the chosen object to be a String path
 * and forwards it to notifySelect. A non-String selection fails the cast in onSelected and never
 * reaches the fragment.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.PhotoListFragment;

public class PhotoListPathSelectListener implements SelectListener {
    final PhotoListFragment fragment;

    public PhotoListPathSelectListener(PhotoListFragment photoListFragment) {
        this.fragment = photoListFragment;
    }

    @Override
    public void onSelected(Object obj) {
        notifyPathSelected((String) obj);
    }

    @Override
    public void onDismiss() {
    }

    public void notifyPathSelected(String str) {
        this.fragment.notifySelect(str);
    }
}
