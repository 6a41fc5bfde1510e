/*
 * Serializable pair of an int room key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class RoomsEntity implements Serializable {

    public int roomKey;
    public String roomValue;
}
