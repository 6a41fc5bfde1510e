package com.meltelix.agent.business.information.adapter.holder;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.business.information.widget.VideoImageLoader;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.information.ArticleEntity;

/**
 * 小标题加视频
 */

public class TextVideoViewHolder extends TextViewHolder {
    public TextVideoViewHolder(Fragment fragment, View itemView) {
        super(itemView);
        mFragment = fragment;
    }

    /**
     * Cover fallback order: coverUrl, then a frame taken from realCoverUrl, then the failure
     * drawable.
     */
    @Override
    public void setUpView(ArticleEntity item, int position, MultiTypeAdapter adapter) {
        super.setUpView(item, position, adapter);
        ImageView videoIv = (ImageView) getView(R.id.video_thumbnail);
        if (!TextUtils.isEmpty(item.coverUrl)) {
            PicLoader.getInstance().loadWithErroImg(mFragment,item.coverUrl,videoIv,R.drawable.platform_image_fail);
        } else if(!TextUtils.isEmpty(item.realCoverUrl)) {
            // The bitmap arrives through a callback, possibly after the holder has been rebound to
            // another item.
            VideoImageLoader.getInstance().showVideoFrameImage(item.realCoverUrl, (bitmap, path) -> videoIv.setImageBitmap(bitmap));
        }else{
            videoIv.setImageResource(R.drawable.platform_image_fail);
        }
    }
}
