/*
 * Starts file downloads through the framework DownloadManager and can overlay a progress view on
 * the calling activity. Each download call replaces handler_ with a main-thread handler and wraps
 * the caller's observer in a ProgressObserver. That wrapper posts every callback onto the main
 * thread, updates or removes the overlay when showProgress is set, then forwards to the caller's
 * observer if one was given. The overlay and handler are single fields, so each new call replaces
 * those of the one before.
 */
package com.meltelix.agent.common.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.framework.download.DownLoadObserver;
import com.meltelix.framework.download.DownloadInfo;
import com.meltelix.framework.download.DownloadManager;
import com.meltelix.framework.download.DownloadRequest;

public class FileDownloader {
    private Handler handler_;
    private static final String TAG = "FileDownloader";
    private static FileDownloader instance;
    private FrameLayout container;
    private View progressLayout;
    private ProgressBar progressBar;
    private TextView progressTitle;

    public static FileDownloader getInstance() {
        synchronized (FileDownloader.class) {
            if (instance == null) {
                instance = new FileDownloader();
            }
        }
        return instance;
    }

    private FileDownloader() {
    }

    public void download(Activity context, String fileUrl, DownLoadObserver downloadStateListener) {
        // The short form shows progress and saves into FilePath.DOWNLOAD_PATH.
        download(context, fileUrl, true, downloadStateListener);
    }

    public void download(Activity context, DownloadRequest request, String downloadPath, boolean showProgress, DownLoadObserver downloadStateListener) {
        // Created before the download starts so callbacks from this download find a handler on the
        // main looper.
        handler_ = new Handler(Looper.getMainLooper());
        DownloadManager.getInstance().download(request, downloadPath, new ProgressObserver(showProgress, downloadStateListener));
        if (showProgress) {
            showProgressDialog(context, "文件下载中...");
        }
    }

    public void download(Activity context, String fileUrl, boolean showProgress, DownLoadObserver downloadStateListener) {
        handler_ = new Handler(Looper.getMainLooper());
        DownloadManager.getInstance().download(fileUrl, FilePath.DOWNLOAD_PATH, new ProgressObserver(showProgress, downloadStateListener));
        if (showProgress) {
            showProgressDialog(context, "文件下载中...");
        }
    }

    private void showProgressDialog(Activity context, String infoTxt) {
        // Inflated without a parent and added at match-parent size over the activity's content
        // frame; being clickable, it blocks touches to the views below.
        progressLayout = LayoutInflater.from(context).inflate(R.layout.layout_number_progress_bar, null);
        progressLayout.setClickable(true);
        progressBar = (ProgressBar) progressLayout.findViewById(R.id.number_progress_bar);
        progressTitle = (TextView) progressLayout.findViewById(R.id.progress_title);
        progressTitle.setText(infoTxt);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        container = (FrameLayout) context.findViewById(android.R.id.content);
        container.addView(progressLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setProgress(int progress, String progressDetails) {
        // Expects showProgressDialog to have run; callers only reach it when showProgress is true.
        progressBar.setProgress(progress);
        progressTitle.setText(progressDetails);
    }

    private void dismissProgressDialog() {
        if (container != null && progressLayout != null) {
            container.removeView(progressLayout);
        }

    }

    public class ProgressObserver extends DownLoadObserver {
        final boolean showProgress;
        final DownLoadObserver observer;

        public ProgressObserver(boolean showProgress, DownLoadObserver observer) {
            this.showProgress = showProgress;
            this.observer = observer;
        }

        @Override
        public void onError(Throwable error) {
            // UI work and forwarding are posted to the main looper; with no handler the whole
            // callback, including the caller's, is dropped.
            if (handler_ != null) {
                handler_.post(() -> {
                    // The generic error toast shows even when showProgress is false.
                    TT.showToast("出错了，请稍候重试");
                    if (showProgress) {
                        dismissProgressDialog();
                    }

                    if (observer != null)
                        observer.onError(error);
                });
            }
        }

        @Override
        public void onComplete(DownloadInfo object) {
            notifyComplete(object);
        }

        public void updateProgress(DownloadInfo downloadInfo) {
            // Multiplying before dividing keeps the percentage exact: 512 of 2048 gives 51200 /
            // 2048 = 25.
            int progress = (int) (downloadInfo.getProgress() * 100 / downloadInfo.getTotal());
            if (handler_ != null) {
                handler_.post(() -> {
                    if (showProgress) {
                        // The format fills in the percentage and doubles % to print a literal
                        // sign, so 25 shows as 25 %.
                        setProgress(progress, String.format("文件已下载: %1$d %%", progress));
                    }
                    if (observer != null)
                        observer.onNext(downloadInfo);
                });
            }
        }

        public void notifyComplete(DownloadInfo downloadInfo) {
            if (handler_ != null) {
                handler_.post(() -> {
                    if (showProgress) {
                        // Shows 100 % before removing the overlay, then forwards completion.
                        setProgress(100, String.format("文件已下载: %1$d %%", 100));
                        dismissProgressDialog();
                    }

                    if (observer != null)
                        observer.onComplete(downloadInfo);
                });
            }
        }

        @Override
        public void onNext(DownloadInfo object) {
            // Progress goes through updateProgress, which turns the counts into a percentage.
            updateProgress(object);
        }
    }
}
