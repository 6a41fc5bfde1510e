/*
 * Confirming the delete dialog asks the communication detail fragment to send its delete request.
 * Only the confirm action is overridden.
 */
package unnamed;

import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class DeleteConfirmListener extends DialogInterfaceListener {
    final CommunicationDetailFragment fragment;

    public DeleteConfirmListener(CommunicationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.deleteRequest();
    }

}
