/*
 * Broadcast receiver that reads the download id from the system DownloadManager's broadcast extra,
 * using 0 when the extra is absent.
 */
package com.meltelix.agent.common.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);// 获取下载任务id
    }
}
