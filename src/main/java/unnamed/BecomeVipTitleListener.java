/*
 * Handles the VIP page's title bar. Both buttons hide the soft keyboard first. Back then removes
 * the page, and the right-hand text opens a skip confirmation dialog whose confirm is handled by
 * VipSkipConfirmListener.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.framework.util.KeyBoardUtil;

public class BecomeVipTitleListener implements LFTitleView.TitleViewClickListener {
    final BecomeVipFragment fragment;

    public BecomeVipTitleListener(BecomeVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        // The keyboard is closed before removeSelf, while the fragment can still reach its
        // activity.
        KeyBoardUtil.closeKeyBoard(fragment.getActivity());
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        KeyBoardUtil.closeKeyBoard(fragment.getActivity());
        // The skip runs only when the dialog's confirm callback fires; cancelling leaves the page
        // as it is.
        fragment.showDialog("\u8df3\u8fc7\u540e\uff0c\u90e8\u5206\u529f\u80fd\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\uff0c\u53ef\u5728\u2018\u6211\u7684\u2019\u4e2d\u7ee7\u7eed\u8ba4\u8bc1\uff0c\u662f\u5426\u786e\u5b9a\u8df3\u8fc7\u540e\u7eed\u6b65\u9aa4\uff1f", "跳过", "取消", new VipSkipConfirmListener(this));
    }
}
