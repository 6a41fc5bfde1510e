/*
 * Title-bar callbacks for InvitationCodeFragment: the back button triggers the host activity's
 * back press, and the right-hand text calls the fragment's clickDescription.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;

public class InvitationTitleClickListener implements LFTitleView.TitleViewClickListener {
    final InvitationCodeFragment fragment;

    public InvitationTitleClickListener(InvitationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        // getActivity() returns null once the fragment is detached, and the back press is then
        // skipped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void rightTxtClick() {
        fragment.clickDescription();
    }
}
