/*
 * Selection callback for ConfirmLeadSeeFragment. Any selection posts a ConfirmLeadSeeEvent(0) on
 * the default EventBus and then closes the fragment; dismissal does nothing.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.ConfirmLeadSeeFragment;
import com.meltelix.agent.common.eventbus.AppEvent;

public  class ConfirmLeadSeeSelectListener implements SelectListener {
    final ConfirmLeadSeeFragment fragment;

    public ConfirmLeadSeeSelectListener(ConfirmLeadSeeFragment target) {
        fragment = target;
    }

    @Override
    public void onDismiss() {
    }
    @Override
    public void onSelected(Object obj) {
        // The selected object is never examined, so every selection posts the same event.
        EventBus.getDefault().post(new AppEvent.ConfirmLeadSeeEvent(0));
        fragment.removeSelf();
    }
}
