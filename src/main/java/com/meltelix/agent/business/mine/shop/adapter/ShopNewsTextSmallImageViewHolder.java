/*
 * Binds the text-plus-small-image row: the parent fills the title and intro, then the first cover
 * URL, if non-empty, is loaded into small_image with a failure drawable.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.NewsData;

public class ShopNewsTextSmallImageViewHolder extends ShopNewsTextViewHolder {
    private Fragment fragment;

    public ShopNewsTextSmallImageViewHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void setUpView(NewsData info, int position, ShopNewsAdapter adapter) {
        super.setUpView(info, position, adapter);

        ImageView smallImage = (ImageView) findView(R.id.small_image);

        // Only the first cover is used; an empty list or an empty first entry leaves small_image
        // as it is.
        if (info.articleCoverUrlList != null && info.articleCoverUrlList.size() > 0 && !TextUtils.isEmpty(info.articleCoverUrlList.get(0))) {
            PicLoader.getInstance().loadWithErroImg(mFragment, info.articleCoverUrlList.get(0), smallImage, R.drawable.platform_image_fail);
        }
    }
}
