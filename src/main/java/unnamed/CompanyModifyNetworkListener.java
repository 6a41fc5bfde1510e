/*
 * Runs when a company change request succeeds. It shows the server message, records verifiedStatus
 * 2 in the stored login data, and then calls notifySelect(null) on the fragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.edit.CompanyModifyFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;

public class CompanyModifyNetworkListener extends DefaultNetworkListener {

    final CompanyModifyFragment fragment;

    @Override
    public void onSuccess(Object data) {
        handleVerifySuccess( (LFBaseResponse) data );
    }

    public void handleVerifySuccess(LFBaseResponse data) {
        fragment.showToast( data.getMessage() );
        LoginData loginData = UserManager.getLoginData();
        // getLoginData must return a non-null object here, because the field is written without a
        // check.
        loginData.verifiedStatus = 2;
        // The changed object is saved through recordUserInfo, using the fragment's activity as
        // context.
        UserManager.recordUserInfo( fragment.getActivity(), loginData );
        // The fragment is notified only after the user info has been recorded, so the notification
        // comes after the status change.
        fragment.notifySelect( null );
    }

    public CompanyModifyNetworkListener(CompanyModifyFragment fragment, FragmentActivity activity) {
        super( activity );
        this.fragment = fragment;
    }
}
