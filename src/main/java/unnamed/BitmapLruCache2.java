/*
 * An LruCache of bitmaps keyed by string, where each entry is weighed by its pixel byte count, so
 * maxSize is a byte budget rather than an entry count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.meltelix.agent.business.information.widget.VideoImageLoader;

public class BitmapLruCache2 extends LruCache<String, Bitmap> {
    final VideoImageLoader loader;

    public BitmapLruCache2(VideoImageLoader loader, int maxSize) {
        super(maxSize);
        this.loader=loader;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return bitmapSize(key, value);
    }

    protected int bitmapSize(String key, Bitmap value) {
        // For example, a 100x50 ARGB_8888 bitmap has 400 row bytes, which gives 400 * 50 = 20000.
        final int cacheSize = value.getRowBytes() * value.getHeight();
        return cacheSize;
    }

}
