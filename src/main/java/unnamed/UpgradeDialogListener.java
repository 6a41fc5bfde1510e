/*
 * Handles the upgrade prompt. Confirm starts a download from the update's URL through the main
 * activity, cancel does nothing, and the checkbox stores or clears this version in login
 * preferences.
 */
package unnamed;

import android.app.Dialog;

import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.CommomDialog;
import com.meltelix.agent.model.login.AppUpdateData;

public class UpgradeDialogListener implements CommomDialog.OnCloseListener {
    final MainActivity activity;
    final AppUpdateData updateData;

    public UpgradeDialogListener(MainActivity activity, AppUpdateData updateData) {
        this.activity = activity;
        this.updateData = updateData;
    }

    @Override
    public void onCancelClick(Dialog dialog) {

    }

    @Override
    public void onConfirmClick(Dialog dialog) {
        activity.download(updateData.url);
    }

    @Override
    public void onToastClick(boolean isCheck) {
        // A checked box saves this update's version. Unchecking writes an empty string in its
        // place.
        if (isCheck) {
            LoginPreference.writeUpgrade(activity, updateData.version);
        } else {
            LoginPreference.writeUpgrade(activity, "");
        }
    }
}
