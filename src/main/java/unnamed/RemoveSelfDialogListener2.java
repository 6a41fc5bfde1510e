/*
 * Dialog listener whose confirm action removes the signature fragment. Only confirmListener is
 * overridden, so cancel keeps the inherited behaviour.
 */
package unnamed;

import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class RemoveSelfDialogListener2 extends DialogInterfaceListener {

  final SignatureFragment fragment;

  public RemoveSelfDialogListener2(SignatureFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void confirmListener() {
    fragment.removeSelf();
  }
}
