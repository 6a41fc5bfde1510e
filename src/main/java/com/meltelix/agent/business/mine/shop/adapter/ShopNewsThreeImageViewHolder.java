/*
 * Binds the image-only three-cover row: image1 to image3 get the three cover URLs through
 * staggered delayed posts on a Handler. Posts still pending from this holder's previous bind are
 * cleared on each bind.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.NewsData;

public class ShopNewsThreeImageViewHolder extends BaseShopArticleViewHolder {
    private final Handler handler;

    public ShopNewsThreeImageViewHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
        handler = new Handler();
    }

    @Override
    public void setUpView(NewsData info, int position, ShopNewsAdapter adapter) {
        // Clears loads queued for the item this recycled holder showed before, so they cannot land
        // on the new item's views.
        handler.removeCallbacksAndMessages(null);
        ImageView imageView1 = (ImageView) findView(R.id.image1);
        ImageView imageView2 = (ImageView) findView(R.id.image2);
        ImageView imageView3 = (ImageView) findView(R.id.image3);

        if (info.articleCoverUrlList != null) {
            // Exactly three URLs are required; with any other count, no load is queued and the
            // image views keep their current content.
            if (info.articleCoverUrlList.size() == 3) {
                //错开时间依次加载三张图片
                handler.postDelayed(() -> PicLoader.getInstance().load(mFragment, info.articleCoverUrlList.get(0), imageView1, R.drawable.platform_image_fail),100);
                handler.postDelayed(() -> PicLoader.getInstance().load(mFragment, info.articleCoverUrlList.get(1), imageView2, R.drawable.platform_image_fail),200);
                handler.postDelayed(() -> PicLoader.getInstance().load(mFragment, info.articleCoverUrlList.get(2), imageView3, R.drawable.platform_image_fail),300);
            }
        }
    }

}
