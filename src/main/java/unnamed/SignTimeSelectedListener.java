package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.signature.AccessSignDaily;
import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUi;

/**
 * Stores the sign time chosen in a picker on the controller and refreshes every UI the controller
 * holds. Each UI gets the date plus the first time slot as text when slots exist, and each one
 * resets its time arrow icon.
 */
public class SignTimeSelectedListener implements SelectListener {

  final SignatureController controller;

  public SignTimeSelectedListener(SignatureController controller) {
    this.controller = controller;
  }

  @Override public void onSelected(Object o) {
    applySignTime((AccessSignDaily) o);
  }

  @Override public void onDismiss() {
  }

  public void applySignTime(AccessSignDaily signDaily) {
    // The choice is stored before the loop, even when it is null, because later steps such as the
    // submit handler read mSelectSignTime from the controller.
    controller.mSelectSignTime = signDaily;
    for (SignatureUi ui : controller.getUis()) {
      if (controller.mSelectSignTime != null && controller.mSelectSignTime.timeBucket != null
          && !controller.mSelectSignTime.timeBucket.isEmpty()) {
        // Uses the first time bucket only; a null or empty bucket list is skipped.
        ui.fillSignTime(controller.mSelectSignTime.dateFormat +
            controller.mSelectSignTime.timeBucket.get(0).startTime +
            "-" +
            controller.mSelectSignTime.timeBucket.get(0).endTime);
      }
      // This runs for every UI even when no slot text was filled, so the arrow always returns to
      // its down state.
      ui.setOrderTimeImageSource(R.drawable.icon_arrow_down);
    }
  }
}
