/*
 * Acreage range entry: an integer id plus its string form, listed in acreageRanges.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class ListAcreageEntity implements Serializable{
    public int acreageRangeId;
    public String acreageRangeStr;
}
