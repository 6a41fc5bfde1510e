/*
 * Serializable set of search options: the three booleans start true, strings start null and ints
 * start zero.
 */
package com.meltelix.agent.business.im.model;

import java.io.Serializable;

public class SearchModel implements Serializable{
    public boolean isEffective=true;
    public boolean isShowMyHouse=true;
    public boolean isShowMyCollect=true;
    public String dataSource;
    public int selectCount;
    public int loadID;
    public int houseType;
}
