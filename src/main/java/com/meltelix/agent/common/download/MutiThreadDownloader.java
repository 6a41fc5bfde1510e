/*
 * Runs a ranged multi-thread file download and then offers the result for installation as an APK.
 * startDownload resets the byte count when the target file is missing or empty, stores the
 * listener and sends a GET request whose response is handled by a MultiThreadDownloadCallback
 * given this downloader. startDownloadThread splits contentLength into five ranges and submits one
 * DownloadThread per range to the pool. updateDownloadLength adds received bytes to the shared
 * totalLength under the instance lock and reports percent progress. The singleton shares one
 * OkHttpClient, one listener and one byte count across every download, so only one download at a
 * time fits this state.
 */
package com.meltelix.agent.common.download;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.meltelix.agent.common.utils.ThreadInfoUtil;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.MultiThreadDownloadCallback;

public class MutiThreadDownloader {

    private MutiThreadDownloader() {

    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that creation happen once even across threads.
     */
    private static class InstanceHolder {
        private static final MutiThreadDownloader instance = new MutiThreadDownloader();
    }

    public static MutiThreadDownloader getInstance() {
        return InstanceHolder.instance;
    }

    public interface DownloadListener {
        void onStartDownload();

        void onProgress(int progress);

        void onComplete();
    }

    /**
     * Bytes received so far across all threads; set in startDownloadThread from the saved resume
     * offsets, so a resumed download keeps counting from before.
     */
    private long totalLength;
    /**
     * Total size in bytes, set by startDownloadThread and used as the divisor for progress, so it
     * must be non-zero before updateDownloadLength runs.
     */
    private long contentLength;

    public DownloadListener mDownloadListener;

    /**
     * Replaced by cancelDownload, so code should read this field at use time and not keep its own
     * reference.
     */
    private ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * One client, with retry on connection failure, serves both the first request and every range
     * thread.
     */
    private final OkHttpClient client = new OkHttpClient().newBuilder().retryOnConnectionFailure(true).build();


    public void startDownload(final String version, final String url, String filePath,
                              DownloadListener downloadListener) {
        File file = new File(filePath);
        // A file that exists and is non-empty keeps the current totalLength.
        if (!file.exists() || file.length() == 0) {
            totalLength = 0;    //文件不存在或者文件已经删除，需要重新下载,重置已下载的长度
        }

        mDownloadListener = downloadListener;

        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url).build();
        client.newCall(request).enqueue(new MultiThreadDownloadCallback(this, file, version, url,
                filePath));
    }

    /**
     * Integer division rounds down: with contentLength 1000, a total of 995 gives 99 and only 1000
     * gives 100, the one value that fires onComplete. mDownloadListener must already be set by
     * startDownload.
     */
    public synchronized void updateDownloadLength(long length) {
        totalLength += length;
        int progress = (int) (totalLength * 100 / contentLength);
        mDownloadListener.onProgress(progress);
        if (progress == 100) {
            mDownloadListener.onComplete();
        }
    }

    public final void startDownloadThread(String version, String url, String filePath, long
            contentLength) {
        this.contentLength = contentLength;
        // The loop bound 5 and the test i < 4 are written as literals, so they must change
        // together with this value.
        int threadCount = 5;                    //线程数
        long blocksize = contentLength / threadCount;
        synchronized (this) {
            totalLength = 0;
        }
        for (int i = 0; i < 5; i++) {
            CacheInfo info = new CacheInfo();
            info.version = version;
            info.threadId = i + 1;
            info.url = url;
            info.filePath = filePath;
            // Example with contentLength 1003: blocksize is 200, threads 1 to 4 take 0-199,
            // 200-399, 400-599 and 600-799, and thread 5 takes 800-1002, including the 3 leftover
            // bytes.
            if (i < 4) {
                info.startIndex = i * blocksize;
                info.endIndex = (i + 1) * blocksize - 1;//下载到第threadCount-1
            } else {
                info.startIndex = i * blocksize;
                info.endIndex = contentLength - 1; //最后一条线程下载到文件末尾
            }
            // A saved offset means part of the range already arrived: if thread 2 saved 350, then
            // 350 - 200 = 150 bytes are added to totalLength and the thread resumes at 350.
            long startIndex = ThreadInfoUtil.getStartIndex(version, info.threadId);
            if (startIndex > 0) {
                synchronized (this) {
                    totalLength += startIndex - info.startIndex;
                }
                info.startIndex = startIndex;
            }

            DownloadThread thread = new DownloadThread(info, client, this);
            pool.execute(thread);
        }
    }

    public void installApk(Context context, String filePath) {
        // Returns with no feedback when the path is empty or does not name a regular file.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return;
        }
        Intent it = new Intent("android.intent.action.VIEW");
        // NEW_TASK is needed when the context is not an Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {//如果在Android7.0以上,使用FileProvider获取Uri
            Uri contentUri = FileProvider.getUriForFile(context, "com.meltelix.agent.file.fileProvider", file);
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            it.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            it.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // A failed start, for example when no app handles the intent, is only printed.
        try {
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interrupts running download threads and replaces the pool so later startDownloadThread
     * calls on this singleton still run.
     */
    public synchronized void cancelDownload() {
        pool.shutdownNow();
        pool = Executors.newCachedThreadPool();
    }
}
