/*
 * Fills the image-only row: shows read_title only when it has text and loads the first cover URL
 * into big_image, with a failure drawable.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.NewsData;

public class ShopNewsImageViewHolder extends BaseShopArticleViewHolder {

    public ShopNewsImageViewHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void setUpView(NewsData info, int position, ShopNewsAdapter adapter) {
        // With a null item, neither the title nor the image is touched.
        if (info != null) {
            ImageView bigImage = (ImageView) findView(R.id.big_image);
            TextView title = (TextView) findView(R.id.read_title);

            if (!TextUtils.isEmpty(info.readTitle)) {
                title.setText(info.readTitle);
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }

            // The load starts only when the list exists, has an entry and that first entry is
            // non-empty; otherwise no request is made and big_image is not changed here.
            if (info.articleCoverUrlList != null && info.articleCoverUrlList.size() > 0 && !TextUtils.isEmpty(info.articleCoverUrlList.get(0))) {
                PicLoader.getInstance().loadWithErroImg(mFragment, info.articleCoverUrlList.get(0), bigImage, R.drawable.platform_image_fail);
            }

        }
    }
}
