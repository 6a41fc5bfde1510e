package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.information.InformationMainFragment;

/**
 * Title bar of the information screen: back closes it (when shown from another screen), the right
 * text opens the guide page.
 */
public class InformationTitleListener implements LFTitleView.TitleViewClickListener {
    final InformationMainFragment fragment;

    public InformationTitleListener(InformationMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        // Each button only routes to the fragment, which decides what actually happens.
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        fragment.showH5Fragment();
    }
}
