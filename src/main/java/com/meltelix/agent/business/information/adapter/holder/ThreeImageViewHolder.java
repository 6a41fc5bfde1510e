/*
 * Three-image article template with no title text. It binds three cover images, posting their
 * loads 100, 200 and 300 ms after the bind through a Handler owned by the holder. Pending loads
 * from the previous bind are cleared first. Loads are queued only when articleCoverUrlList has
 * exactly three entries.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.information.ArticleEntity;

/**
 * 三张图片的模板展示
 */

public class ThreeImageViewHolder extends BaseArticleViewHolder {
    private final Handler handler = new Handler();

    public ThreeImageViewHolder(Fragment fragment, View itemView) {
        super(itemView);
        mFragment = fragment;
    }

    @Override
    public void setUpView(ArticleEntity item, int position, MultiTypeAdapter adapter) {
        ImageView image1 = (ImageView) getView(R.id.image1);
        ImageView image2 = (ImageView) getView(R.id.image2);
        ImageView image3 = (ImageView) getView(R.id.image3);
        // A null token removes every pending callback on this handler, which means all image loads
        // queued by an earlier bind.
        handler.removeCallbacksAndMessages(null);
        if (item.articleCoverUrlList != null && item.articleCoverUrlList.size() == 3) {
            handler.postDelayed(() -> PicLoader.getInstance().loadWithErroImg(mFragment,item.articleCoverUrlList.get(0),image1,R.drawable.platform_image_fail),100);
            handler.postDelayed(() -> PicLoader.getInstance().loadWithErroImg(mFragment,item.articleCoverUrlList.get(1),image2,R.drawable.platform_image_fail),200);
            handler.postDelayed(() -> PicLoader.getInstance().loadWithErroImg(mFragment,item.articleCoverUrlList.get(2),image3,R.drawable.platform_image_fail),300);
        }
    }
}
