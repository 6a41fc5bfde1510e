/*
 * Handles the result of a request made before navigating from the home page. On success, the type
 * passed in picks the destination: 3 goes to toPublishHouse, 1 goes to toGrapHouse, and any other
 * value does nothing. Verify errors are routed by code to the certification flow, to a dialog
 * backed by BecomeVipDialogListener, or to a plain message dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class NavigationListener extends DefaultNetworkListener {
    final int type;
    final HouseHomePageFragment fragment;

    public NavigationListener(HouseHomePageFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onStatusError(Object result) {
        handleStatusError((LFBaseResponse) result);
    }

    @Override
    public void onSuccess(Object response) {
        navigateByType((LFBaseResponse) response);
    }

    public void navigateByType(LFBaseResponse response) {
        // The response body is not read; reaching onSuccess is what triggers navigation.
        if (type == 3) {
            fragment.toPublishHouse();
        } else if (type == 1) {
            fragment.toGrapHouse();
        }
    }

    public void handleStatusError(LFBaseResponse result) {
        super.onStatusError(result);
    }

    @Override
    public void onVerifyError(int code, String message) {
        // Codes 100005 and 100004 take the same path: mIsVip becomes true, then toCertification is
        // called with the message. CertificationDialogListener reads mIsVip as isFromRegister =
        // false.
        switch (code) {
            case 100005:
                fragment.mIsVip = true;
                fragment.toCertification(message);
                break;
            case 100003:
                // This listener is passed in so the dialog's confirm can reach mActivityRef for
                // the fragment manager.
                fragment.showDialog(message, "成为VIP", "知道了", new BecomeVipDialogListener(this));
                break;
            case 100004:
                fragment.mIsVip = true;
                fragment.toCertification(message);
                break;
            default:
                // Any other code, including unknown ones, shows just the server message.
                fragment.showDialog(message);
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
    }
}
