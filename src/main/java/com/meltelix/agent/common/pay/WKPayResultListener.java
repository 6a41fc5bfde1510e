/*
 * Callback both payment paths report to: success with a model, failure with a message.
 */
package com.meltelix.agent.common.pay;

public interface WKPayResultListener {

    void paySuccess(PayResultModel result);

    void payFailuer(String msg);

}
