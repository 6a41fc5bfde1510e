/*
 * Network listener for the upload screen with an empty onSuccess, so a successful reply changes
 * nothing here. Every other callback keeps DefaultNetworkListener's behavior.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.VideoPhotoUpLoadFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class VideoPhotoEmptyListener extends DefaultNetworkListener {
    final VideoPhotoUpLoadFragment fragment;

    public VideoPhotoEmptyListener(VideoPhotoUpLoadFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
    }
}
