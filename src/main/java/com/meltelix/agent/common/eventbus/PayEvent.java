package com.meltelix.agent.common.eventbus;

/**
 * Posted when WeChat authorization returns the code that a withdrawal or refund sends.
 */
public class PayEvent {

    /**
     * Final: the authorization code is fixed once the event is posted.
     */
    private final String code;

    public PayEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
