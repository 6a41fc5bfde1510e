/*
 * Result callback for a Hyphenate call made on behalf of the conversation list fragment. On
 * success it loads the local groups and conversations into the SDK and then builds the list. On
 * failure it posts an ImConnectEvent on the EventBus and saves it through ImLoginUtil.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.utils.ImLoginUtil;

public class ImLoginCallback implements EMCallBack{
    final NewConversationListFragment fragment;
    public ImLoginCallback(NewConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // 加载所有本地群和会话
        EMClient.getInstance().groupManager().loadAllGroups();
        // Both loads finish before initConversation is called, so the list is built after the
        // local data is loaded.
        EMClient.getInstance().chatManager().loadAllConversations();
        // 更新当前列表界面
        fragment.initConversation();
    }

    @Override
    public void onError(int i, String s) {
        // The event carries status 2 with the SDK's error code and message. It is posted to
        // subscribers first and then saved with the fragment's activity.
        ImEvent.ImConnectEvent event = new ImEvent.ImConnectEvent();
        event.connectStatus = 2;
        event.error = s;
        event.errorCode = i;
        EventBus.getDefault().post(event);
        ImLoginUtil.saveImLoginStatus(fragment.getActivity(), event);
    }

    /**
     * Progress reports are ignored.
     */
    @Override
    public void onProgress(int i, String s) {

    }
}
