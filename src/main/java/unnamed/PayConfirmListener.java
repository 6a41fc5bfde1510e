/*
 * Network listener for a pay confirmation. On success it sends the response to wxPay or aliPay on
 * the held PayUtils, chosen by the platform code of the original request.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.pay.PayComfirmRequest;
import com.meltelix.agent.common.pay.PayComfirmResponse;
import com.meltelix.agent.common.pay.PayUtils;

public class PayConfirmListener  extends DefaultNetworkListener {
    final PayUtils payUtils;
    final PayComfirmRequest request;

    public PayConfirmListener(PayUtils payUtils, FragmentActivity fragmentActivity, PayComfirmRequest payParam) {
        super(fragmentActivity);
        this.payUtils = payUtils;
        this.request=payParam;
    }

    @Override
    public void onSuccess(Object response) {
        PayComfirmResponse payComfirmResponse = (PayComfirmResponse) response;
        handlePayResponse(payComfirmResponse);
    }

    public void handlePayResponse(PayComfirmResponse payComfirmResponse) {
        // A null response or an empty serialNum does nothing. Platform 1 goes to wxPay and 2 goes
        // to aliPay; any other code is ignored, so no payment starts.
        if (payComfirmResponse == null || TextUtils.isEmpty(payComfirmResponse.serialNum)) {
        }else if (request.platform == 1) {
            payUtils.wxPay(payComfirmResponse);
        } else if(request.platform == 2){
            payUtils.aliPay(payComfirmResponse);
        }
    }
}
