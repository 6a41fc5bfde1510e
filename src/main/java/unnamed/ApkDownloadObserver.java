/*
 * Relays download events for one APK URL to an ApkDownloader: onNext feeds handleProgress,
 * onComplete feeds handleComplete, and onError reports the failure. The downloader's shared
 * downloading flag is cleared on completion, on error, and when progress arrives after the
 * activity has started finishing. UI work is posted to the downloader's mDefaultProgressHandler
 * rather than run on the callback thread. The progress dialog is only updated when showProgress is
 * set.
 */
package unnamed;

import android.app.Activity;

import com.caldetro.widget2.TT;
import com.meltelix.agent.common.download.ApkDownloader;
import com.meltelix.framework.download.DownLoadObserver;
import com.meltelix.framework.download.DownloadInfo;
import com.meltelix.framework.download.DownloadManager;

public class ApkDownloadObserver extends DownLoadObserver {
    final ApkDownloader downloader;
    final Activity activity;
    final String url;
    final boolean showProgress;

    public ApkDownloadObserver(ApkDownloader downloader,
    Activity activity,
    String url,
    boolean showProgress) {
        this.downloader = downloader;
        this.activity = activity;
        this.url = url;
        this.showProgress = showProgress;
    }
    @Override
    public void onComplete(DownloadInfo o) {
        handleComplete(o);
    }

    public void handleProgress(DownloadInfo downloendInfo) {
        // If the activity is going away, the download is cancelled by URL and the dialog is
        // dismissed instead of updated, so no progress is drawn into a closing window.
        if (activity.isFinishing() || activity.isDestroyed()) {
            downloader.downloading = false;
            DownloadManager.getInstance().cancel(url);
            downloader.mDefaultProgressHandler.post(
                    () -> downloader.dismissProgressDialog());
            return;
        }
        // The 100L makes the product a long before dividing, which keeps integer precision and
        // avoids int overflow on large files: 512 of 1024 bytes gives 51200 / 1024 = 50.
        int progress = (int) (downloendInfo.getProgress() * 100L / downloendInfo.getTotal());
        if (showProgress) {
            if (downloader.mDefaultProgressHandler != null) {
                downloader.mDefaultProgressHandler.post(() -> {
                    downloader.setProgress(progress,
                            String.format("示例应用更新，已下载: %1$d %%", progress));
                });
            }
        }
    }

    @Override
    public void onNext(DownloadInfo o) {
        handleProgress(o);
    }

    public void handleComplete(DownloadInfo downloendInfo) {
        String apkPath = downloendInfo.getFilePath();
        // Both the final 100 update and the install happen only when showProgress is set;
        // otherwise completion just clears the downloading flag.
        if (showProgress) {
            if (downloader.mDefaultProgressHandler != null) {
                downloader.mDefaultProgressHandler.post(() -> {
                    downloader.setProgress(100,
                            String.format("示例应用更新，已下载: %1$d %%", 100));
                    downloader.dismissProgressDialog();
                });
            }
            // installApk runs directly on the callback thread, while the final progress update and
            // the dismiss have only been queued.
            downloader.installApk(activity, apkPath);
        }
        downloader.downloading = false;
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        downloader.downloading = false;
        // The dialog is dismissed only while the activity is alive; the download is still
        // cancelled and the failure toast posted either way.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            downloader.mDefaultProgressHandler.post(() -> downloader.dismissProgressDialog());
        }
        DownloadManager.getInstance().cancel(url);
        downloader.mDefaultProgressHandler.post(
                () -> TT.showToast("更新失败"));
    }
}
