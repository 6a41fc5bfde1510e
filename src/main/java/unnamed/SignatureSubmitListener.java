/*
 * Handles the reply to the signature booking submit. On success it builds a place-and-time summary
 * for every UI the controller holds, shows it in each UI's submit dialog and records one analytics
 * click event. Otherwise it shows an error toast on the UI passed in at construction. It reads
 * mSelectedSignatureModel and mSelectSignTime from the controller, so both must be set before the
 * reply arrives.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.business.passenger.signature.SignatureSubmitEntity;
import com.meltelix.agent.business.passenger.signature.TimeBucket;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUi;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.framework.network.LFNetworkError;

public class SignatureSubmitListener extends DefaultNetworkListener {

  final SignatureController controller;
  final SignatureUi ui;

  public SignatureSubmitListener(SignatureController controller, FragmentActivity activity,
      SignatureUi ui) {
    super(activity);
    this.controller = controller;
    this.ui = ui;
  }

  @Override public void onStatusError(Object response) {
    handleSubmitError((LFBaseResponse) response);
  }

  @Override public void onSuccess(Object response) {
    handleSubmitResponse((LFBaseResponse) response);
  }

  public void handleSubmitResponse(LFBaseResponse response) {
    if (response != null && response.succeeded()) {
      // The loop variable shadows the ui field, so success goes to every controller UI while
      // errors reach only the field's UI.
      for (SignatureUi ui : controller.getUis()) {
        SignatureSubmitEntity result = new SignatureSubmitEntity();
        // Type 1 puts the chosen value after the address label. Type 2 and every other value each
        // map to a fixed sign-style text.
        switch (controller.mSelectedSignatureModel.type) {
          case 1:
            result.address = "签约地址:" + controller.mSelectedSignatureModel.value;
            break;
          case 2:
            result.address = "签约方式:上门签约";
            break;
          default:
            result.address = "签约方式:远程签约";
            break;
        }

        // The date is joined straight to the time with no separator. If the date text is D and the
        // first slot runs 09:00 to 10:00, the result is D09:00 - 10:00.
        String date = DateUtil.getDateMonthandDay(controller.mSelectSignTime.signDate);
        String time = "";
        // Only the first slot is used. With no slots, or a null first slot, the time part stays
        // empty and only the date is shown.
        if (controller.mSelectSignTime.timeBucket != null &&
            controller.mSelectSignTime.timeBucket.size() > 0) {
          TimeBucket timeBucket = controller.mSelectSignTime.timeBucket.get(0);
          if (timeBucket != null) {
            time = timeBucket.startTime + " - " + timeBucket.endTime;
          }
        }
        result.time = date + time;
        ui.submitDiaglog(result);
      }
      // Recorded once per successful submit, after all dialogs are shown.
      AnalyticsOps.addClickEvent(R.string.签约预约_签约预约点击);
    } else {
      ui.showErrorToast(TextUtils.isEmpty(response.getMessage()) ? "预约失败" : response.getMessage());
    }
  }

  public void handleSubmitError(LFBaseResponse response) {
    ui.showErrorToast(TextUtils.isEmpty(response.getMessage()) ? "网络错误" : response.getMessage());
  }

  @Override public void onFail(LFNetworkError error) {
    ui.showErrorToast(TextUtils.isEmpty(error.getMessage()) ? "网络错误" : error.getMessage());
  }
}
