/*
 * Decides whether a comment may be sent after the sensitive-word check. If the server returns
 * flagged words, they are highlighted in red in the input and a dialog asks the user to edit.
 * Otherwise the comment request is made.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.house.operating.CheckSensitiveResponse;

public class SensitiveCheckListener extends DefaultNetworkListener {
    final CommunicationDetailFragment fragment;

    public SensitiveCheckListener(CommunicationDetailFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleSensitiveCheck((CheckSensitiveResponse) data);
    }

    public void handleSensitiveCheck(CheckSensitiveResponse response) {
        if (response.data != null && response.data.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // Words are joined with no separator, so ["ab","cd"] becomes "abcd", the single string
            // given to the span helper.
            for (String sensitiveString : response.data) {
                stringBuilder.append(sensitiveString);
            }
            TextViewUtil.setTextSpan(fragment.edittextView, Color.RED, stringBuilder.toString());
            fragment.showDialog("留言中含有敏感词，请修改后再次提交", "知道了");
        } else {
            // A null or empty list counts as clean and goes straight to submission.
            fragment.doCommentRequest();
        }
    }

}
