package com.meltelix.agent.model.wkpaymodel;

import java.io.Serializable;

/**
 * One coin enum entry of the base data (key and its text).
 */
public class WKongCoinEntity implements Serializable {
    /**
     * Look entries up by key; value is the text shown for it.
     */
    public int key;
    public String value;
}
