/*
 * Downloads an updated APK and installs it. startDownloadApk sets up an error handler, refuses to
 * start while downloading is true or without external storage, hands the URL to the framework
 * DownloadManager with an ApkDownloadObserver, and overlays a progress view on the activity's
 * content. setProgress and dismissProgressDialog drive that overlay; installApk opens the system
 * installer and reports failures through the handler; checkDownload resumes from a paused progress
 * file.
 */
package com.meltelix.agent.common.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.framework.download.DownloadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import unnamed.ApkDownloadObserver;
import unnamed.ApkInstallErrorHandler;

public class ApkDownloader {
    private static final String TAG = "ApkDownloader";
    private static ApkDownloader instance;
    /**
     * Receives the TOAST_TAG_1 and TOAST_TAG_2 messages from installApk, so it must be set before
     * installApk runs.
     */
    public Handler mDefaultProgressHandler;
    //提示框是否已经显示，不要出现弹窗重合
    private boolean isProgressShow = false;
    /**
     * Set when a download starts; further start calls return at once while it is true.
     */
    public boolean downloading = false;
    private final static int TOAST_TAG_1 = 1;
    private final static int TOAST_TAG_2 = 2;
    //下载弹窗UI
    RelativeLayout mDownLoadMsgRl;
    ProgressBar progressBar;
    View progressLayout;
    FrameLayout container;
    TextView progressTitle;

    public static ApkDownloader getInstance() {
        // Locking on the class makes concurrent first calls create a single instance.
        synchronized (ApkDownloader.class) {
            if (instance == null) {
                instance = new ApkDownloader();
            }
        }
        return instance;
    }

    public void startDownloadApk(Activity context, String apkUrl) {
        // The error handler is created before the download starts, so an early download error
        // and the installer can report through it.
        if (mDefaultProgressHandler == null) {
            mDefaultProgressHandler = new ApkInstallErrorHandler(this, context);
        }
        startDownloadApk(context, apkUrl, true);

    }


    public void checkDownload(Activity context) {
        try {
            // A paused download's progress file (name.temp.txt) holds its URL, then '/' and the
            // saved count; the download restarts from the text before the final '/'.
            File[] paused = new File(FilePath.DOWNLOAD_PATH).listFiles((dir, name) -> name.endsWith(".temp.txt"));
            // listFiles returns null when the download directory is missing; if several files
            // match, only the first is read.
            if (paused != null && paused.length > 0) {
                File fis = paused[0];
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(fis));
                BufferedReader reader = new BufferedReader(inputStreamReader);
                StringBuilder sb = new StringBuilder();
                String line = reader.readLine();
                sb.append(line);
                // Lines are joined without separators; an empty file makes the text the string
                // null.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                String apkUrlWithApkName = sb.toString();
                // With no '/' in the text, lastIndexOf gives -1 and substring throws, which the
                // catch below absorbs, so nothing restarts.
                String downFilePath = apkUrlWithApkName.substring(0, apkUrlWithApkName.lastIndexOf("/"));
                String apkName = apkUrlWithApkName.substring(apkUrlWithApkName.lastIndexOf("/") + 1).trim();
                startDownloadApk(context, downFilePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private ApkDownloader() {
    }

    /**
     * 从服务器下载最新Apk
     */

    public void startDownloadApk(Activity context, String apkUrl, boolean showProgress) {
        if (downloading) return;
        // getExternalFilesDir returns null when shared storage is unavailable; the download is
        // then refused with a toast and downloading stays false.
        if (context.getApplicationContext().getExternalFilesDir(null) == null) {
            TT.showToast(context, "外部存储目录初始化失败，请重启手机");
            return;
        }
        downloading = true;
        DownloadManager.getInstance().download(apkUrl, FilePath.DOWNLOAD_PATH, new ApkDownloadObserver(this, context, apkUrl, showProgress));

        // isProgressShow stops a second overlay from being stacked on one already shown.
        if (showProgress && !isProgressShow) {
            showProgressDialog(context, "好经纪人V店更新,下载中...");
        }
    }

    private void showProgressDialog(Activity context, String infoTxt) {
        // Inflated without a parent, then added to the activity's content frame at match-parent
        // size so it covers the screen; being clickable, it keeps touches from reaching the views
        // beneath.
        progressLayout = LayoutInflater.from(context).inflate(R.layout.layout_number_progress_bar, null);
        progressLayout.setClickable(true);
        progressBar = (ProgressBar) progressLayout.findViewById(R.id.number_progress_bar);
        mDownLoadMsgRl = (RelativeLayout) progressLayout.findViewById(R.id.main_downloadermsg_rl);
        progressTitle = (TextView) progressLayout.findViewById(R.id.progress_title);
        progressTitle.setText(infoTxt);
        // Progress is a percentage from 0 to 100.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        container = (FrameLayout) context.findViewById(android.R.id.content);
        container.addView(progressLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        isProgressShow = true;
    }

    /**
     * 更新进度框的进度和文字
     */
    public final void setProgress(int progress, String progressDetails) {
        // Expects showProgressDialog to have run, since these views are only assigned there.
        progressBar.setProgress(progress);
        progressTitle.setText(progressDetails);
    }

    /**
     * 关闭进度框
     */
    public final void dismissProgressDialog() {
        if (container != null && progressLayout != null) {
            container.removeView(progressLayout);
            // Clearing the flag lets the next download show a fresh overlay; the view fields still
            // point at the removed layout.
            isProgressShow = false;
        }
    }

    /**
     * 安装下载好的最新版本apk
     */
    public void installApk(Context context, String filePath) {
        // An empty path and a missing or non-regular file both report TOAST_TAG_1; a failed
        // installer launch reports TOAST_TAG_2.
        if (TextUtils.isEmpty(filePath)) {
            Message msg = new Message();
            msg.what = TOAST_TAG_1;
            mDefaultProgressHandler.sendMessage(msg);
            return;
        }

        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            Message msg = new Message();
            msg.what = TOAST_TAG_1;
            mDefaultProgressHandler.sendMessage(msg);
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context passed in may not be an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) { //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            // From API 24 the installer gets a content URI from the FileProvider under this
            // authority, which has to match a provider declared by the app.
            Uri uri = FileProvider.getUriForFile(context, "com.meltelix.agent.file.fileProvider", file);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            i.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Older versions accept a plain file URI.
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        try {
            // If no activity can handle the intent, ActivityNotFoundException lands in the catch.
            context.startActivity(i);
        } catch (Exception e) {
            Message msg = new Message();
            msg.what = TOAST_TAG_2;
            mDefaultProgressHandler.sendMessage(msg);
            e.printStackTrace();
        }
    }
}
