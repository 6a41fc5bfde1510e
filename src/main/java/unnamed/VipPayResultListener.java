/*
 * Receives the payment app's outcome for the VIP purchase. Success is logged, saved as VIP and
 * reported through payResultSuccess. Failure is logged and shown as a toast with the returned
 * message.
 */
package unnamed;

import android.util.Log;

import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.common.pay.PayResultModel;
import com.meltelix.agent.common.pay.WKPayResultListener;

public class VipPayResultListener implements WKPayResultListener {
    final BecomeVipFragment fragment;

    public VipPayResultListener(BecomeVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void paySuccess(PayResultModel result) {
        Log.e(BecomeVipFragment.TAG,"paySuccess:"+result.toString());
        // saveVip runs before payResultSuccess, so the saved state is in place when success
        // handling starts.
        fragment.saveVip();
        fragment.payResultSuccess();

    }

    @Override
    public void payFailuer(String msg) {
        Log.e(BecomeVipFragment.TAG,  "payFailuer:"+msg);
        fragment.showToast(msg);
    }
}
