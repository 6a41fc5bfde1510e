/*
 * Adds a sub-estate id to the base system-message model's fields.
 */
package com.meltelix.agent.business.im.model;

public class HouseDetailSystemMsgModel extends BaseSubSystemMsgModel {
    public int subEstateId;
}
