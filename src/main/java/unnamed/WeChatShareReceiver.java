/*
 * Receives the share result broadcast for PersonalShopFragment and handles it half a second later
 * on the fragment's handler by closing its dialog. A notInstall extra ends quietly, an Exception
 * extra adds a toast about a bad shop image link, and anything else is logged as a successful
 * share.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class WeChatShareReceiver extends BroadcastReceiver {
    final PersonalShopFragment fragment;

    public WeChatShareReceiver(PersonalShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("WeChat_broadCast".equals(intent.getAction())) {
            // The 500 ms delay defers the work to fragment.handler, so the fragment must still be
            // usable when it runs.
            fragment.handler.postDelayed(() -> {
                if (intent.getStringExtra("notInstall") != null
                        && "notInstall".equals(intent.getStringExtra("notInstall"))) {
                    fragment.dialogCancel();
                    return;
                }
                if (intent.getStringExtra("Exception") != null
                        && "Exception".equals(intent.getStringExtra("Exception"))) {
                    fragment.dialogCancel();
                    fragment.toast("店铺图片链接不正确");
                    return;
                }
                // 分享成功
                AnalyticsOps.addClickEvent(R.string.我的店铺_我的店铺分享成功);
                fragment.dialogCancel();
            }, 500);
        }
    }
}
