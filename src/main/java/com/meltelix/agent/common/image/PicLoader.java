/*
 * Wraps Glide behind one shared instance with a method per loading variant. Each method builds a
 * request from a URL string through GlideApp, adds options such as a listener, placeholder, error
 * image, thumbnail, cache policy, priority, transition or transform, then starts it into an
 * ImageView or a target. Fragment overloads return without doing anything when the fragment is
 * null or not added; Context and Activity overloads have no such check. Most requests attach a
 * DefaultRequestListener and many add a thumbnail pass at THUMB_PERCENT. CornersTransform rounds
 * bitmap corners for loadRoundCornersImg.
 */
package com.meltelix.agent.common.image;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

import java.security.MessageDigest;


public class PicLoader {
    /**
     * Created eagerly when the class loads; PicLoader keeps no per-call fields, so every caller
     * shares this one object.
     */
    @SuppressLint("StaticFieldLeak")
    private static final PicLoader INSTANCE = new PicLoader();

    private PicLoader() {

    }

    public static PicLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Passed to thumbnail(): a second request at 10% of the target size runs alongside the full
     * one and is shown first if it finishes first, so a 400x300 view gets a 40x30 preview.
     */
    private static final float THUMB_PERCENT = 0.1f;

    public void load(Fragment mFragment, String url, ImageView imageView) {
        // Returning here leaves the ImageView untouched, because Glide will not start a load on a
        // fragment that is not attached.
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        GlideApp.with(mFragment)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .thumbnail(THUMB_PERCENT)
                .into(imageView);
    }

    public void load(Context context, String url, ImageView iv) {
        // The request follows the lifecycle Glide derives from this Context, and there is no
        // added-check as in the Fragment overload above.
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .thumbnail(THUMB_PERCENT)
                .into(iv);
    }

    public void load(Fragment fragment, String url, ImageView imageView, int resId) {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        // The placeholder shows while the load runs; each builder call only records an option, and
        // into() is what starts the request.
        GlideApp.with(fragment)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .placeholder(resId)
                .thumbnail(THUMB_PERCENT)
                .into(imageView);
    }

    public void load(Context context, String url, ImageView imageView, int resId) {
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .placeholder(resId)
                .thumbnail(THUMB_PERCENT)
                .into(imageView);
    }

    public void load(Fragment mFragment, String url, ImageView imageView, int palaceholdResId, int errorResId) {
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        // The placeholder shows during loading and the error image if the load fails; the order of
        // placeholder, thumbnail and error differs from the Context overload below, which has no
        // effect on the result.
        GlideApp.with(mFragment)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .placeholder(palaceholdResId)
                .thumbnail(THUMB_PERCENT)
                .error(errorResId)
                .into(imageView);
    }

    public void load(Context context, String url, ImageView imageView, int palaceholdResId, int errorResId) {
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .placeholder(palaceholdResId)
                .error(errorResId)
                .thumbnail(THUMB_PERCENT)
                .into(imageView);
    }

    //显示裂图
    public void loadWithErroImg(Context context, String url, ImageView imageView, int errorResId) {
        // A failed load shows errorResId; no placeholder is set, so nothing specific is drawn
        // while the request runs.
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .error(errorResId)
                .thumbnail(THUMB_PERCENT)
                .into(imageView);
    }

    public void loadWithErroImg(Fragment mFragment, String url, ImageView iv, int drawableResId) {
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        GlideApp.with(mFragment)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .error(drawableResId)
                .thumbnail(THUMB_PERCENT)
                .into(iv);
    }

    public void loadSkipCache(Fragment mFragment, String url, ImageView iv) {
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        // skipMemoryCache together with DiskCacheStrategy.NONE keeps the result out of both
        // caches, so each call fetches the URL again and a changed image at the same URL appears
        // on the next call.
        GlideApp.with(mFragment)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(THUMB_PERCENT)
                .into(iv);
    }

    public void loadSkipCache(Activity activity, String url, ImageView iv) {
        GlideApp.with(activity)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(THUMB_PERCENT)
                .into(iv);
    }

    public void loadWithPriority(Context context, String url, ImageView imageView, Priority priority) {
        // Priority orders this request against other pending ones, for example Priority.HIGH is
        // served ahead of NORMAL.
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .priority(priority)
                .thumbnail(THUMB_PERCENT)
                .into(imageView);
    }

    /**
     * 预加载图片 预加载资源但是不显示
     *
     * @param context 上下文
     */
    public void preload(Context context, String url) {//预加载原始大小
        // DATA writes the unmodified source bytes to disk, and preload() runs the request with no
        // view, so a later display load of the same URL can decode from disk instead of fetching
        // again.
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();
    }

    public void preload(Context context, String url, ImageView iv) {//预加载并显示
        // RESOURCE caches the decoded, transformed result rather than the source bytes, so a later
        // load can reuse it only with the same size and transformations.
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(iv);
    }

    public void loadWithAnim(Context context, String url, TransitionOptions anim, ImageView iv) {
        // The given transition decides how the new image replaces the earlier content, for example
        // a cross-fade.
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .transition(anim)
                .into(iv);
    }

    public void loadWithCenterCrop(Context context, String url, ImageView iv) {
        // centerCrop fills the view and crops the overflow: a 400x200 image in a 100x100 view is
        // scaled to 200x100, then cut to its central 100x100.
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .centerCrop()
                .into(iv);
    }

    public void loadWithFitCenter(Context context, String url, ImageView iv) {
        // fitCenter scales to fit entirely inside the view: the same 400x200 image in a 100x100
        // view becomes 100x50.
        GlideApp.with(context)
                .load(url)
                .listener(new DefaultRequestListener<>())
                .fitCenter()
                .into(iv);
    }

    public void loadImageViewDynamicGif(Context context, String url, ImageView iv) {
        // asGif() must come before load() so the image decodes as an animated GifDrawable; a URL
        // that is not a GIF makes the load fail.
        GlideApp.with(context)
                .asGif()
                .load(url)
                .listener(new DefaultRequestListener<>())
                .into(iv);
    }

    public void loadImageViewStaticGif(Context context, String gifUrl, ImageView iv) {
        // asBitmap() decodes only the first frame, so a GIF shows as a still image; setting the
        // listener before load() changes nothing, since both only record options.
        GlideApp.with(context)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .listener(new DefaultRequestListener<>())
                .load(gifUrl)
                .into(iv);
    }

    public void loadWithListener(Context context, String url, ImageView iv, int errorResId, RequestListener<Drawable> listener) {
        // Only the caller's listener is attached, replacing the DefaultRequestListener the other
        // loads use, and no thumbnail is requested.
        GlideApp.with(context)
                .load(url)
                .listener(listener)
                .error(errorResId)
                .into(iv);

    }

    public void loadWithListener(Fragment mFragment, String url, ImageView iv, int errorResId, RequestListener<Drawable> listener) {
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        GlideApp.with(mFragment)
                .load(url)
                .listener(listener)
                .error(errorResId)
                .thumbnail(THUMB_PERCENT)
                .into(iv);
    }

    /**
     * Redraws a bitmap with its corners rounded by radius pixels; the output keeps the size of the
     * bitmap it receives, whatever outWidth and outHeight are.
     */
    public class CornersTransform extends BitmapTransformation {
        /**
         * 圆角半径
         */
        private float radius = 10;
        /**
         * Keeps the default radius of 10 pixels.
         */
        public CornersTransform(Context context) {
            super();
        }

        public CornersTransform(Context context, float radius) {
            super();
            // 圆角半径
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return cornersCrop(pool, toTransform);
        }

        /**
         * For a radius of 8 the digested text ends in "CornersTransform8.0", since the float is
         * appended with one decimal place.
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The class name and radius are fed into the digest, so transforms with different
            // radii get separate cached results.
            messageDigest.update((getClass().getName() + radius).getBytes(Key.CHARSET));
        }

        private Bitmap cornersCrop(BitmapPool pool, Bitmap source) {
            // A null source yields null instead of a bitmap.
            if (source == null) return null;
            // ARGB_8888 is requested even though the app default format is RGB_565, so the pixels
            // outside the rounded corners can stay transparent.
            Bitmap target = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888); // 创建一个与原图一样大小的Bitmap
            Canvas canvas = new Canvas(target);//创建一个画布,画布的宽高和bitmap一样, 这样就把bitmap设置为画布的背景了
            Paint paint = new Paint();//new一个画笔
            // With the rectangle exactly the source's size, the shader maps pixels one to one and
            // CLAMP never has to stretch edge pixels.
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);//画笔着色器
            paint.setShader(shader);
            paint.setAntiAlias(true);//抗锯齿
            RectF rContainer = new RectF(0, 0, source.getWidth(), source.getHeight());//画图的矩形
            // For a 200x100 source and radius 10, the rect 0,0,200,100 is filled with source
            // pixels except the four corner areas outside the 10-pixel arcs, which are left
            // undrawn.
            canvas.drawRoundRect(rContainer, radius, radius, paint);//画圆角矩形
            return target;
        }

    }

    public void loadWithSimpleTarget(Context context, String url, SimpleTarget<Bitmap> t) {
        // The Bitmap goes to the caller's target rather than a view, center-cropped to the size
        // that target reports.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .centerCrop()
                .into(t);
    }

    public void loadWithSimpleTarget(Fragment mFragment, String url, SimpleTarget<Bitmap> t) {
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        GlideApp.with(mFragment)
                .asBitmap()
                .load(url)
                .centerCrop()
                .into(t);
    }

    public void loadWithListener(Fragment mFragment, String url, ImageView iv, RequestListener<Drawable> listener) {
        // Returns early like the other fragment overloads when the fragment is null or not added.
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        // Unlike the other Fragment loadWithListener overload, no error image or thumbnail is set.
        GlideApp.with(mFragment)
                .load(url)
                .listener(listener)
                .into(iv);
    }

    public void loadOnlyRetrieveFromCache(Fragment mFragment, String url, ImageView iv) {
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        // If the URL is in neither the memory cache nor the disk cache, the request fails instead
        // of going to the network, and no error drawable is set.
        GlideApp.with(mFragment)
                .load(url)
                .onlyRetrieveFromCache(true)
                .into(iv);
    }

    /**
     * 清除图片磁盘缓存
     */
    public void GuideClearDiskCache(Context context) {
        // Glide requires clearDiskCache to run off the main thread and throws if it is called
        // there.
        GlideApp.get(context).clearDiskCache();
    }

    /**
     * 清理内存缓存
     */

    public void GuideClearMemory(Context context) {
        // clearMemory must run on the main thread, the opposite of the disk-cache call above.
        GlideApp.get(context).clearMemory();
    }

    public void loadRoundCornersImg(Fragment mFragment, String url, ImageView iv, int px, int errorResId, int placeholdResId) {
        // Returns early when the fragment is null or not added; mFragment.getActivity() supplies
        // the Context for the transform.
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        // px is widened to a float corner radius, so 12 gives 12.0 pixels per corner; the
        // placeholder and error drawables are shown without this rounding.
        GlideApp.with(mFragment)
                .load(url)
                .placeholder(placeholdResId)
                .error(errorResId)
                .transform(new CornersTransform(mFragment.getActivity(), px))//px为像素
                .into(iv);
    }


}
