package com.meltelix.agent.model.wkpaymodel;

import java.io.Serializable;

/**
 * One payment platform of the base data (key and its name).
 */
public class PayPlatformEntity implements Serializable {
    /**
     * Match platforms by key; value is the display name.
     */
    public int key;
    public String value;
}
