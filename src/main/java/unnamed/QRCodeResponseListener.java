/*
 * Handles the reply to a backup row's QR code request. On success it opens PassengerUtils' QR
 * dialog with the returned data and the customer name, phone and estate name taken from the row
 * given at construction. Otherwise it toasts the server message or a default failure text.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.business.passenger.backup.BaseBackupFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;
import com.meltelix.agent.model.passenger.passengerResponse.ViewErWeiMaResponse;

public class QRCodeResponseListener extends DefaultNetworkListener {

    final BaseBackupFragment fragment;
    /**
     * This row supplies the name, phone and estate passed to the dialog, so each request needs a
     * listener built with its own row.
     */
    final NewHouseBackupModel model;

    public QRCodeResponseListener(BaseBackupFragment baseBackupFragment,
                                  FragmentActivity activity,
                                  NewHouseBackupModel mineBackupModel) {
        super(activity);
        fragment = baseBackupFragment;
        model = mineBackupModel;
    }

    @Override
    public void onSuccess(Object obj) {
        ViewErWeiMaResponse response = (ViewErWeiMaResponse) obj;
        handleQRCodeResponse(response);
    }

    public void handleQRCodeResponse(ViewErWeiMaResponse response) {
        if (response != null && response.succeeded()) {
            // getActivity is read when the reply arrives, so the dialog uses whatever activity the
            // fragment is attached to at that moment.
            PassengerUtils.showQRCodeDialog(fragment.getActivity(), response.getData(),
                    model.getCusName(), model.getCusPhone(), model.getEstateName());
        } else {
            // This is also reached for a null response, which then shows the default message.
            fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "请求失败" : response
                    .getMessage());
        }
    }
}
