/*
 * Handles the new-house report title bar: pressing back does not leave at once but shows a
 * confirm/cancel dialog, and only its confirm action removes the fragment.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;

public class AddNewHouseTitleListener implements LFTitleView.TitleViewClickListener {
    final AddNewHouseBackupFragment fragment;

    public AddNewHouseTitleListener(AddNewHouseBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.showDialog("确定不报备新房了吗？", "确定", "取消", new AddNewHouseExitDialogListener(this));
    }

    @Override
    public void rightTxtClick() {

    }
}
