/*
 * Integer key and string value pair, the element type of houseFailReason in BaseAllData.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class FailReasonEntity implements Serializable {
    public int key;
    public String value;
}
