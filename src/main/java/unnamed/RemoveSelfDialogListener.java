/*
 * On dialog confirm, removes the house publish fragment through its removeSelf(), with no other
 * action.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class RemoveSelfDialogListener extends DialogInterfaceListener {
    final HousePublishFragment publishFragment;

    public RemoveSelfDialogListener(HousePublishFragment housePublishFragment) {
        this.publishFragment = housePublishFragment;
    }

    @Override
    public void confirmListener() {
        publishFragment.removeSelf();
    }
}
