/*
 * Handles taps on the shutter control of the photo screen by calling TakePhotoFragment's
 * onTakePhoto(). The DebouncingOnClickListener base screens out rapid repeat taps before doClick
 * runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment_ViewBinding;

public class TakePhotoTakeListener extends DebouncingOnClickListener {
  final TakePhotoFragment_ViewBinding binding;
  final TakePhotoFragment fragment;

  public TakePhotoTakeListener(TakePhotoFragment_ViewBinding viewBinding, TakePhotoFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override public void doClick(View finder) {
    this.fragment.onTakePhoto();
  }
}
