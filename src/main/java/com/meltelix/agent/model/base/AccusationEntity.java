package com.meltelix.agent.model.base;

import java.io.Serializable;

/**
 * One accusation option (key and its text) offered when reporting a house.
 */
public class AccusationEntity implements Serializable {
    /**
     * key identifies the chosen option; value is its display text.
     */
    public int key;
    public String value;
}
