/*
 * Serializable pair of an integer roomKey and its string roomValue.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class RoomsEntity implements Serializable {
    public int roomKey;
    public String roomValue;
}
