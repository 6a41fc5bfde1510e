/*
 * Handles taps on the camera control of the video select screen by calling the fragment's
 * takePhoto(). The DebouncingOnClickListener base screens out rapid repeat taps before doClick
 * runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.record.VideoSelectFragment;
import com.meltelix.agent.business.multiplex.record.VideoSelectFragment_ViewBinding;

public class VideoSelectTakePhotoListener extends DebouncingOnClickListener {
  final VideoSelectFragment_ViewBinding binding;
  final VideoSelectFragment fragment;

  public VideoSelectTakePhotoListener(VideoSelectFragment_ViewBinding viewBinding,
      VideoSelectFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void doClick(View finder) {
    this.fragment.takePhoto();
  }
}
