/*
 * On dialog confirm, discards the file at the fragment's mFilePath and then starts recording again
 * through clickRecord().
 */
package unnamed;

import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

import java.io.File;

public class VideoRecordingRetakeDialogListener extends DialogInterfaceListener {
  final VideoRecordingFragment fragment;

  public VideoRecordingRetakeDialogListener(VideoRecordingFragment target) {
    this.fragment = target;
  }

  @Override
  public void confirmListener() {
    File file = new File(this.fragment.mFilePath);
    // The time label is cleared only when a file existed; clickRecord() runs either way.
    if (file.exists()) {
      file.delete();
      this.fragment.mRecordTime.setText("");
    }
    this.fragment.clickRecord();
  }
}
