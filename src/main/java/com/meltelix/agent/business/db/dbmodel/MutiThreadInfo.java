/*
 * Holds the saved state of one download thread as public fields with getters and setters, built
 * field by field or through the six-argument constructor.
 */
package com.meltelix.agent.business.db.dbmodel;

/**
 * Progress of one thread of a multi-thread download, kept to resume it. Row of the MUTI_THREAD_INFO table, read and written by MutiThreadInfoDao.
 */
public class MutiThreadInfo extends BaseDbModel {

    public Long id;
    /**
     * version is held as text, not as a number.
     */
    public String version;
    public int threadId;
    /**
     * startIndex is a long, so values past 2147483647 fit, while threadId is only an int.
     */
    public long startIndex;
    public String filePath;
    public String url;

    public MutiThreadInfo() {
    }

    /**
     * filePath and url are adjacent String parameters, so passing them swapped compiles without
     * error.
     */
    public MutiThreadInfo(Long id, String version, int threadId, long startIndex, String filePath, String url) {
        this.id = id;
        this.version = version;
        this.threadId = threadId;
        this.startIndex = startIndex;
        this.filePath = filePath;
        this.url = url;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getThreadId() {
        return this.threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public long getStartIndex() {
        return this.startIndex;
    }

    public void setStartIndex(long startIndex) {
        this.startIndex = startIndex;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
