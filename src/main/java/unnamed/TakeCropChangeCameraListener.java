/*
 * Handles taps on the camera-switch control of the crop-photo screen by calling the fragment's
 * changeCamera(). ButterKnife's DebouncingOnClickListener base screens out rapid repeat taps
 * before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment;
import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment_ViewBinding;

public class TakeCropChangeCameraListener extends DebouncingOnClickListener {
  final TakeCropPhotoFragment_ViewBinding binding;
  final TakeCropPhotoFragment fragment;

  public TakeCropChangeCameraListener(TakeCropPhotoFragment_ViewBinding viewBinding,
      TakeCropPhotoFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  /**
   * The clicked view is ignored; the action depends only on the fragment held here.
   */
  @Override
  public void doClick(View finder) {
    this.fragment.changeCamera();
  }
}
