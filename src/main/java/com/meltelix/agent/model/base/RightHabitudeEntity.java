/*
 * Serializable pair of an int key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class RightHabitudeEntity implements Serializable {

    public int rightHabitudeKey;
    public String rightHabitudeValue;
}
