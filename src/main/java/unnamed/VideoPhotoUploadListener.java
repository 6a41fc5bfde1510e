/*
 * Handles a successful photo or video upload reply without reading the reply body. The next step
 * depends on two fragment fields read when the reply arrives, not when the request was sent.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.PhotoVideoUploadResponse;

public class VideoPhotoUploadListener extends DefaultNetworkListener {
    final VideoPhotoUpLoadFragment fragment;

    public VideoPhotoUploadListener(VideoPhotoUpLoadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        PhotoVideoUploadResponse response = (PhotoVideoUploadResponse) o;
        handleVideoUpload(response);
    }

    public void handleVideoUpload(PhotoVideoUploadResponse response) {
        // Reaching toPublishSuccess needs both mOperating 1 and mServiceType 2. For example,
        // mOperating 1 with mServiceType 1 falls through to notifySelect(null).
        if (fragment.mOperating == 1 && fragment.mServiceType == 2) {
            fragment.toPublishSuccess(fragment.mHouseId);
        } else {
            fragment.notifySelect(null);
        }
    }
}
