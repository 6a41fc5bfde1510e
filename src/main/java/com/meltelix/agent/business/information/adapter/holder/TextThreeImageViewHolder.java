/*
 * Adds three cover images to the text template. They are loaded one after another, with short
 * delays, through a Handler owned by the holder. Each bind first cancels loads still queued from
 * the previous bind, so a recycled row does not receive images for an item it no longer shows.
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
 * 小标题，加三张图片
 */

public class TextThreeImageViewHolder extends TextViewHolder {
    /**
     * new Handler() binds to the Looper of the thread that constructs the holder, so the delayed
     * loads run on that thread.
     */
    private final Handler handler = new Handler();

    public TextThreeImageViewHolder(Fragment fragment,View itemView) {
        super(itemView);
        mFragment = fragment;
    }

    @Override
    public void setUpView(ArticleEntity item, int position, MultiTypeAdapter adapter) {
        super.setUpView(item, position, adapter);
        ImageView image1 = (ImageView) getView(R.id.image1);
        ImageView image2 = (ImageView) getView(R.id.image2);
        ImageView image3 = (ImageView) getView(R.id.image3);
        handler.removeCallbacksAndMessages(null);
        // Loads are posted only when the list holds exactly three URLs. With any other count
        // nothing is loaded, and the three ImageViews are left as they were.
        if (item.articleCoverUrlList != null && item.articleCoverUrlList.size() == 3) {
            // Loads are staggered 100, 200 and 300 ms apart. Loads still pending from an earlier
            // bind are cancelled above.
            handler.postDelayed(() -> PicLoader.getInstance().loadWithErroImg(mFragment,item.articleCoverUrlList.get(0),image1,R.drawable.platform_image_fail),100);
            handler.postDelayed(() -> PicLoader.getInstance().loadWithErroImg(mFragment,item.articleCoverUrlList.get(1),image2,R.drawable.platform_image_fail),200);
            handler.postDelayed(() -> PicLoader.getInstance().loadWithErroImg(mFragment,item.articleCoverUrlList.get(2),image3,R.drawable.platform_image_fail),300);
        }
    }
}
