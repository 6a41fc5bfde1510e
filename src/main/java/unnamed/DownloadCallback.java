/*
 * Handles the first reply of a download. A failed call or a non-2xx status goes to
 * observer.onError. Otherwise the body's declared length is read and the response closed.
 * DownloadManager then builds a DownloadInfo from the url, the path and that length, and that
 * result picks one of three outcomes: an error, an immediate onComplete, or manager.doDownload
 * with the saved request builder.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.meltelix.framework.download.DownLoadObserver;
import com.meltelix.framework.download.DownloadInfo;
import com.meltelix.framework.download.DownloadManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * First answer of a DownloadManager download: takes the length, prepares the resume state and
 * either reports a file already complete or runs the ranged transfer on this thread.
 */
public class DownloadCallback implements Callback {
    final DownloadManager manager;
    final DownLoadObserver observer;
    final String url;
    final String filePath;
    final Request.Builder requestBuilder;

    public DownloadCallback(DownloadManager manager, DownLoadObserver observer, String url,
                            String filePath, Request.Builder requestBuilder) {
        this.manager = manager;
        this.observer = observer;
        this.url = url;
        this.filePath = filePath;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        observer.onError(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The response is closed before the error is reported, so its connection is released. The
        // message carries the status code, for example 404.
        if (!response.isSuccessful()) {
            response.close();
            observer.onError(new IOException("网络服务时发生服务器异常 HTTP Code:" + response.code()));
            return;
        }
        // contentLength() is -1 when the server sends no length. That value goes to createDownInfo
        // unchanged.
        long total = response.body().contentLength();
        // Only the length is used from this reply. Closing it here frees the body, and any bytes
        // are fetched through doDownload.
        response.close();
        DownloadInfo downloadInfo = manager.createDownInfo(url, filePath, total);
        if (downloadInfo == null) {
            observer.onError(new IOException("cannot download " + url));
        } else if (downloadInfo.getProgress() == downloadInfo.getTotal()) {
            observer.onComplete(downloadInfo);
        } else {
            manager.doDownload(requestBuilder, downloadInfo, observer);
        }
    }
}
