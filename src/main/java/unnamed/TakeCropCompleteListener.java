package unnamed;

import android.view.View;

import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment;
import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment_ViewBinding;

/**
 * Click handler that finishes picture taking in the crop photo fragment; the binding is held but
 * never used.
 */
public class TakeCropCompleteListener extends ViewClickListener {
  final TakeCropPhotoFragment_ViewBinding binding;
  final TakeCropPhotoFragment fragment;

  public TakeCropCompleteListener(TakeCropPhotoFragment_ViewBinding viewBinding,
      TakeCropPhotoFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void onClick(View finder) {
    this.fragment.takePictureComplete();
  }
}
