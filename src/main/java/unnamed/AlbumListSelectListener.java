/*
 * Selection callback that passes the chosen object unchanged to the AlbumListFragment's
 * notifySelect. Dismissing the selector does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;

public class AlbumListSelectListener implements SelectListener<Object> {
    final AlbumListFragment fragment;

    public AlbumListSelectListener(AlbumListFragment albumListFragment) {
        this.fragment = albumListFragment;
    }

    @Override
    public void onSelected(Object obj) {
        this.fragment.notifySelect(obj);
    }

    @Override
    public void onDismiss() {
    }
}
