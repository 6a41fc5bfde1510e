/*
 * Handles the certification page's title bar. Both buttons hide the soft keyboard first. Back
 * removes the page, and the right-hand text goes straight to the VIP page with no confirmation
 * dialog, unlike the VIP and team leader pages.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.framework.util.KeyBoardUtil;

public class CertificationTitleListener implements LFTitleView.TitleViewClickListener {
    final CertificationFragment fragment;

    public CertificationTitleListener(CertificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        KeyBoardUtil.closeKeyBoard(fragment.getActivity());
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        KeyBoardUtil.closeKeyBoard(fragment.getActivity());
        fragment.toVipFragment();
    }
}
