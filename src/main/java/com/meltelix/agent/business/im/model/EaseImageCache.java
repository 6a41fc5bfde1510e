/*
 * Process-wide bitmap cache keyed by string. getInstance lazily creates the single instance under
 * the class lock, and put and get delegate to an LRU cache.
 */
package com.meltelix.agent.business.im.model;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import unnamed.BitmapLruCache;

public class EaseImageCache {
    private static EaseImageCache imageCache = null;
    private LruCache<String, Bitmap> cache = null;

    private EaseImageCache()
    {
        // The limit is an eighth of the VM's maximum memory, for example 268435456 / 8 = 33554432.
        cache = new BitmapLruCache(this, (int)(Runtime.getRuntime().maxMemory()/8));
    }

    public static synchronized EaseImageCache getInstance(){
        if(imageCache==null){
            imageCache = new EaseImageCache();
        }
        return imageCache;
    }

    public Bitmap put(String key, Bitmap bitmap){

        return cache.put(key, bitmap);
    }

    public Bitmap get(String key)	{

        return cache.get(key);
    }

}
