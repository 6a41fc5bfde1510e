/*
 * Serializable store record with an int id and a name.
 */
package com.meltelix.agent.model.mine.edit;

import java.io.Serializable;

public class StoreData implements Serializable {
    public int id;
    public String name;
}
