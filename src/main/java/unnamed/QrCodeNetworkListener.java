/*
 * Handles the QR code response for one backup model. A succeeded response opens the QR dialog with
 * the response data and the model's customer name, phone and estate name. Anything else shows the
 * server message or a default failure text.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.mine.backup.PassengerBackUpListFragment;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;
import com.meltelix.agent.model.passenger.passengerResponse.ViewErWeiMaResponse;

public class QrCodeNetworkListener extends DefaultNetworkListener {

    final PassengerBackUpListFragment fragment;

    /**
     * Fixed at construction, so the dialog uses this model no matter what the fragment shows when
     * the response arrives.
     */
    final NewHouseBackupModel model;

    @Override
    public void onSuccess(Object data) {
        // The cast passes a null through to handleQrCodeResult, which checks for null explicitly.
        handleQrCodeResult((ViewErWeiMaResponse) data);
    }

    public void handleQrCodeResult(ViewErWeiMaResponse data) {
        // The dialog needs both a non-null response and succeeded(). A delivered response that did
        // not succeed falls to the toast.
        if (data != null && data.succeeded()) {
            // getData is passed along with the three model fields, and the fragment's activity is
            // the dialog's context.
            PassengerUtils.showQRCodeDialog(fragment.getActivity(), data.getData(), model.getCusName(), model.getCusPhone(), model.getEstateName());
        } else {
            // This branch is reached when data is null too, so a null response shows the default
            // message.
            fragment.showToast(data == null || TextUtils.isEmpty(data.getMessage()) ? "请求失败" : data.getMessage());
        }
    }

    public QrCodeNetworkListener(PassengerBackUpListFragment fragment, FragmentActivity activity, NewHouseBackupModel model) {
        super(activity);
        this.fragment = fragment;
        this.model = model;
    }
}
