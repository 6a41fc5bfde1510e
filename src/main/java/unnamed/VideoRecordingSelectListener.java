/*
 * After a selection, makes the live mVideoView the only child of the record layout again and
 * clears the playing flag.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment;

public class VideoRecordingSelectListener implements SelectListener {
  final VideoRecordingFragment fragment;

  public VideoRecordingSelectListener(VideoRecordingFragment target) {
    this.fragment = target;
  }

  @Override
  public void onSelected(Object data) {
    this.fragment.mVideoRecordLayout.removeAllViews();
    this.fragment.mVideoRecordLayout.addView(this.fragment.mVideoView);
    // isPlaying is static, so clearing it here and on dismissal affects every
    // VideoRecordingFragment instance.
    VideoRecordingFragment.isPlaying = false;
  }

  @Override
  public void onDismiss() {
    VideoRecordingFragment.isPlaying = false;
  }
}
