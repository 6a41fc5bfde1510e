/*
 * Calls init on MineBackupMainFragment each time a selection arrives, whatever object was
 * selected. Dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.backup.MineBackupMainFragment;

public class MineBackupSelectListener implements SelectListener {

    final MineBackupMainFragment fragment;

    public MineBackupSelectListener( MineBackupMainFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected( Object object ) {
        // The selected object is not read, so every selection, null included, leads to the same
        // init call.
        fragment.init();
    }

    @Override
    public void onDismiss() {

    }
}
