/*
 * Confirming this dialog removes the signature fragment via removeSelf. Cancelling is a no-op that
 * keeps the fragment open.
 */
package unnamed;

import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class ExitDialogListener extends DialogInterfaceListener {

  final SignatureFragment fragment;

  public ExitDialogListener(SignatureFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void confirmListener() {
    fragment.removeSelf();
  }

  @Override public void cancelListener() {
  }
}
