/*
 * Forwards a time picked in a selection list to the controller's populateDateView, together with
 * the row index given at construction, so each date field gets its own listener.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.model.passenger.SelectTimeEntity;

public class SignTimeSelectListener implements SelectListener {

  final SignatureController controller;
  final int index;

  public SignTimeSelectListener(SignatureController controller, int index) {
    this.controller = controller;
    this.index = index;
  }

  @Override public void onSelected(Object o) {
    populateDate((SelectTimeEntity) o);
  }

  @Override public void onDismiss() {
  }

  public void populateDate(SelectTimeEntity entity) {
    controller.populateDateView(index, entity);
  }
}
