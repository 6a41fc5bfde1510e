/*
 * One thread's byte range, file, URL and version; DownloadThread advances startIndex while
 * writing.
 */
package com.meltelix.agent.common.download;

public class CacheInfo {
    //当前线程id
    public int threadId;
    //当前下载的起始位置
    public long startIndex;
    //下载的结束位置
    public long endIndex;
    //文件存储路径
    public String filePath;
    public String url;
    public String version;
}
