package com.meltelix.agent.business.information.adapter.holder;

import android.graphics.Bitmap;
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
        videoIv.setTag(R.id.video_thumbnail, TextUtils.isEmpty(item.coverUrl) ? item.realCoverUrl : null);
        if (!TextUtils.isEmpty(item.coverUrl)) {
            PicLoader.getInstance().loadWithErroImg(mFragment,item.coverUrl,videoIv,R.drawable.platform_image_fail);
        } else if(!TextUtils.isEmpty(item.realCoverUrl)) {
            // The bitmap arrives through a callback, possibly after the holder has been rebound to
            // another item, so it is set only while the row still shows this video. A cached frame
            // is returned instead of passed to the callback, so it is set here.
            Bitmap cached = VideoImageLoader.getInstance().showVideoFrameImage(item.realCoverUrl, (bitmap, path) -> {
                if (item.realCoverUrl.equals(videoIv.getTag(R.id.video_thumbnail))) {
                    videoIv.setImageBitmap(bitmap);
                }
            });
            if (cached != null) {
                videoIv.setImageBitmap(cached);
            }
        }else{
            videoIv.setImageResource(R.drawable.platform_image_fail);
        }
    }
}
