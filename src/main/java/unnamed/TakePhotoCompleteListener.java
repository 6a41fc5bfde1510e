package unnamed;

import android.view.View;

import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment_ViewBinding;

/**
 * Click handler that finishes picture taking in the photo fragment; the binding is held but never
 * used.
 */
public class TakePhotoCompleteListener extends ViewClickListener {
  final TakePhotoFragment_ViewBinding binding;
  final TakePhotoFragment fragment;

  public TakePhotoCompleteListener(TakePhotoFragment_ViewBinding viewBinding, TakePhotoFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override public void onClick(View finder) {
    this.fragment.takePictureComplete();
  }
}
