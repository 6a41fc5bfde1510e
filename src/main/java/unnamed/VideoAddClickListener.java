/*
 * Opens the video selection screen with the fragment's mVideoType and mHouseId in a Bundle, and
 * routes the result to a VideoSelectedListener, which reaches this fragment through its owner
 * field.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.meltelix.agent.business.house.operating.view.VideoUpLoadFragment;
import com.meltelix.agent.business.multiplex.record.VideoSelectFragment;

public class VideoAddClickListener implements View.OnClickListener{

    final VideoUpLoadFragment fragment;

    public VideoAddClickListener(VideoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("mVideoType", fragment.mVideoType);
        bundle.putInt("mHouseId", fragment.mHouseId);
        VideoSelectFragment.show(fragment.getActivity(), new VideoSelectedListener(this), bundle);
    }
}
