/*
 * Handles the title bar's back and right-text buttons according to fragment.mOperationType. Each
 * either acts at once or shows a confirmation dialog. The dialog's listener receives this object
 * and reaches the fragment through its field.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.PassengerEventUtils;

public class PassengerTitleClickListener implements LFTitleView.TitleViewClickListener {
    final AddPassengerSourceFragment fragment;

    public PassengerTitleClickListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Types 1 and 3 ask for confirmation before leaving. Type 2 and any other value remove the
     * fragment directly.
     */
    @Override
    public void backClick() {
        switch (fragment.mOperationType) {
            case 1: {
                fragment.showDialog("确定不需要新增私客？", "确定", "取消", new DiscardAddListener(this));
            }
            break;
            case 2: {
                fragment.removeSelf();
            }
            break;
            case 3: {
                fragment.showDialog("退出编辑吗?", "确定", "取消", new ExitEditListener(this));
            }
            break;
            default: {
                fragment.removeSelf();
            }
            break;
        }
    }

    @Override
    public void rightTxtClick() {
        // In type 2 the right button records an edit event, moves to type 3 and rebuilds the view.
        // In every other type it asks before submitting.
        if (fragment.mOperationType == 2) {
            PassengerEventUtils.editCustomerInfo(fragment.mPassengerEntity.getId());
            fragment.mOperationType = 3;
            fragment.afterView();
        } else {
            fragment.showDialog("确定要提交吗?", "确定", "取消", new SavePassengerListener(this));
        }
    }

}
