/*
 * Handles the two actions on a backup row. The QR code action calls erWeiMaRequest on the fragment
 * at once. Lead-see first opens a confirm-or-cancel dialog.
 */
package unnamed;

import com.meltelix.agent.business.mine.backup.MineBackupRecyclerAdapter;
import com.meltelix.agent.business.mine.backup.PassengerBackUpListFragment;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;

public class PassengerBackUpItemListener implements MineBackupRecyclerAdapter.BackupItemClickListener {

    final PassengerBackUpListFragment fragment;

    @Override
    public void onQrCodeClick( NewHouseBackupModel model ) {
        fragment.erWeiMaRequest( model );
    }

    @Override
    public void onLeadSeeClick( NewHouseBackupModel model ) {

        // The LeadSeeConfirmListener gets this listener and the row's model, so confirming calls
        // startLeadSee for that model through this listener's fragment.
        fragment.showDialog( "确定要发起带看吗?", "确定", "取消", new LeadSeeConfirmListener( this, model ) );

    }

    public PassengerBackUpItemListener( PassengerBackUpListFragment fragment ) {
        this.fragment = fragment;
    }
}
