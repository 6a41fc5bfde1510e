/*
 * Hyphenate download callback for a video. Success hides the loading layout, resets the progress
 * bar and plays the file at mFilePath. Failure deletes the file at mFilePath if it exists.
 * Progress updates the bar. UI changes go through the activity's runOnUiThread and are skipped
 * when the fragment has no activity.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.meltelix.agent.business.im.ui.PlayVideoFragment;

import java.io.File;

public class VideoDownloadCallback implements EMCallBack{
    final PlayVideoFragment fragment;
    public VideoDownloadCallback(PlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        Activity activity = fragment.getActivity();
        if(activity == null){
            return;
        }
        // runOnUiThread runs the block at once on the UI thread and otherwise posts it there.
        // Playback starts only when both loadingLayout and progressBar exist.
        activity.runOnUiThread(() -> {
            if(fragment.loadingLayout != null){
                if(fragment.progressBar != null){
                    fragment.loadingLayout.setVisibility(View.GONE);
                    fragment.progressBar.setProgress(0);
                    fragment.play(fragment.mFilePath);
                }
            }
        });
    }

    @Override
    public void onError(int i, String s) {
        // The file at mFilePath is deleted if it exists, and the result of delete is not checked.
        File file = new File(fragment.mFilePath);
        if(file.exists()){
            file.delete();
        }
    }

    @Override
    public void onProgress(int i, String s) {
        Log.d("ease", "video progress:" + i);
        Activity activity = fragment.getActivity();
        if(activity == null){
            return;
        }
        // The value i is logged and then set on the progress bar on the UI thread.
        activity.runOnUiThread(() -> fragment.progressBar.setProgress(i));
    }
}
