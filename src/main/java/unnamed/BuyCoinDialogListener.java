/*
 * Confirming the dialog that SunPassengerChatListener shows when isWkCoinFlag is 1 calls
 * go2BuyCoin on that listener's fragment.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class BuyCoinDialogListener extends DialogInterfaceListener {

  final SunPassengerChatListener outer;

  BuyCoinDialogListener(SunPassengerChatListener target) {
    this.outer = target;
  }

  @Override public void confirmListener() {
    outer.fragment.go2BuyCoin();
  }
}
