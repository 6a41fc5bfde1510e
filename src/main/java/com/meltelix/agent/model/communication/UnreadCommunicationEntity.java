/*
 * Holds the red-dot flag that arrives inside UnreadCommunicationResponse.
 */
package com.meltelix.agent.model.communication;

public class UnreadCommunicationEntity {
    public int redHotStatus;// 是否显示小红点  1:显示，0：不显示
}
