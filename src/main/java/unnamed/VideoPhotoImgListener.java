/*
 * Handles the reply that loads a house's existing images into the upload screen. A success with
 * data calls reFreshView, and a status error shows the server's message in a dialog. Both
 * callbacks cast to GetHouseImgResponse.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.operating.GetHouseImgResponse;

public class VideoPhotoImgListener extends DefaultNetworkListener {
    final VideoPhotoUpLoadFragment fragment;

    public VideoPhotoImgListener(VideoPhotoUpLoadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object o) {
        GetHouseImgResponse response = (GetHouseImgResponse) o;
        handleHouseImgError(response);
    }

    @Override
    public void onSuccess(Object o) {
        GetHouseImgResponse response = (GetHouseImgResponse) o;
        handleHouseImg(response);
    }

    public void handleHouseImg(GetHouseImgResponse response) {
        // A success without data leaves the screen as it was and shows no dialog.
        if (response.data != null) {
            fragment.reFreshView(response.data);
        }
    }

    public void handleHouseImgError(GetHouseImgResponse response) {
        fragment.showDialog(response.getMessage());
    }
}
