/*
 * When a comment submission succeeds, clears the input box and reloads comments from the start
 * through the detail fragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class CommentSubmitListener extends DefaultNetworkListener {
    final CommunicationDetailFragment fragment;

    public CommentSubmitListener(CommunicationDetailFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        onCommentSubmitted((LFBaseResponse) data);
    }

    public void onCommentSubmitted(LFBaseResponse response) {
        if (response != null && response.succeeded()) {
            // Clearing first keeps the posted text from staying in the box. A null or failed
            // response leaves both the text and the list as they were.
            fragment.edittextView.setText("");
            fragment.getDetailComment(0, true);
        }
    }

}
