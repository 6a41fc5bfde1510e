package com.meltelix.framework.download;

import java.io.File;

/**
 * State of one download: the url, the target file, the bytes written so far, the total length and
 * the progress file used to resume.
 */
public class DownloadInfo {

    private final String url;
    /**
     * Null until set; only url is fixed at construction.
     */
    private String filePath;
    /**
     * Both counters start at 0, and total stays 0 until set, so a progress ratio must not divide
     * by it before then.
     */
    private long progress;
    private long total;
    private File tempFile;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public File getTempFile() {
        return tempFile;
    }

    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }
}
