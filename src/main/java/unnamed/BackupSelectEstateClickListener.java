/*
 * Forwards a click on the estate picker view to the fragment's selectEstate. The debouncing base
 * class drops rapid repeat clicks, so a double tap calls selectEstate only once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment_ViewBinding;

public class BackupSelectEstateClickListener extends DebouncingOnClickListener {
    final AddNewHouseBackupFragment_ViewBinding binding;
    final AddNewHouseBackupFragment fragment;

    public BackupSelectEstateClickListener(AddNewHouseBackupFragment_ViewBinding binding, AddNewHouseBackupFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.selectEstate();
    }
}
