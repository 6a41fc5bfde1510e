/*
 * Connects the title bar to the signature fragment. The back button runs backPress, and the
 * right-hand text button calls submitSignature.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;

public class TitleBarClickListener implements LFTitleView.TitleViewClickListener {

  final SignatureFragment fragment;

  public TitleBarClickListener(SignatureFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void backClick() {
    fragment.backPress();
  }

  @Override public void rightTxtClick() {
    fragment.submitSignature();
  }
}
