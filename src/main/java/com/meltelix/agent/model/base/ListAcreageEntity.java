/*
 * Serializable range entry: an int id with its range string.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class ListAcreageEntity implements Serializable {

    public int acreageRangeId;
    public String acreageRangeStr;
}
