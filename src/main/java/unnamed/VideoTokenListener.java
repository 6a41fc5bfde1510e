/*
 * Handles the reply to an upload-token request for one video. On success, it passes the stored
 * video path, the token and the key to VideoUpLoadFragment.doUpLoadVideo. A status error marks the
 * upload as failed in the fragment's UI.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.operating.view.VideoUpLoadFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.GetUpTokenResponse;

public class VideoTokenListener extends DefaultNetworkListener {
    final VideoUpLoadFragment fragment;
    final String videoPath;

    public VideoTokenListener(VideoUpLoadFragment fragment, FragmentActivity activity, String videoPath) {
        super(activity);
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public void onStatusError(Object data) {
        showUploadFailed((GetUpTokenResponse) data);
    }

    @Override
    public void onSuccess(Object data) {
        uploadVideo((GetUpTokenResponse) data);
    }

    /**
     * A null data block does nothing: no upload starts and no failure is shown.
     */
    public void uploadVideo(GetUpTokenResponse data) {
        if (data.data != null) {
            fragment.doUpLoadVideo(videoPath,data.data.upToken,data.data.key);
        }
    }

    /**
     * Sets the progress label to the failure text and shows the delete icon; the response itself
     * is not read.
     */
    public void showUploadFailed(GetUpTokenResponse data) {
        fragment.mProgressTv.setText("失败");
        fragment.mVideoDeletIv.setVisibility(View.VISIBLE);
    }
}
