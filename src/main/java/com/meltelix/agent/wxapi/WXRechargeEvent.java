package com.meltelix.agent.wxapi;

/**
 * WeChat pay result posted on the event bus: code 0 paid, -1 failed, -2 cancelled (WeChat's own
 * error codes).
 */
public class WXRechargeEvent {
    /**
     * Not checked: any int is stored as given, so receivers must also handle codes other than 0,
     * -1 and -2.
     */
    private final int code;

    public WXRechargeEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
