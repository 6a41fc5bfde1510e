/*
 * Starts the video player activity for the fragment's current video, passing videoData.videoUrl
 * under the key "mWebVideoUrl".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.meltelix.agent.business.house.operating.view.VideoUpLoadFragment;
import com.meltelix.agent.business.multiplex.exoplayer.VideoExoPlayerActivity;

public class VideoPlayClickListener implements View.OnClickListener {

    final VideoUpLoadFragment fragment;

    public VideoPlayClickListener(VideoUpLoadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), VideoExoPlayerActivity.class);
        // After a pick, VideoSelectedListener has set this field to the chosen file's path, so
        // that path is what the player receives.
        intent.putExtra("mWebVideoUrl", fragment.videoData.videoUrl);
        fragment.getActivity().startActivity(intent);
    }
}
