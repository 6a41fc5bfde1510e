/*
 * Downloads one byte range of a file on its own thread and writes it at the matching offset of the
 * target file. Progress is recorded through ThreadInfoUtil under the version and thread id, so an
 * interrupted range keeps its last saved start; the record is deleted once the range finishes.
 */
package com.meltelix.agent.common.download;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.meltelix.agent.business.db.dbmodel.MutiThreadInfo;
import com.meltelix.agent.common.utils.ThreadInfoUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;


public class DownloadThread extends Thread {
    private final CacheInfo cacheInfo;
    private final OkHttpClient client;
    private final MutiThreadDownloader mutiThreadDownloader;

    public DownloadThread(CacheInfo cacheInfo, OkHttpClient client, MutiThreadDownloader mutiThreadDownloader) {
        this.cacheInfo = cacheInfo;
        this.client = client;
        this.mutiThreadDownloader = mutiThreadDownloader;
    }

    @Override
    public void run() {
        download();
        // Thread.run does nothing here, since no Runnable was passed to the constructor.
        super.run();
    }

    private void download() {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(cacheInfo.url);
        // HTTP ranges are inclusive: startIndex 0 and endIndex 1023 request bytes=0-1023, which is
        // 1024 bytes.
        requestBuilder.addHeader("Range", "bytes=" + cacheInfo.startIndex + "-" + cacheInfo.endIndex);
        Request request = requestBuilder.build();
        Call call = client.newCall(request);
        try {
            Response response = call.execute();
            if (response != null && response.isSuccessful()) {
                // The record is saved before any bytes are written, so a failure mid-range still
                // leaves an entry.
                saveRecord();
                // rwd mode writes file content synchronously, and the seek places this range at
                // its own offset in the file.
                RandomAccessFile out = new RandomAccessFile(new File(cacheInfo.filePath), "rwd");
                out.seek(cacheInfo.startIndex);
                InputStream inputStream = response.body().byteStream();
                int len = 0;
                byte[] buffer = new byte[2048];
                while ((len = inputStream.read(buffer)) != -1) {
                    // startIndex moves with each chunk, so a later saveRecord stores the first
                    // byte not yet written.
                    cacheInfo.startIndex += len;
                    out.write(buffer, 0, len);
                    // Each chunk's length is reported to the owning downloader as it is written.
                    mutiThreadDownloader.updateDownloadLength(len);
                }
                out.close();
                inputStream.close();
                ThreadInfoUtil.deleteThreadInfo(cacheInfo.version, cacheInfo.threadId);
            }
        } catch (IOException e) {
            saveRecord();
            e.printStackTrace();
        }
    }

    private void saveRecord() {
        MutiThreadInfo threadInfo = new MutiThreadInfo();
        threadInfo.version = cacheInfo.version;
        threadInfo.threadId = cacheInfo.threadId;
        threadInfo.startIndex = cacheInfo.startIndex;
        threadInfo.filePath = cacheInfo.filePath;
        threadInfo.url = cacheInfo.url;
        ThreadInfoUtil.updateThreadInfo(cacheInfo.version, cacheInfo.threadId, cacheInfo.startIndex, threadInfo);
    }
}
