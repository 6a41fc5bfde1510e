/*
 * Serializable pair whose boxed Integer key stays null until set.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class WuKongSourceEntity implements Serializable {

    public Integer sourceKey;
    public String sourceValue;
}
