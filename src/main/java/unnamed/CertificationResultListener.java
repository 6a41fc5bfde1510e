/*
 * Callback for returning from the certification screen. It calls sendService on the publish form
 * both when a result is selected and when the screen is only closed.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PublishInfoFragment;

/**
 * Back from certification: the publish form reads the agent's profile again.
 */
public class CertificationResultListener implements SelectListener {
    final PublishInfoFragment fragment;

    public CertificationResultListener(PublishInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.sendService();
    }

    @Override
    public void onDismiss() {
        // Dismissal makes the same call, so the refresh happens however the screen closes.
        fragment.sendService();
    }
}
