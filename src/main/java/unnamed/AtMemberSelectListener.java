/*
 * Handles a member picked from the @-mention list in an EaseChatFragment. The member's display
 * name is inserted into the input box, and the member is registered with ImAtUtil.
 */
package unnamed;

import android.text.TextUtils;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.ImAtUtil;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;

public class AtMemberSelectListener implements SelectListener {

    final EaseChatFragment fragment;

    public AtMemberSelectListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        insertAtMember((AgentModel) object);
    }

    @Override
    public void onDismiss() {

    }

    public void insertAtMember(AgentModel agentModel) {
        // When the name is null or empty, falls back to the masked mobile number from
        // ImCommonUtil.getHideMobile.
        String name = TextUtils.isEmpty(agentModel.name) ? ImCommonUtil.getHideMobile(agentModel.mobile) : agentModel.name;
        // Only the text insertion goes through runOnUiThreadSafely. addAtMember below runs at once
        // on the caller's thread, possibly before the text appears.
        fragment.runOnUiThreadSafely(() -> fragment.inputMenu.insertText(name));
        ImAtUtil.getInstance().addAtMember(agentModel);
    }


}
