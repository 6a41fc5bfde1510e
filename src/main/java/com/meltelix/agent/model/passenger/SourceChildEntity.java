/*
 * Serializable key/label pair; the Byte key is boxed, so it may be null.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;

public class SourceChildEntity implements Serializable {
    public Byte sourceChildKey;
    public String sourceChildValue;
}
