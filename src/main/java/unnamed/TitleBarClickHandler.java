package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.passenger.PublishInfoFragment;

/**
 * Title bar of the publish form: back closes the form; there is no right-hand action.
 */
public class TitleBarClickHandler implements LFTitleView.TitleViewClickListener {
    final PublishInfoFragment fragment;

    public TitleBarClickHandler(PublishInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    /**
     * Required by the interface; this title bar has no right-hand action, so a tap does nothing.
     */
    @Override
    public void rightTxtClick() {

    }
}
