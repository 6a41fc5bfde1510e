/*
 * Handles the reply to the sign-style request, the first step of a two-request chain. A non-empty
 * successful reply stores the styles in SignatureUtils.mSignStyleModels and then asks the
 * controller for sign centers. Any failure shows an error dialog on the UI given at construction
 * and ends the chain there. This listener requests no centers after a failed style fetch.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.business.passenger.signature.SignatureUtils;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUi;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.signature.SignatureStyleResponse;
import com.meltelix.framework.network.LFNetworkError;

public class SignatureStyleListener extends DefaultNetworkListener {

  final SignatureController controller;
  final SignatureUi ui;

  public SignatureStyleListener(SignatureController controller, FragmentActivity activity,
      SignatureUi ui) {
    super(activity);
    this.controller = controller;
    this.ui = ui;
  }

  @Override public void onStatusError(Object response) {
    handleStyleError((SignatureStyleResponse) response);
  }

  @Override public void onSuccess(Object response) {
    handleStyleResponse((SignatureStyleResponse) response);
  }

  public void handleStyleResponse(SignatureStyleResponse signatureStyleResponse) {
    if (signatureStyleResponse == null ||
        !signatureStyleResponse.succeeded() ||
        signatureStyleResponse.getData() == null ||
        signatureStyleResponse.getData().size() <= 0) {
      // Null, unsuccessful and empty replies all show the same dialog, because booking cannot go
      // on without a style list.
      ui.showErrorDialog("签约方式获取失败,无法签约预约");
      return;
    }
    SignatureUtils.mSignStyleModels = signatureStyleResponse.getData();
    controller.requestSignatureCenters();
  }

  public void handleStyleError(SignatureStyleResponse signatureStyleResponse) {
    // Falls back to a generic network message when the server sends none; onFail applies the same
    // rule to transport errors.
    ui.showErrorDialog(TextUtils.isEmpty(signatureStyleResponse.getMessage()) ? "网络错误" :
        signatureStyleResponse.getMessage());
  }

  @Override public void onFail(LFNetworkError error) {
    ui.showErrorDialog(TextUtils.isEmpty(error.getMessage()) ? "网络错误" : error.getMessage());
  }
}
