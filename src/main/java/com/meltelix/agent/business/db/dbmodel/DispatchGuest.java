/*
 * Plain data holder with one public field, one getter and one setter per value, filled either
 * through the twelve-argument constructor or through the setters. Only id is a boxed Long, so it
 * is the only numeric field that can hold null. Every other numeric field defaults to 0 and has no
 * way to express a missing value.
 */
package com.meltelix.agent.business.db.dbmodel;

/**
 * One customer dispatched to the agent by the platform, waiting to be taken. Row of the DISPATCH_GUEST table, read and written by DispatchGuestDao.
 */
public class DispatchGuest extends BaseDbModel {

    /**
     * Boxed so it can be null; all the other numbers are primitives.
     */
    public Long id;
    public String title;
    public String content;
    public long time;
    public int agentId;
    public int platformType;
    public int chatId;
    /**
     * Several town ids are held in one String; this class neither splits nor checks it.
     */
    public String townIds;
    public int status;
    /**
     * messageId is a String, while chatId and orderId are ints.
     */
    public String messageId;
    public int messageType;
    public int orderId;

    /**
     * Leaves id and the Strings null and the numbers 0 until the setters fill them.
     */
    public DispatchGuest() {
    }

    /**
     * Arguments follow the field order above. Because many int and String parameters sit in a row,
     * swapping two of the same type compiles without error, so callers must keep this order.
     */
    public DispatchGuest(Long id, String title, String content, long time, int agentId, int platformType, int chatId, String townIds, int status, String messageId, int messageType, int orderId) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
        this.agentId = agentId;
        this.platformType = platformType;
        this.chatId = chatId;
        this.townIds = townIds;
        this.status = status;
        this.messageId = messageId;
        this.messageType = messageType;
        this.orderId = orderId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getAgentId() {
        return this.agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getPlatformType() {
        return this.platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getChatId() {
        return this.chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getTownIds() {
        return this.townIds;
    }

    public void setTownIds(String townIds) {
        this.townIds = townIds;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
