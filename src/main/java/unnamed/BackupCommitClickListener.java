/*
 * Forwards a click on the backup form's commit view to the fragment's commitBackup. The debouncing
 * base class drops rapid repeat clicks, so a double tap submits once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment_ViewBinding;

public class BackupCommitClickListener extends DebouncingOnClickListener {
    final AddNewHouseBackupFragment_ViewBinding binding;
    final AddNewHouseBackupFragment fragment;

    public BackupCommitClickListener(AddNewHouseBackupFragment_ViewBinding binding, AddNewHouseBackupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only when the debouncing base class lets the click through, which means at most one
     * commit per burst of taps.
     */
    @Override
    public void doClick(View view) {
        fragment.commitBackup();
    }

}
