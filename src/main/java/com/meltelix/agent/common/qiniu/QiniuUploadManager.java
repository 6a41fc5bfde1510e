/*
 * Lazily builds one UploadManager, shared through getInstance, and sets it up for chunked uploads
 * whose resume records are kept under VIDEO_TEMP.
 */
package com.meltelix.agent.common.qiniu;

import android.os.Environment;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.persistent.FileRecorder;

import java.io.IOException;


public class QiniuUploadManager {

    public static final String VIDEO_TEMP = Environment.getExternalStorageDirectory().getPath() + "/sxz/tmp";
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built manager to other
     * threads.
     */
    private static volatile UploadManager INSTANCE;

    private QiniuUploadManager() {
    }

    public static UploadManager getInstance() {
        if (INSTANCE == null) {
            synchronized (UploadManager.class) {
                if (INSTANCE == null) {
                    try {
                        FileRecorder fileRecorder = new FileRecorder(VIDEO_TEMP);
                        // Names each resume record from the upload key, "_._" and the reversed
                        // absolute file path, so one key used for two files gets two separate
                        // records.
                        KeyGenerator keyGen = (key, file) -> key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
                        // Files above the 512 KB threshold go up in 256 KB chunks: a 1 MB file
                        // becomes four chunks, while a 300 KB file is sent in a single put.
                        Configuration config = new Configuration.Builder()
                                .chunkSize(256 * 1024)  // 分片上传时，每片的大小
                                .putThreshhold(512 * 1024)  // 启用分片上传阀值
                                .connectTimeout(10)         // 链接超时，秒
                                .responseTimeout(60)        // 服务器响应超时，秒
                                .recorder(fileRecorder)     // 记录文件
                                .recorder(fileRecorder, keyGen) // keyGen 用于生成断点续传记录文件的名称
                                .zone(FixedZone.zone0)           // 设置空间的Zone
                                .build();
                        INSTANCE = new UploadManager(config);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return INSTANCE;
    }


}
