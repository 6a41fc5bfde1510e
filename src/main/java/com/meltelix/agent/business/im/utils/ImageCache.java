package com.meltelix.agent.business.im.utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.LruCache;

/**
 * Memory cache of video thumbnails, sized as a share of the app's memory. One cache lives per
 * activity in a retained, view-less fragment, so it outlives configuration changes.
 */
public class ImageCache {

    /**
     * Also the tag of the retained fragment, so each activity finds its own holder.
     */
    private static final String TAG = "ImageCache";

    /**
     * Sizes are counted in kilobytes, the same unit as memCacheSize.
     */
    private final LruCache<String, Bitmap> mMemoryCache;

    private ImageCache(ImageCacheParams params) {
        mMemoryCache = new LruCache<String, Bitmap>(params.memCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Every entry counts as at least 1 KB, so very small bitmaps still use part of the
                // budget.
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
    }

    /** The cache held by the activity's retained fragment, created on first use. */
    public static ImageCache getInstance(FragmentManager fragmentManager, ImageCacheParams params) {
        RetainFragment holder = (RetainFragment) fragmentManager.findFragmentByTag(TAG);
        if (holder == null) {
            holder = new RetainFragment();
            fragmentManager.beginTransaction().add(holder, TAG).commitAllowingStateLoss();
        }
        // A holder kept across a configuration change still has its cache, so params only apply
        // when the cache is first made.
        if (holder.cache == null) {
            holder.cache = new ImageCache(params);
        }
        return holder.cache;
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        // An existing entry for the key is kept, not replaced.
        if (key != null && bitmap != null && mMemoryCache.get(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return key == null ? null : mMemoryCache.get(key);
    }

    public void clearCache() {
        mMemoryCache.evictAll();
    }

    /** Cache settings: memory size in kilobytes. */
    public static class ImageCacheParams {
        /**
         * 5120 KB, used when no share is set.
         */
        public int memCacheSize = 5 * 1024;

        /**
         * Sets the memory cache to a share (0.01 to 0.8) of the app's maximum memory.
         */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be "
                        + "between 0.01 and 0.8 (inclusive)");
            }
            // Example: a maxMemory of 256 MB (268435456 bytes) at 0.25 gives 65536 KB.
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }

    /** Keeps the cache across configuration changes. */
    public static class RetainFragment extends Fragment {
        ImageCache cache;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }
}
