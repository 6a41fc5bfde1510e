/*
 * Handles taps on the background of the video select screen by calling the fragment's
 * clickBackground(). The DebouncingOnClickListener base screens out rapid repeat taps before
 * doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.record.VideoSelectFragment;
import com.meltelix.agent.business.multiplex.record.VideoSelectFragment_ViewBinding;

public class VideoSelectBackgroundListener extends DebouncingOnClickListener {
  final VideoSelectFragment_ViewBinding binding;
  final VideoSelectFragment fragment;

  public VideoSelectBackgroundListener(VideoSelectFragment_ViewBinding viewBinding,
      VideoSelectFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void doClick(View finder) {
    this.fragment.clickBackground();
  }
}
