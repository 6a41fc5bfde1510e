/*
 * Completes a successful certification submission. It shows the server message, sets the cached
 * login data's verifiedStatus to 2 and saves it. It then continues to the VIP page when the flow
 * started at registration, or otherwise returns to the opening page. Failures go to
 * DefaultNetworkListener, because onFail is not overridden.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;

public class CertificationNetworkListener extends DefaultNetworkListener {
    final CertificationFragment fragment;

    public CertificationNetworkListener(CertificationFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        handleCertificationResponse((LFBaseResponse) o);
    }

    public void handleCertificationResponse(LFBaseResponse response) {
        fragment.showToast(response.getMessage());
        LoginData loginData = UserManager.getLoginData();
        // The status is changed on the locally stored login data and written back with
        // recordUserInfo, so later reads of the user info see it.
        loginData.verifiedStatus = 2;
        UserManager.recordUserInfo(fragment.getActivity(), loginData);
        // isFromRegister picks the path: true continues to the VIP step, and false passes a null
        // result back through notifySelect.
        if (fragment.isFromRegister) {
            fragment.toVipFragment();
        } else {
            fragment.notifySelect(null);
        }
    }
}
