/*
 * Handles taps on the finish control of the crop-photo screen by calling the fragment's
 * takePictureComplete(). The DebouncingOnClickListener base screens out rapid repeat taps before
 * doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment;
import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment_ViewBinding;

public class TakeCropCompleteListener extends DebouncingOnClickListener {
  final TakeCropPhotoFragment_ViewBinding binding;
  final TakeCropPhotoFragment fragment;

  public TakeCropCompleteListener(TakeCropPhotoFragment_ViewBinding viewBinding,
      TakeCropPhotoFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  /**
   * The clicked view is ignored; only the stored fragment decides what happens.
   */
  @Override
  public void doClick(View finder) {
    this.fragment.takePictureComplete();
  }
}
