package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.meltelix.agent.business.im.model.EaseImageCache;

/**
 * LruCache of bitmaps keyed by string; maxSize is measured in bytes because sizeOf returns bytes.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> {
    final EaseImageCache cache;

    public BitmapLruCache(EaseImageCache cache, int maxSize) {
        super(maxSize);
        this.cache = cache;
    }

    /**
     * Measure item size in bytes rather than units which is more practical for a bitmap
     * cache
     */
    @Override
    protected int sizeOf(String url, Bitmap bitmap) {
        return bitmapSize(url, bitmap);
    }

    protected int bitmapSize(String url, Bitmap bitmap) {
        // Bytes per row times row count, e.g. 400 rows of 1600 bytes count as 640000 toward
        // maxSize.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
