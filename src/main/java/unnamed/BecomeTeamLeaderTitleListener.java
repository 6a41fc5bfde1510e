/*
 * Handles the team leader page's title bar. Back removes the page at once. The right-hand text
 * only opens a skip confirmation dialog, and the actual skip happens later in
 * LeaderSkipConfirmListener.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.login.BecomeTeamLeaderFragment;

public class BecomeTeamLeaderTitleListener implements LFTitleView.TitleViewClickListener {
    final BecomeTeamLeaderFragment fragment;

    public BecomeTeamLeaderTitleListener(BecomeTeamLeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        // Nothing is skipped here. The dialog's confirm callback reaches the fragment through this
        // listener's fragment field.
        fragment.showDialog("\u8df3\u8fc7\u540e\uff0c\u90e8\u5206\u529f\u80fd\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\uff0c\u53ef\u5728\u2018\u6211\u7684\u2019\u4e2d\u7ee7\u7eed\u8ba4\u8bc1\uff0c\u662f\u5426\u786e\u5b9a\u8df3\u8fc7\u540e\u7eed\u6b65\u9aa4\uff1f", "跳过", "取消", new LeaderSkipConfirmListener(this));
    }
}
