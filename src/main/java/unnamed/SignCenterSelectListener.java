/*
 * Takes a choice from a selection popup of the signing form and writes it into the controller's
 * text slot at the index fixed when the listener was built. Dismissing the popup changes nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.model.passenger.ChooseTypeModel;

public class SignCenterSelectListener implements SelectListener {

  final SignatureController controller;
  final int index;

  public SignCenterSelectListener(SignatureController controller, int index) {
    this.controller = controller;
    this.index = index;
  }

  @Override public void onSelected(Object o) {
    // The selection must be a ChooseTypeModel, or the cast throws; a null is passed on as it is.
    handleTypeChosen((ChooseTypeModel) o);
  }

  @Override public void onDismiss() {
  }

  public void handleTypeChosen(ChooseTypeModel typeModel) {
    controller.populateTextContent(index, typeModel);
  }
}
