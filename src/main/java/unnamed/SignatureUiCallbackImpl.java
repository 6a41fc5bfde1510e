/*
 * Bridges the signing form's UI events to SignatureController. Each show method first turns its
 * row's arrow icon up and then asks the controller to open the matching dialog for the given row
 * index. Style data is fetched only when a cached list is missing, and the order-time picker waits
 * for the earlier choices.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.business.passenger.signature.SignatureUtils;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUi;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUiCallbacks;

public class SignatureUiCallbackImpl implements SignatureUiCallbacks {

  final SignatureController controller;
  final SignatureUi ui;

  public SignatureUiCallbackImpl(SignatureController controller, SignatureUi ui) {
    this.controller = controller;
    this.ui = ui;
  }

  @Override public void getSignatureStyle() {
    // If either cached list is null or empty, a fetch is made, so both must be filled for the
    // request to be skipped.
    if (SignatureUtils.mSignStyleModels == null ||
        SignatureUtils.mSignStyleModels.isEmpty() ||
        SignatureUtils.mSignCenterList == null ||
        SignatureUtils.mSignCenterList.isEmpty()) {
      controller.requestSignatureStyle(ui);
    }
  }

  @Override public void submit() {
    controller.submitOrder(ui);
  }

  @Override public void showHouseTaxDialog(int index) {
    ui.setTaxArrowImageSource(R.drawable.icon_arrow_up);
    controller.displayTaxDialog(index);
  }

  @Override public void showJiaoFangCaldenlar(int index) {
    ui.setJiaoFangImageSource(R.drawable.icon_arrow_up);
    // Both calendar pickers use showCallendarDialog and differ only in which of the controller's
    // selection entities they pass.
    controller.showCallendarDialog(controller.mJiaofangSelectTimeEntity, index);
  }

  @Override public void showSignatureModeDialog(int index) {
    ui.setSignatureModelImageSource(R.drawable.icon_arrow_up);
    controller.displaySignatureDialog(index);
  }

  @Override public void showGuohuDateDialog(int index) {
    ui.setGuohuArrowImage(R.drawable.icon_arrow_up);
    controller.showCallendarDialog(controller.mGuohuSelectTimeEntity, index);
  }

  @Override public void showSignCenterDialog(int index) {
    ui.setSignCenterImageSource(R.drawable.icon_arrow_up);
    controller.displaySignatureCenterDialog(index);
  }

  @Override public void showSignOrderTimeDialog(int index) {
    // A signing mode must be chosen first; when its type is 1, a sign center is also required,
    // while other types skip that check.
    if (controller.mSelectedSignatureModel == null) {
      ui.showErrorToast("请先选择签约方式");
      return;
    }
    if (controller.mSelectedSignCenterModel == null &&
        controller.mSelectedSignatureModel.type == 1) {
      ui.showErrorToast("请先选择签约地点");
      return;
    }
    // The arrow turns up only after both checks pass, so an error toast leaves the icon unchanged.
    ui.setOrderTimeImageSource(R.drawable.icon_arrow_up);
    controller.displayOrderTimeDialog(index);
  }
}
