/*
 * Serializable holder for one boxed Integer signTypes, null until set, with a getter and setter.
 */
package com.meltelix.agent.model.passenger.signature;

import java.io.Serializable;

/**
 * 签单类型
 */
public class SignatureStyleModel implements Serializable {

    private Integer signTypes;

    public Integer getSignTypes() {
        return signTypes;
    }

    public void setSignTypes(Integer signTypes) {
        this.signTypes = signTypes;
    }
}
