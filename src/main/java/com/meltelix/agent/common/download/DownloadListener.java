/*
 * Callbacks for download progress, given as an int, and for completion with a Uri.
 */
package com.meltelix.agent.common.download;

import android.net.Uri;

public interface DownloadListener {
    void onProgress(int total);

    void onComplete(Uri uri);
}
