/*
 * Network callback for an agent's comment summary: on success it stores the returned entity on the
 * fragment, then writes its score to the average text view and star bar and its total count into
 * the evaluation heading.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.AgentAppraiseFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.agenthouse.AgentCommentResponse;
import com.meltelix.framework.network.LFNetworkError;

public class AgentCommentListener extends DefaultNetworkListener {

    final AgentAppraiseFragment fragment;

    public AgentCommentListener(AgentAppraiseFragment fragment,FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {

        handleCommentResponse((AgentCommentResponse) data);
    }

    public void handleCommentResponse(AgentCommentResponse data) {
        // Nothing is stored or redrawn when the response or its data is null, so the views keep
        // what they showed before.
        if (data != null && data.data != null) {
            fragment.mAgentCommitEntity = data.data;
            // Concatenating with the empty string turns the numeric score into text for setText;
            // the star bar gets the same score cast to float.
            fragment.mAverageScoreTv.setText("" + fragment.mAgentCommitEntity.score);
            fragment.mStarBar.setStarMark((float) fragment.mAgentCommitEntity.score);
            fragment.mAgentEvaluationTv.setText("同行口碑" + " [ " + fragment.mAgentCommitEntity.totalCount + " ]");
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
    }
}
