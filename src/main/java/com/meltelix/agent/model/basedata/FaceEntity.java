/*
 * Serializable pair of an integer faceKey and its string faceValue.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class FaceEntity implements Serializable{
    public int faceKey;
    public String faceValue;
}
