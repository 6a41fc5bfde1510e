/*
 * Handles taps on the retake control of the photo result screen by calling
 * TakePhotoCompleteFragment's takePhotoAgain(). The DebouncingOnClickListener base screens out
 * rapid repeat taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.TakePhotoCompleteFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoCompleteFragment_ViewBinding;

public class TakePhotoCompleteAgainListener extends DebouncingOnClickListener {
  final TakePhotoCompleteFragment_ViewBinding binding;
  final TakePhotoCompleteFragment fragment;

  public TakePhotoCompleteAgainListener(TakePhotoCompleteFragment_ViewBinding viewBinding,
      TakePhotoCompleteFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  /**
   * The clicked view is ignored; only the stored fragment is used.
   */
  @Override
  public void doClick(View finder) {
    this.fragment.takePhotoAgain();
  }
}
