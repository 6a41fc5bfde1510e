/*
 * Adapts the banner library's ImageLoader to PicLoader, loading each banner URL through the given
 * Fragment with a placeholder resource.
 */
package com.meltelix.agent.common.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.youth.banner.loader.ImageLoader;

/**
 * <p>描述：图片轮播加载</p>
 */

public class BannerLoaderUtil extends ImageLoader {
    private int mErrorImageResId;
    private int mDefaultImageResId;
    /**
     * Passed to PicLoader with every load, so image requests are tied to this fragment.
     */
    final Fragment fragment;

    public BannerLoaderUtil(Fragment fragment, int errorImageResId, int defaultImageResId) {
        mErrorImageResId = errorImageResId;
        mDefaultImageResId = defaultImageResId;
        this.fragment = fragment;
    }

    public int getmDefaultImageResId() {
        // A non-positive id counts as unset; it is replaced by banner_default on first read, and
        // the replacement is stored.
        if (mDefaultImageResId <= 0) {
            mDefaultImageResId = R.drawable.banner_default;
        }
        return mDefaultImageResId;
    }

    public void setmDefaultImageResId(int mDefaultImageResId) {
        this.mDefaultImageResId = mDefaultImageResId;
    }

    public int getmErrorImageResId() {
        // Same rule as the default id: zero or negative falls back to banner_default and is kept.
        if (mErrorImageResId <= 0) {
            mErrorImageResId = R.drawable.banner_default;
        }
        return mErrorImageResId;
    }

    public void setmErrorImageResId(int mErrorImageResId) {
        this.mErrorImageResId = mErrorImageResId;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Assumes the banner supplies String paths; any other type throws ClassCastException here.
        String url = (String) path;
        PicLoader.getInstance().load(fragment, url, imageView, mDefaultImageResId);
    }
}
