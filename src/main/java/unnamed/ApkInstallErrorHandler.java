/*
 * Handler that turns two message codes from the APK update flow into toasts on the given activity:
 * what 1 reports that the update file failed to download, what 2 that the system installer could
 * not be started, and any other code is ignored.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.caldetro.widget2.TT;
import com.meltelix.agent.common.download.ApkDownloader;

public class ApkInstallErrorHandler extends Handler {
    final ApkDownloader downloader;
    final Activity activity;

    public ApkInstallErrorHandler(ApkDownloader downloader, Activity activity) {
        this.downloader = downloader;
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            TT.showToast(activity, "更新文件下载失败，请重试");
        } else if (msg.what == 2) {
            TT.showToast(activity, "调用系统安装器失败，请重试");
        }
    }
}
