/*
 * After a comment delete request succeeds, shows a long confirmation toast and calls the detail
 * fragment's notifySelect with null. A null or failed response does nothing here. Failure
 * callbacks keep the base listener's handling.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class CommentDeleteListener extends DefaultNetworkListener {
    final CommunicationDetailFragment fragment;

    public CommentDeleteListener(CommunicationDetailFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        onCommentDeleted((LFBaseResponse) data);
    }

    public void onCommentDeleted(LFBaseResponse response) {
        if (response != null && response.succeeded()) {
            Toast.makeText(fragment.getActivity(), "删除成功", Toast.LENGTH_LONG).show();
            fragment.notifySelect(null);
        }
    }

}
