/*
 * Handles the reply to a video delete request on the video upload fragment. A success hides the
 * preview frame mVideoShoseFl and shows the no-data view again; a status error shows the server
 * message in a dialog. Both replies are cast to LFBaseResponse before use.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.operating.view.VideoUpLoadFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class VideoDeleteNetworkListener extends DefaultNetworkListener{

    final VideoUpLoadFragment fragment;

    public VideoDeleteNetworkListener(VideoUpLoadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object obj) {
        LFBaseResponse response = (LFBaseResponse) obj;
        onDeleteError(response);
    }

    @Override
    public void onSuccess(Object obj) {
        LFBaseResponse response = (LFBaseResponse) obj;
        onVideoDeleted(response);
    }

    /**
     * The response body is not read; reaching onSuccess alone restores the empty state.
     */
    public void onVideoDeleted(LFBaseResponse response) {
        fragment.mVideoShoseFl.setVisibility(View.GONE);
        fragment.mVideoUploadNoDataFl.setVisibility(View.VISIBLE);
    }

    public void onDeleteError(LFBaseResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
