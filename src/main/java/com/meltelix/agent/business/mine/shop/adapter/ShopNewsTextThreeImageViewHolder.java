/*
 * Binds the text-plus-three-images row: the parent fills the title and intro, then the three
 * covers are loaded into image1 to image3 through delayed Handler posts. Loads still pending from
 * this holder's previous bind are removed first.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.NewsData;

public class ShopNewsTextThreeImageViewHolder extends ShopNewsTextViewHolder {
    /**
     * new Handler() binds to the looper of the thread that builds the holder, so the delayed loads
     * run on that thread.
     */
    private final Handler handler;

    public ShopNewsTextThreeImageViewHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
        handler  = new Handler();
    }

    @Override
    public void setUpView(NewsData info, int position, ShopNewsAdapter adapter) {
        super.setUpView(info, position, adapter);
        // Drops loads queued by an earlier bind, so a recycled row cannot receive a previous
        // item's images after being rebound.
        handler.removeCallbacksAndMessages(null);

        ImageView imageView1 = (ImageView) findView(R.id.image1);
        ImageView imageView2 = (ImageView) findView(R.id.image2);
        ImageView imageView3 = (ImageView) findView(R.id.image3);

        if (info.articleCoverUrlList != null) {
            // Loads are queued only for exactly three URLs; any other count queues nothing.
            if (info.articleCoverUrlList.size() == 3) {

                //错开时间依次加载三张图片
                handler.postDelayed(() -> PicLoader.getInstance().load(mFragment, info.articleCoverUrlList.get(0), imageView1, R.drawable.platform_image_fail),100);
                handler.postDelayed(() -> PicLoader.getInstance().load(mFragment, info.articleCoverUrlList.get(1), imageView2, R.drawable.platform_image_fail),200);
                handler.postDelayed(() -> PicLoader.getInstance().load(mFragment, info.articleCoverUrlList.get(2), imageView3, R.drawable.platform_image_fail),300);
            }
        }
    }
}
