/*
 * Serializable entry whose boxed Integer price and value stay null when unset.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class PaymentTypeEntity implements Serializable {
    public String desc;
    public Integer price;
    public Integer value;
}
