/*
 * Handles the reply to the sign-center list request. A successful reply with at least one entry
 * replaces the static SignatureUtils.mSignCenterList. The sign-type picker checks that list before
 * it allows a sign-center choice. Failed, empty or errored replies are only logged and leave the
 * previous list in place.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.business.passenger.signature.SignatureUtils;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.signature.SignatureCenterResponse;
import com.meltelix.framework.network.LFNetworkError;

public class SignatureCenterListener extends DefaultNetworkListener {

  final SignatureController controller;

  public SignatureCenterListener(SignatureController controller, FragmentActivity activity) {
    super(activity);
    this.controller = controller;
  }

  /**
   * Status errors and transport failures both log the server message. They fall back to a fixed
   * text when that message is empty.
   */
  @Override public void onStatusError(Object response) {
    handleCenterError((SignatureCenterResponse) response);
  }

  @Override public void onSuccess(Object response) {
    handleCenterResponse((SignatureCenterResponse) response);
  }

  /**
   * Null, unsuccessful and empty replies all take the logging branch. Only a reply with one or
   * more entries is kept.
   */
  public void handleCenterResponse(SignatureCenterResponse listSignCenterResponse) {
    if (listSignCenterResponse == null ||
        !listSignCenterResponse.succeeded() ||
        listSignCenterResponse.getData() == null ||
        listSignCenterResponse.getData().size() <= 0) {
      Log.e(SignatureController.LOG_TAG, TextUtils.isEmpty(listSignCenterResponse.getMessage())
          ? "请求错误"
          : listSignCenterResponse.getMessage());
    } else {
      // The whole list is replaced rather than merged, so the newest reply wins.
      SignatureUtils.mSignCenterList = listSignCenterResponse.getData();
    }
  }

  public void handleCenterError(SignatureCenterResponse listSignCenterResponse) {
    Log.e(SignatureController.LOG_TAG, TextUtils.isEmpty(listSignCenterResponse.getMessage())
        ? "请求错误"
        : listSignCenterResponse.getMessage());
  }

  @Override public void onFail(LFNetworkError error) {
    Log.e(SignatureController.LOG_TAG,
        TextUtils.isEmpty(error.getMessage()) ? "请求错误" : error.getMessage());
  }
}
