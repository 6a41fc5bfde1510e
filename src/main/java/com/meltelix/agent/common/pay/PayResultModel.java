package com.meltelix.agent.common.pay;

/**
 * Result handed to WKPayResultListener.paySuccess: the message shown for the payment.
 */
public class PayResultModel {
    /**
     * Public and mutable. A null message prints as message='null' in toString.
     */
    public String message;

    public PayResultModel(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "PayResultModel{message='" + message + "'}";
    }
}
