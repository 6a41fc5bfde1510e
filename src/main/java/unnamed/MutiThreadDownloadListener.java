/*
 * Each download event becomes one message on the given handler, so the handler reacts on its own
 * looper's thread, whichever thread reported the event. The activity field is stored but not read
 * here.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.download.MutiThreadDownloader;

/**
 * Passes the app update download's start, progress and end to MainActivity's progress handler
 * (100 show the overlay, 200 progress in arg1, 300 install the file at "filePath").
 */
public class MutiThreadDownloadListener implements MutiThreadDownloader.DownloadListener {
    final MainActivity activity;
    final MainActivity.DownloadProgressHandler handler;
    final String localPath;

    public MutiThreadDownloadListener(MainActivity activity, MainActivity.DownloadProgressHandler handler,
                                      String localPath) {
        this.activity = activity;
        this.handler = handler;
        this.localPath = localPath;
    }

    @Override
    public void onStartDownload() {
        handler.sendEmptyMessage(100);
    }

    @Override
    public void onProgress(int progress) {
        // obtainMessage takes a pooled Message already aimed at this handler, and progress rides
        // in arg1, so 42 arrives as arg1 == 42.
        Message msg = handler.obtainMessage(200);
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    @Override
    public void onComplete() {
        Message msg = handler.obtainMessage(300);
        // The handler must read the path back under the same "filePath" key.
        Bundle data = new Bundle();
        data.putString("filePath", localPath);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
