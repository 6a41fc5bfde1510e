/*
 * Maps the title bar's back button to removing the fragment, and its right-hand text button to
 * closing the keyboard and then submitting.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.mine.edit.AboutMeFragment;
import com.meltelix.framework.util.KeyBoardUtil;

public class AboutMeTitleClickListener implements LFTitleView.TitleViewClickListener {

    final AboutMeFragment fragment;

    public AboutMeTitleClickListener( AboutMeFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        // The keyboard is closed before submit is called, not after.
        KeyBoardUtil.closeKeyBoard( fragment.getActivity() );
        fragment.submit();
    }
}
