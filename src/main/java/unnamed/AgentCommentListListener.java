/*
 * Network callback for one page of agent comments: a successful page is appended to the fragment's
 * AgentCommentList and the fragment rebuilds its list from that page's size, while a failure sets
 * the list's result size to zero.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.AgentAppraiseFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.agenthouse.AgentCommentListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class AgentCommentListListener extends DefaultNetworkListener {

    final AgentAppraiseFragment fragment;

    public AgentCommentListListener(AgentAppraiseFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {

        handleCommentList((AgentCommentListResponse) data);
    }

    public void handleCommentList(AgentCommentListResponse data) {

        if (data != null && data.data != null) {

            fragment.AgentCommentList.addAll(data.data);
            fragment.initLisView(data.data.size());

        } else {

            // A missing page shows the error layout only when mCurrentIndex is 0, so an empty
            // later page leaves comments that were already loaded on screen.
            if (fragment.mCurrentIndex == 0) {
                fragment.showErrorLayout(0);
            }
        }

    }

    @Override
    public void onFail(LFNetworkError error) {
        // The base class failure handling runs first, then the list is told it received zero
        // results.
        super.onFail(error);
        fragment.mAgentAppraiseLv.setResultSize(0);
    }
}
