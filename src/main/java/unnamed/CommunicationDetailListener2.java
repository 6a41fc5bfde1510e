package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PublishInfoFragment;

/**
 * The detail of the post just published was closed (or the post deleted): the publish form goes
 * with it.
 */
public class CommunicationDetailListener2 implements SelectListener {
    final PublishInfoFragment fragment;

    public CommunicationDetailListener2(PublishInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.removeSelf();
    }

    /**
     * Dismissal closes the form too, so it never stays behind the closed detail.
     */
    @Override
    public void onDismiss() {
        fragment.removeSelf();
    }
}
