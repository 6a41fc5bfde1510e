/*
 * Posted to the main looper by RemoteConfigLoader after a config file loads while device mode is
 * on; shows a long toast announcing that the tracking config sync succeeded.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

class ConfigSyncToast implements Runnable {
    final RemoteConfigLoader loader;

    ConfigSyncToast(RemoteConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Context context = Analytics.getContext();
        Toast.makeText(context, "同步埋点配置成功", Toast.LENGTH_LONG).show();
    }
}
