/*
 * The back button removes MineBackupMainFragment. The right-hand text adds a
 * SearchPassengerFragment through that fragment.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.mine.backup.MineBackupMainFragment;
import com.meltelix.agent.business.passenger.SearchPassengerFragment;
import com.meltelix.framework.util.GeneratedClassUtil;

public class MineBackupTitleClickListener implements LFTitleView.TitleViewClickListener {

    final MineBackupMainFragment fragment;

    public MineBackupTitleClickListener( MineBackupMainFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        // The new fragment comes from GeneratedClassUtil.getInstance with the
        // SearchPassengerFragment class, and is added through the current fragment's addFragment.
        fragment.addFragment( GeneratedClassUtil.getInstance( SearchPassengerFragment.class ) );
    }
}
