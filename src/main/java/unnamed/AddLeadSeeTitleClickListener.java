/*
 * Title-bar handler for the add-lead-see screen. The back button opens a confirm/cancel dialog,
 * and confirming it removes the fragment. The right-text button does nothing.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;

public class AddLeadSeeTitleClickListener implements LFTitleView.TitleViewClickListener {

    final AddPassengerLeadSeeFragment fragment;

    public AddLeadSeeTitleClickListener(AddPassengerLeadSeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.showDialog("确定退出新增带看吗?", "确定", "取消", new AddLeadSeeExitDialogListener(this));
    }

    @Override
    public void rightTxtClick() {

    }
}
