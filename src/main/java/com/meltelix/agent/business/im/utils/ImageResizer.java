/*
 * loadImage shows a cached bitmap at once. Otherwise it shows the loading image, tags the view
 * with the path and runs ThumbnailTask on the shared thread pool. The task builds the bitmap with
 * makeThumbnail, puts it in the cache, and sets it only if the view still carries that path.
 * Caching needs addImageCache; without it, every load builds the thumbnail again.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Loads the thumbnail of a local video (or a local image) into an ImageView off the main thread,
 * scaled to the item size, through an {@link ImageCache}.
 */
public class ImageResizer {

    private final Context mContext;
    private int mImageWidth;
    private int mImageHeight;
    private Bitmap mLoadingBitmap;
    private ImageCache mImageCache;

    /**
     * Width and height always get the same value. A size of 0 or less skips both the sampling and
     * the final crop.
     */
    public ImageResizer(Context context, int imageSize) {
        mContext = context;
        setImageSize(imageSize);
    }

    public void setImageSize(int size) {
        mImageWidth = size;
        mImageHeight = size;
    }

    public void setLoadingImage(int resId) {
        // Decoded on the calling thread.
        mLoadingBitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
    }

    public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams cacheParams) {
        mImageCache = ImageCache.getInstance(fragmentManager, cacheParams);
    }

    /** Shows the cached thumbnail of {@code path}, or the loading image while it is made. */
    public void loadImage(String path, ImageView imageView) {
        if (path == null || imageView == null) {
            return;
        }
        Bitmap cached = mImageCache == null ? null : mImageCache.getBitmapFromMemCache(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        if (mLoadingBitmap != null) {
            imageView.setImageBitmap(mLoadingBitmap);
        }
        // The tag lets the task check that the view still wants this path.
        imageView.setTag(path);
        // THREAD_POOL_EXECUTOR runs loads in parallel instead of on AsyncTask's serial default.
        new ThumbnailTask(this, imageView, path).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    Bitmap makeThumbnail(String path) {
        // Returns null for files that are not videos; those are then decoded as images.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = calculateInSampleSize(options, mImageWidth, mImageHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        if (bitmap == null || mImageWidth <= 0) {
            return bitmap;
        }
        // Scales and centre-crops to the requested square.
        return ThumbnailUtils.extractThumbnail(bitmap, mImageWidth, mImageHeight);
    }

    /** The largest power of two that keeps the decoded image at least the requested size. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        while (options.outHeight / (inSampleSize * 2) >= reqHeight
                && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    static class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Holds the resizer strongly, so it lives until the task ends.
         */
        private final ImageResizer resizer;
        /**
         * A weak reference, so a pending task does not keep a discarded view alive.
         */
        private final WeakReference<ImageView> viewRef;
        private final String path;

        ThumbnailTask(ImageResizer resizer, ImageView imageView, String path) {
            this.resizer = resizer;
            this.viewRef = new WeakReference<>(imageView);
            this.path = path;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Runs on a worker thread; the cache is written from here too.
            Bitmap bitmap = resizer.makeThumbnail(path);
            if (bitmap != null && resizer.mImageCache != null) {
                resizer.mImageCache.addBitmapToCache(path, bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = viewRef.get();
            // A recycled row may show another video by now.
            if (bitmap != null && imageView != null && path.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
