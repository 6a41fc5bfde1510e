/*
 * Shows one image full-screen in a zoomable view that removes this fragment when tapped. setUrl
 * must be called before the view is created, because the image is chosen only inside onCreateView.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.widget.zoomview.LFZoomPhotoView;

public class ImageFragment extends LFFragment {
    private String url;
    private final View.OnClickListener onClickListener = view -> removeSelf();

    @Override
    protected int getLayout() {
        // Returns 0 because onCreateView builds the view in code instead of inflating a layout.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LFZoomPhotoView imageView = new LFZoomPhotoView(getContext());
        imageView.setOnClickListener(onClickListener);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.enable();
        // With a null URL the view is still returned, but no image is loaded.
        if (url != null) {
            // The prefix test also matches "https", so both go through the cached network load.
            if (url.startsWith("http")) {
                PicLoader.getInstance().load(this, url, imageView);
            } else {
                PicLoader.getInstance().loadSkipCache(this, "file://" + url, imageView);
            }
        }
        return imageView;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
