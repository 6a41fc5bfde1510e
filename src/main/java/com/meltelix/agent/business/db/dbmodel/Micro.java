/*
 * Holds one record with title, content, time, chat and town data, status and message id, as public
 * fields with getters and setters. Its fields match DispatchGuest's except that it has no
 * platformType, messageType or orderId, so those three have no counterpart when copying between
 * the two.
 */
package com.meltelix.agent.business.db.dbmodel;

/**
 * One potential-customer push of an agent, waiting for confirmation. Row of the MICRO table, read and written by MicroDao.
 */
public class Micro extends BaseDbModel {

    /**
     * The only boxed field; it stays null until set.
     */
    public Long id;
    public String title;
    public String content;
    public long time;
    public int agentId;
    public int chatId;
    public String townIds;
    /**
     * status is a bare int with no defined values in this class; it defaults to 0.
     */
    public int status;
    public String messageId;

    public Micro() {
    }

    /**
     * Nine arguments in field order. chatId follows agentId and both are int, so passing them
     * swapped compiles.
     */
    public Micro(Long id, String title, String content, long time, int agentId, int chatId, String townIds, int status, String messageId) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
        this.agentId = agentId;
        this.chatId = chatId;
        this.townIds = townIds;
        this.status = status;
        this.messageId = messageId;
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
}
