/*
 * Binds a video article row by loading the news item's first cover URL into the thumbnail, with a
 * failure placeholder image. Nothing is loaded when that URL is empty.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.NewsData;

public class VideoViewHolder extends BaseShopArticleViewHolder {
    public VideoViewHolder(Fragment mFragment, View view) {
        super(mFragment, view);
    }

    @Override
    public void setUpView(NewsData data, int pos, ShopNewsAdapter adapter) {
        ImageView thumbNail = (ImageView) findView(R.id.video_thumbnail);
        // articleCoverUrlList must hold at least one entry.
        if (!TextUtils.isEmpty(data.articleCoverUrlList.get(0))) {
            PicLoader.getInstance().loadWithErroImg(mFragment, data.articleCoverUrlList.get(0), thumbNail, R.drawable.platform_image_fail);
        }
    }
}
