/*
 * Dialog callback that removes the signature fragment when the user confirms; cancelling does
 * nothing and leaves the fragment on screen.
 */
package unnamed;

import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class ConfirmExitDialogListener extends DialogInterfaceListener {

  final SignatureFragment fragment;

  public ConfirmExitDialogListener(SignatureFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void confirmListener() {
    fragment.removeSelf();
  }

  @Override public void cancelListener() {
  }
}
