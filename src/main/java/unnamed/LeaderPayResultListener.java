/*
 * Receives the payment app's outcome for the team leader purchase. Success is logged, saved as VIP
 * and reported. Failure is logged and shown as a toast with the returned message.
 */
package unnamed;

import android.util.Log;

import com.meltelix.agent.business.login.BecomeTeamLeaderFragment;
import com.meltelix.agent.common.pay.PayResultModel;
import com.meltelix.agent.common.pay.WKPayResultListener;

public class LeaderPayResultListener implements WKPayResultListener {
    final BecomeTeamLeaderFragment fragment;

    public LeaderPayResultListener(BecomeTeamLeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void paySuccess(PayResultModel result) {
        Log.e(BecomeTeamLeaderFragment.TAG,"paySuccess:"+result.toString());
        // saveVip runs before payResultSuccess, so the saved state is in place when success
        // handling begins.
        fragment.saveVip();
        fragment.payResultSuccess();

    }

    @Override
    public void payFailuer(String msg) {
        Log.e(BecomeTeamLeaderFragment.TAG,  "payFailuer:"+msg);
        fragment.showToast(msg);
    }
}
