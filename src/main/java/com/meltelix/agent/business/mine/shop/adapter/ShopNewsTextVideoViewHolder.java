/*
 * Binds the video rows: the parent fills the title and intro, then the first non-empty cover URL
 * is loaded into video_thumbnail with a failure drawable.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.NewsData;

public class ShopNewsTextVideoViewHolder extends ShopNewsTextViewHolder {
    public ShopNewsTextVideoViewHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void setUpView(NewsData info, int position, ShopNewsAdapter adapter) {
        super.setUpView(info, position, adapter);

        ImageView videoThumbnail = (ImageView) findView(R.id.video_thumbnail);

        // Same guard as the image holders: the list must exist and must have a non-empty first
        // entry.
        if (info.articleCoverUrlList != null && info.articleCoverUrlList.size() > 0 && !TextUtils.isEmpty(info.articleCoverUrlList.get(0))) {
            PicLoader.getInstance().loadWithErroImg(mFragment, info.articleCoverUrlList.get(0), videoThumbnail, R.drawable.platform_image_fail);
        }
    }
}
