package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meltelix.agent.wxapi.UserDefinedTitleFragment;

/**
 * Handles the WeChat share result broadcast for the custom share title page; other actions are
 * ignored. Every outcome closes the loading dialog, a bad picture link also shows a toast.
 */
public class WeChatResultReceiver extends BroadcastReceiver {
    final UserDefinedTitleFragment fragment;

    public WeChatResultReceiver(UserDefinedTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns here and leaves the loading dialog open.
        if (!"WeChat_broadCast".equals(intent.getAction())) {
            return;
        }
        // Closed before the check, so success, cancel and failure all end the waiting.
        fragment.dialogCancel();
        // The extra must equal its own key name; any other value, or none, shows no toast.
        if ("Exception".equals(intent.getStringExtra("Exception"))) {
            fragment.toast("房源图片链接不正确");
        }
    }
}
