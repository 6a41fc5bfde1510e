/*
 * Serializable pair of an integer rightHabitudeKey and its string value.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class RightHabitudeEntity implements Serializable{
    public int rightHabitudeKey;
    public String rightHabitudeValue;
}
