/*
 * Adds a small cover image to the text template. The parent binds the title and subtitle first.
 * The cover is then loaded through PicLoader, with the platform_image_fail fallback, when coverUrl
 * is non-empty.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.information.ArticleEntity;

/**
 * 小标题加小图
 */

public class TextSmallImageViewHolder extends TextViewHolder {
    /**
     * The fragment handed to PicLoader for the cover load.
     */
    private final Fragment fragment;

    public TextSmallImageViewHolder(Fragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
    }


    @Override
    public void setUpView(ArticleEntity item, int position, MultiTypeAdapter adapter) {
        super.setUpView(item, position, adapter);
        ImageView smallImage = (ImageView) getView(R.id.small_image);
        if (!TextUtils.isEmpty(item.coverUrl)) {
            PicLoader.getInstance().loadWithErroImg(fragment,item.coverUrl,smallImage,R.drawable.platform_image_fail);
        }
    }
}
