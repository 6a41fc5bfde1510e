/*
 * Dialog callbacks for the crop-photo fragment. Confirming removes the fragment through
 * removeSelf(), while cancelling does nothing and leaves the fragment open.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class TakeCropDialogListener extends DialogInterfaceListener {
  final TakeCropPhotoFragment fragment;

  public TakeCropDialogListener(TakeCropPhotoFragment target) {
    this.fragment = target;
  }

  @Override public void confirmListener() {
    this.fragment.removeSelf();
  }

  @Override public void cancelListener() {

  }
}
