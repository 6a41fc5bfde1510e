/*
 * On dialog confirm, removes the recording fragment with removeSelf(). The cancel callback is not
 * overridden here, so DialogInterfaceListener's own behaviour applies.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class VideoRecordingExitDialogListener extends DialogInterfaceListener {
  final VideoRecordingFragment fragment;

  public VideoRecordingExitDialogListener(VideoRecordingFragment target) {
    this.fragment = target;
  }

  @Override
  public void confirmListener() {
    this.fragment.removeSelf();
  }
}
