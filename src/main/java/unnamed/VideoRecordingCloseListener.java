/*
 * Handles taps on the close-or-retake control of the recording screen by calling
 * VideoRecordingFragment's clickCloseOrReTakeBtn(). The DebouncingOnClickListener base screens out
 * rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment;
import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment_ViewBinding;

public class VideoRecordingCloseListener extends DebouncingOnClickListener {
  final VideoRecordingFragment_ViewBinding binding;
  final VideoRecordingFragment fragment;

  public VideoRecordingCloseListener(VideoRecordingFragment_ViewBinding viewBinding,
      VideoRecordingFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  /**
   * The clicked view is ignored; the fragment decides between closing and retaking.
   */
  @Override
  public void doClick(View finder) {
    this.fragment.clickCloseOrReTakeBtn();
  }
}
