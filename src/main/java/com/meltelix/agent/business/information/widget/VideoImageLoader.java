/*
 * Produces video thumbnails by decoding a frame from a video URL with MediaMetadataRetriever on a
 * five-thread pool. Results go into a process-wide memory cache keyed by a punctuation-free form
 * of the URL. showVideoFrameImage returns a cached bitmap at once; otherwise it returns null and
 * queues a task that decodes the frame, posts it through a Handler built for the listener, and
 * then caches it. cancelTask shuts the pool down, and the next getThreadPool call creates a fresh
 * one.
 */
package com.meltelix.agent.business.information.widget;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.LruCache;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BitmapLruCache2;
import unnamed.FrameImageHandler;

/**视频缩略图获取
 */
public class VideoImageLoader {

    private final static String TAG = "VideoImageLoader";

    private VideoImageLoader() {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        Log.e(TAG, "maxMemory = " + maxMemory);
        // One eighth of the maximum heap in bytes; for example, a 268435456-byte heap gives
        // 33554432. How entries are measured against this is decided by BitmapLruCache2.
        int cacheSize = maxMemory / 8;
        mMemoryCache = new BitmapLruCache2(this, cacheSize);
    }

    public static VideoImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the singleton is built lazily
     * and only once.
     */
    static class SingletonHolder {

        private static final VideoImageLoader INSTANCE = new VideoImageLoader();
    }

    private LruCache<String, Bitmap> mMemoryCache = null;
    private ExecutorService mImageThreadPool = null;

    public ExecutorService getThreadPool() {
        if (mImageThreadPool == null) {
            synchronized (ExecutorService.class) {
                if (mImageThreadPool == null) {
                    // The pool is built on first use, and again after cancelTask has cleared the
                    // field.
                    mImageThreadPool = Executors.newFixedThreadPool(5);
                }
            }
        }
        return mImageThreadPool;
    }

    public interface OnFrameImageLoaderListener {

        public void onImageLoader(Bitmap bitmap, String path);
    }

    public void addBitmapToMemoryCache(String formatURLString, Bitmap bitmap) {
        Log.e(TAG, "key = " + formatURLString);
        // Only the first bitmap stored under a key is kept, and null bitmaps are ignored. Two
        // overlapping decodes of one URL therefore leave the earlier result in place.
        if (getBitmapFormMemCache(formatURLString) == null && bitmap != null) {
            mMemoryCache.put(formatURLString, bitmap);
        }
    }

    public Bitmap getBitmapFormMemCache(String key) {
        return mMemoryCache.get(key);
    }

    public Bitmap showVideoFrameImage(String url, OnFrameImageLoaderListener listener) {
        final String formatURLString = formatVideoUrl(url);
        Bitmap bitmap = showCacheBitmap(formatURLString);
        if (bitmap != null) {
            return bitmap;
        } else {
                // The handler is built before the task is queued and carries both the listener and
                // the raw URL.
                final Handler deal = new FrameImageHandler(this, listener, url);
                getThreadPool().execute(() -> {
                    Bitmap mBitmap = getBitmapFormUrl(url);
                    if (null == mBitmap) {
                        // A failed decode sends nothing and caches nothing, so the listener never
                        // fires and the next call for this URL decodes again.
                        return;
                    }
                    Message msg = deal.obtainMessage();
                    msg.obj = mBitmap;
                    deal.sendMessage(msg);
                    // The bitmap is cached only after the message is sent. A request made in that
                    // gap misses the cache and decodes again.
                    addBitmapToMemoryCache(formatURLString, mBitmap);
                });
        }
        // Null means the frame is still loading or could not be decoded.
        return null;
    }

    public Bitmap showCacheBitmap(String formatURLString) {
        if (getBitmapFormMemCache(formatURLString) != null) {
            return getBitmapFormMemCache(formatURLString);
        }
        return null;
    }

    public static String formatVideoUrl(String url) {
        return url.replaceAll("[\\^\\W]", "") + ".jpeg";
    }

    private Bitmap getBitmapFormUrl(String urlPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                //根据url获取缩略图
                retriever.setDataSource(urlPath, new HashMap<String, String>(2));
            } else {
                retriever.setDataSource(urlPath);
            }
            // With no time argument, the retriever picks a representative frame. Any
            // RuntimeException from setDataSource or decoding leaves the bitmap null.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
        } finally {
            try {
                // Release runs in finally, so the native retriever is freed even when decoding
                // fails.
                retriever.release();
            } catch (RuntimeException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public synchronized void cancelTask() {
        if (mImageThreadPool != null) {
            // shutdownNow interrupts running decodes and drops queued ones, so their listeners
            // never fire.
            mImageThreadPool.shutdownNow();
            mImageThreadPool = null;
        }
    }
}
