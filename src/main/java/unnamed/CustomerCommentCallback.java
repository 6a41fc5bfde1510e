/*
 * Network callback for the rating summary. A successful, non-empty response is stored on the
 * fragment, and then initData is called to draw it.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.UserAppraiseFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentResponse;

/**
 * Fills the head of the user ratings page (score, tags, count) once the summary arrives.
 */
public class CustomerCommentCallback extends DefaultNetworkListener {
    final UserAppraiseFragment fragment;

    public CustomerCommentCallback(UserAppraiseFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        CustomerCommentResponse response = (CustomerCommentResponse) data;
        // Skipped once the fragment is detached, so a late reply does not touch views that are
        // gone. A failed or empty response is ignored without any message.
        if (response.succeeded() && response.data != null && !fragment.isDetached()) {
            // Stored before initData runs, so the field is already set when the head is drawn.
            fragment.mCustomerCommitTagEntity = response.data;
            fragment.initData();
        }
    }
}
