/*
 * Holds one session record: a random UUID session id, the creation time in epoch milliseconds, and
 * the mobile value from the analytics config. The id, closed time and type are filled in later
 * through setters. Jackson maps the fields but skips the sequence counter, and each getSeqNum call
 * hands out the next number in a per-session sequence.
 */
package com.elvitor.framework.ares.session;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.elvitor.framework.ares.core.AresModel;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AnalyticsConfig;

/**
 * session表对象
 */
public class Session extends AresModel {

    /**
     * Per-session counter starting at 0; it is atomic, so concurrent callers of getSeqNum get
     * distinct numbers.
     */
    @JsonIgnore
    private AtomicInteger seq_num = new AtomicInteger(0);

    private String id;

    private String session_id;

    private String created_time;

    private String closed_time;

    private String mobile;

    private String type;

    public Session(AnalyticsConfig config) {
        // created_time is stored as the decimal digit string of System.currentTimeMillis, not as a
        // number.
        session_id = UUID.randomUUID().toString();
        created_time = String.valueOf(System.currentTimeMillis());
        mobile = config.getMobile();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getClosed_time() {
        return closed_time;
    }

    public void setClosed_time(String closed_time) {
        this.closed_time = closed_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 每次获取该对象属性都会对{@link #seq_num}做自增运算
     */
    @JsonIgnore
    public int getSeqNum() {
        // Returns the value before incrementing, so the first call yields 0 and the second 1; past
        // Integer.MAX_VALUE the count wraps to negative.
        return seq_num.getAndIncrement();
    }

    @Override
    public String toString() {
        return "Session{" +
                "seq_num=" + seq_num +
                ", id='" + id + '\'' +
                ", session_id='" + session_id + '\'' +
                ", created_time='" + created_time + '\'' +
                ", closed_time='" + closed_time + '\'' +
                ", mobile='" + mobile + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
