/*
 * Singleton that pulls a single frame from a video at a given path on a shared fixed pool of five
 * threads, then hands the bitmap to the caller's listener through a ParserHandler. The pool is
 * created on first use by getThreadPool. cancelTask shuts the pool down and clears it, and the
 * next getThreadPool call builds a new one.
 */
package com.meltelix.agent.business.im.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ParserHandler;

public class EaseMessageParserManager {
    private static final String TAG = "EaseMessageParserManager";
    private ExecutorService mImageThreadPool = null;

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final EaseMessageParserManager instance = new EaseMessageParserManager();
    }

    private EaseMessageParserManager() {
    }

    public static EaseMessageParserManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 获取线程池的方法，因为涉及到并发的问题，我们加上同步锁
     */
    public ExecutorService getThreadPool() {
        // The null check is repeated inside the lock so that callers racing on first use end up
        // sharing one pool.
        if (mImageThreadPool == null) {
            synchronized (ExecutorService.class) {
                if (mImageThreadPool == null) {
                    mImageThreadPool = Executors.newFixedThreadPool(5);
                }
            }
        }
        return mImageThreadPool;
    }


    public interface OnMessageParserListener {
        void onMessageParsered(Object object);
    }


    public void parserMessage(final String path, OnMessageParserListener listener) {
        final Handler handler = new ParserHandler(this, listener);

        getThreadPool().execute(() -> {
            // 根据url路径获得视频帧的Bitmap对象
            Bitmap bitmap = getBitmapFormUrl(path);
            // When no frame can be read, no message is posted, so the listener is never called.
            if (bitmap == null) {
                return;
            }
            // The bitmap goes through the Handler instead of calling the listener directly from
            // the pool thread.
            Message msg = handler.obtainMessage();
            msg.obj = bitmap;
            handler.sendMessage(msg);
        });
    }


    private Bitmap getBitmapFormUrl(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                media.setDataSource(path, new HashMap<String, String>(2));
            } else {
                media.setDataSource(path);
            }
            // Any IllegalArgumentException or other RuntimeException from setDataSource or the
            // frame fetch leaves frame null.
            frame = media.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // 无法读取时返回null
        } catch (RuntimeException e) {
            // 无法读取时返回null
        } finally {
            try {
                // The retriever is released on every path, including failures.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return frame;
    }

    public synchronized void cancelTask() {
        if (mImageThreadPool != null) {
            mImageThreadPool.shutdownNow();
            mImageThreadPool = null;
        }
    }
}
