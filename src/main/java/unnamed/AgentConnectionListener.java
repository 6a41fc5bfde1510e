/*
 * Turns IM connection changes into an ImEvent.ImConnectEvent posted on the default EventBus, with
 * connectStatus 2 for a disconnect and 1 for a connect. On a disconnect, codes 207 and 206 also
 * call into the shared AgentHelper before the event is posted. On a connect, data the helper has
 * not yet synced with the server is fetched asynchronously before the event is posted.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.EMLog;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.common.eventbus.ImEvent;

public class AgentConnectionListener implements EMConnectionListener {
    final AgentHelper agentHelper;
    public AgentConnectionListener(AgentHelper agentHelper){
        this.agentHelper = agentHelper;
    }
    @Override
    public void onDisconnected(int error) {
        ImEvent.ImConnectEvent imConnectEvent = new ImEvent.ImConnectEvent();

        // errorCode keeps the raw SDK code, so subscribers can act on more than the message text
        // set below.
        imConnectEvent.connectStatus = 2;
        imConnectEvent.errorCode = error;
        //error: 207 用户被删除；206 用户在其他设备上登录
        if (error == 207) {
            agentHelper.onCurrentAccountRemoved();
            imConnectEvent.error = "用户被删除";
        } else if (error == 206) {
            agentHelper.onConnectionConflict();
            imConnectEvent.error = "用户在其他设备上登录";
        } else {
            // Any other code gets only the generic network-error text, and the helper is not
            // called.
            imConnectEvent.error = "网络连接异常";
        }
        EventBus.getDefault().post(imConnectEvent);
    }

    @Override
    public void onConnected() {
        // The helper's sync flags decide what gets fetched. Each fetch is started with null passed
        // as its callback, so nothing here waits for it.
        if (agentHelper.isGroupsSyncedWithServer && agentHelper.isContactsSyncedWithServer) {
            EMLog.d("AgentHelper", "group and contact already synced with servre");
        } else {
            if (!agentHelper.isGroupsSyncedWithServer) {
                agentHelper.asyncFetchGroupsFromServer(null);
            }

            if (!agentHelper.isContactsSyncedWithServer) {
                agentHelper.asyncFetchContactsFromServer(null);
            }

            if (!agentHelper.isBlackListSyncedWithServer) {
                agentHelper.asyncFetchBlackListFromServer(null);
            }
        }
        // The connected event is posted in every case, right after any fetches have been started.
        ImEvent.ImConnectEvent imConnectEvent = new ImEvent.ImConnectEvent();
        imConnectEvent.connectStatus = 1;
        EventBus.getDefault().post(imConnectEvent);
    }
}
