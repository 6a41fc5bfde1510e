/*
 * Serializable pair of an int face key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class FaceEntity implements Serializable {

    public int faceKey;
    public String faceValue;
}
