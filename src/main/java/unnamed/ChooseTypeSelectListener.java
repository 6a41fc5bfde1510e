/*
 * Passes a ChooseTypeModel picked in a selection list to the controller, tagged with the index
 * fixed at construction, so one controller can serve several pickers.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.model.passenger.ChooseTypeModel;

public class ChooseTypeSelectListener implements SelectListener {

  final SignatureController controller;
  final int index;

  public ChooseTypeSelectListener(SignatureController controller, int index) {
    this.controller = controller;
    this.index = index;
  }

  /**
   * The cast is unchecked; any object that is not a ChooseTypeModel throws ClassCastException
   * here.
   */
  @Override public void onSelected(Object o) {
    handleChosenType((ChooseTypeModel) o);
  }

  /**
   * Dismissing the picker leaves the controller unchanged.
   */
  @Override public void onDismiss() {
  }

  public void handleChosenType(ChooseTypeModel chooseTypeModel) {
    controller.populateTextContent(index, chooseTypeModel);
  }
}
