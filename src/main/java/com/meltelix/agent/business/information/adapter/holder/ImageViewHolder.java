/*
 * Fills the cover-image article layout. The cover is loaded with PicLoader, tied to the given
 * fragment, with the platform_image_fail drawable as the fallback. The read title is shown only
 * when it is non-empty.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.information.ArticleEntity;

/**
 * 精炼图片文章模板
 */

public class ImageViewHolder extends BaseArticleViewHolder {
    public ImageViewHolder(Fragment fragment, View itemView) {
        super(itemView);
        mFragment = fragment;
    }

    @Override
    public void setUpView(ArticleEntity item, int position, MultiTypeAdapter adapter) {
        if (item != null) {
            ImageView bigImageView = (ImageView) getView(R.id.big_image);
            TextView titleTv = (TextView) getView(R.id.read_title);
            // No load is started for an empty coverUrl, and the ImageView is left untouched.
            if (!TextUtils.isEmpty(item.coverUrl)) {
                PicLoader.getInstance().loadWithErroImg(mFragment,item.coverUrl,bigImageView,R.drawable.platform_image_fail);
            }
            if (!TextUtils.isEmpty(item.readTitle)) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(item.readTitle);
            } else {
                titleTv.setVisibility(View.GONE);
            }
        }
    }
}
