/*
 * Handles taps on the record control of the recording screen by calling VideoRecordingFragment's
 * clickRecord(). The DebouncingOnClickListener base screens out rapid repeat taps before doClick
 * runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment;
import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment_ViewBinding;

public class VideoRecordingRecordListener extends DebouncingOnClickListener {
  final VideoRecordingFragment_ViewBinding binding;
  final VideoRecordingFragment fragment;

  public VideoRecordingRecordListener(VideoRecordingFragment_ViewBinding viewBinding,
      VideoRecordingFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void doClick(View finder) {
    this.fragment.clickRecord();
  }
}
