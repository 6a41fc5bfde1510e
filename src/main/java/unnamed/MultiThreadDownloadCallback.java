/*
 * OkHttp callback that checks a file's size before downloading it: on a successful response it
 * signals the start to the downloader's listener and reads the content length, then either reports
 * completion at once or hands url, name, extra and the size to startDownloadThread.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import android.support.annotation.NonNull;

import com.meltelix.agent.common.download.MutiThreadDownloader;

import java.io.File;
import java.io.IOException;

public class MultiThreadDownloadCallback implements Callback {
    final MutiThreadDownloader downloader;
    final File file;
    final String url;
    final String name;
    final String extra;

    public MultiThreadDownloadCallback(MutiThreadDownloader downloader,
                                        File file,
                                        String url,
                                       String name,
                                       String extra) {
        this.downloader = downloader;
        this.file = file;
        this.url = url;
        this.name = name;
        this.extra = extra;
    }


    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // An unsuccessful response makes no listener callback; the response is only closed.
        if (response != null && response.isSuccessful()) {
            downloader.mDownloadListener.onStartDownload();
            // OkHttp's contentLength() returns -1 when the server sends no length; an existing
            // file can never match that, so the download is started with -1 as its size.
            long totalSize = response.body().contentLength();
            // a file of the full size is already downloaded
            if (file.exists() && file.length() == totalSize) {
                downloader.mDownloadListener.onComplete();
            } else {
                // Only the size is passed on, not this body, which is closed right after this call
                // returns.
                downloader.startDownloadThread(url, name, extra, totalSize);
            }
        }
        // The response is closed on every path.
        if (response != null) {
            response.close();
        }
    }
}
