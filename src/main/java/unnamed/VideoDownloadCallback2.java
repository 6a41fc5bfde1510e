/*
 * Download callback for the video in VideoPlayFragment. Progress is logged and pushed to the
 * progress bar. Success hides the loading layout and resets the bar to 0. Both UI updates go
 * through runOnUiThreadSafely. On error, the file at mFilePath is deleted if it exists, and no UI
 * is changed.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.meltelix.agent.business.multiplex.videoplayer.VideoPlayFragment;

import java.io.File;

public class VideoDownloadCallback2 implements EMCallBack {

    final VideoPlayFragment fragment;

    public VideoDownloadCallback2(VideoPlayFragment videoPlayFragment) {
        fragment = videoPlayFragment;
    }

    @Override
    public void onSuccess() {
        fragment.runOnUiThreadSafely(() -> {
            fragment.loadingLayout.setVisibility(View.GONE);
            fragment.progressBar.setProgress(0);
        });
    }

    @Override
    public void onProgress(int progress, String status) {
        Log.d("ease", "video progress:" + progress);
        fragment.runOnUiThreadSafely(() -> fragment.progressBar.setProgress(progress));
    }

    @Override
    public void onError(int code, String message) {
        File file = new File(fragment.mFilePath);
        if (file.exists()) {
            file.delete();
        }
    }
}
