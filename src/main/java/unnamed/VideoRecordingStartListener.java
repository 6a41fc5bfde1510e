/*
 * On dialog confirm, starts recording through the fragment's startRecording(). The cancel callback
 * is not overridden, so the base class's behaviour applies.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class VideoRecordingStartListener extends DialogInterfaceListener {
  final VideoRecordingFragment fragment;

  public VideoRecordingStartListener(VideoRecordingFragment target) {
    this.fragment = target;
  }

  @Override
  public void confirmListener() {
    this.fragment.startRecording();
  }
}
