/*
 * Callback for a Hyphenate EMClient login started by LoginPresenter. On success it loads groups
 * and then conversations into the client. On error it builds an ImConnectEvent, posts it on the
 * default EventBus and saves it as the IM login status.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.business.login.mvp.LoginPresenter;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.utils.ImLoginUtil;

public class ImConnectCallback implements EMCallBack {
    
    final LoginPresenter presenter;
    
    public ImConnectCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess() {
        //加载群组列表
        EMClient.getInstance().groupManager().loadAllGroups();
        //加载所有会话
        EMClient.getInstance().chatManager().loadAllConversations();
    }
    
    @Override
    public void onError(int code, String error) {
        ImEvent.ImConnectEvent event = new ImEvent.ImConnectEvent();
        // connectStatus is set to 2 on this error path, and the code and message from the SDK are
        // copied onto the event.
        event.connectStatus = 2;
        event.error = error;
        event.errorCode = code;
        EventBus.getDefault().post(event);
        // Saved after posting, with the application context, so the stored status is the same
        // event object that subscribers received.
        ImLoginUtil.saveImLoginStatus(LFApplication.getInstance(), event);
    }
    
    @Override
    public void onProgress(int progress, String status) {
    
    }
}
