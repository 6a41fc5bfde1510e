/*
 * Supplies recording parameters from the recording fragment. Preparing calls the fragment's
 * initVideoSize() and returns false. The video and preview sizes are read from the fragment's
 * fields at call time, and the display rotation is fixed at 1.
 */
package unnamed;

import android.hardware.Camera;

import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment;
import com.meltelix.agent.business.multiplex.record.VideoRecordingHandler;

public class VideoRecordingHandlerImpl implements VideoRecordingHandler {
  final VideoRecordingFragment fragment;

  public VideoRecordingHandlerImpl(VideoRecordingFragment target) {
    this.fragment = target;
  }

  @Override
  public boolean onPrepareRecording() {
    this.fragment.initVideoSize();
    return false;
  }

  @Override
  public Camera.Size getVideoSize() {
    return this.fragment.videoSize;
  }

  @Override
  public Camera.Size getPreviewSize() {
    return this.fragment.previewSize;
  }

  @Override
  public int getDisplayRotation() {
    return 1;
  }
}
