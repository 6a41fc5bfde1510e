/*
 * Handles taps on the album control of the photo screen by calling TakePhotoFragment's
 * selectPhotoFromAlbum(). The DebouncingOnClickListener base screens out rapid repeat taps before
 * doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment_ViewBinding;

public class TakePhotoAlbumListener extends DebouncingOnClickListener {
  final TakePhotoFragment_ViewBinding binding;
  final TakePhotoFragment fragment;

  public TakePhotoAlbumListener(TakePhotoFragment_ViewBinding viewBinding, TakePhotoFragment target) {
    this.binding = viewBinding;
    this.fragment = target;
  }

  @Override public void doClick(View finder) {
    this.fragment.selectPhotoFromAlbum();
  }
}
