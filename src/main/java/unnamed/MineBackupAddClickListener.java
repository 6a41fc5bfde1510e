/*
 * Passes a click on the bound view to MineBackupMainFragment.addBackup, after ButterKnife's
 * DebouncingOnClickListener has filtered out repeat taps.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.backup.MineBackupMainFragment;
import com.meltelix.agent.business.mine.backup.MineBackupMainFragment_ViewBinding;

public class MineBackupAddClickListener extends DebouncingOnClickListener {

    final MineBackupMainFragment_ViewBinding binding;

    final MineBackupMainFragment fragment;

    @Override
    public void doClick( View view ) {
        // The View argument is not read, so any view this listener is attached to triggers the
        // same handler.
        fragment.addBackup();
    }

    public MineBackupAddClickListener( MineBackupMainFragment_ViewBinding binding, MineBackupMainFragment fragment ) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
