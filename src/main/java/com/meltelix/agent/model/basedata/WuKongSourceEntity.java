/*
 * Boxed Integer key and string value, so sourceKey may be null, unlike the int key in
 * CusSourceEntity.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class WuKongSourceEntity implements Serializable {
    public Integer sourceKey;
    public String sourceValue;
}
