package unnamed;

import android.view.View;

import com.meltelix.agent.business.multiplex.picture.TakePhotoCompleteFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoCompleteFragment_ViewBinding;

/**
 * Click handler on the completed-photo screen that accepts the taken photo; the binding is held
 * but never used.
 */
public class TakePhotoCompleteUseListener extends ViewClickListener {
  final TakePhotoCompleteFragment_ViewBinding binding;
  final TakePhotoCompleteFragment fragment;

  public TakePhotoCompleteUseListener(TakePhotoCompleteFragment_ViewBinding viewBinding,
      TakePhotoCompleteFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void onClick(View finder) {
    this.fragment.useTakePhoto();
  }
}
