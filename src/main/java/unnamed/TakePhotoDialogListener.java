/*
 * Dialog callbacks for the photo fragment. Confirming removes the fragment through removeSelf(),
 * while cancelling does nothing and leaves the fragment open.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class TakePhotoDialogListener extends DialogInterfaceListener {
  final TakePhotoFragment fragment;

  public TakePhotoDialogListener(TakePhotoFragment target) {
    this.fragment = target;
  }

  @Override public void confirmListener() {
    this.fragment.removeSelf();
  }

  @Override public void cancelListener() {

  }
}
