/*
 * Pay result callback whose failure and success methods have empty bodies, so every reported
 * result is accepted and nothing happens.
 */
package unnamed;

import com.meltelix.agent.common.pay.PayResultModel;
import com.meltelix.agent.common.pay.PayUtils;
import com.meltelix.agent.common.pay.WKPayResultListener;

public class PayResultListener implements WKPayResultListener {
    final PayUtils payUtils;

    public PayResultListener(PayUtils payUtils) {
        this.payUtils = payUtils;
    }

    @Override
    public void payFailuer(String s) {

    }

    @Override
    public void paySuccess(PayResultModel param) {

    }
}
