/*
 * Pretty-prints endpoint responses as JSON and hands the text to a lazily created pool of five
 * threads for logging, but only when debug logging is on. One shared instance is reached through
 * getInstance, and its ObjectMapper skips unknown properties. cancelTask shuts the pool down and
 * clears the field, so the next getThreadPool call builds a new pool.
 */
package com.meltelix.framework.network;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meltelix.framework.util.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.LogRunnable;

public class LogTask {


    private final static String TAG = "LogTask";

    private ExecutorService mImageThreadPool = null;
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * The holder class is first loaded by the first getInstance call, and class initialization
     * then builds the single instance once.
     */
    static class LogTaskHolder {
        private static LogTask instance = new LogTask();
    }

    public static LogTask getInstance() {
        return LogTaskHolder.instance;
    }

    private LogTask() {
        //无法识别的字段进行忽略
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    public ExecutorService getThreadPool() {
        if (mImageThreadPool == null) {
            synchronized (ExecutorService.class) {
                // The second check inside the lock keeps a thread that waited on the lock from
                // replacing a pool that another thread has just created.
                if (mImageThreadPool == null) {
                    int corePoolSize = 5;
                    mImageThreadPool = Executors.newFixedThreadPool(corePoolSize);
                }
            }
        }
        return mImageThreadPool;
    }

    private void logResponse(String tag, String content) {
        // LogRunnable gets this instance, the text and the tag, and it runs on a pool thread
        // rather than the caller's thread.
        getThreadPool().execute(new LogRunnable(this, content, tag));
    }

    public void logResponse(String tag, EndpointResponse endpointResponse) {
        // With debug logging off, the response is never serialized at all.
        if (!LogUtil.getIsDebug()) {
            return;
        }
        try {
            //可能数据太长，当取到回应的数据流时使用子线程异步打印Log
            getInstance().logResponse(
                    tag,
                    "responseBody's content : "
                            + objectMapper.writerWithDefaultPrettyPrinter()
                            .writeValueAsString(endpointResponse));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            // When serialization fails, only the exception message is logged and nothing is
            // queued.
            Log.d(tag, e.getMessage());
        }
    }

    //立即清除队列中的线程，这里直接不做重用
    public synchronized void cancelTask() {
        if (mImageThreadPool != null) {
            mImageThreadPool.shutdownNow();
            mImageThreadPool = null;
        }
    }
}
