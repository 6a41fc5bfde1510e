/*
 * Binds one video article row by choosing an image source in order: the cover URL through
 * PicLoader, then a decoded frame from the video URL through VideoImageLoader, then the failure
 * drawable. A view tag links the frame request to the row, because holders are reused and a frame
 * can arrive after the row shows another article.
 */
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

/**视频文章
 */
public class VideoViewHolder extends BaseArticleViewHolder  {

    /**
     * The fragment is kept in mFragment and handed to PicLoader whenever a cover image loads.
     */
    public VideoViewHolder(Fragment fragment, View itemView) {
        super(itemView);
        this.mFragment = fragment;
    }

    @Override
    public void setUpView(ArticleEntity bean, int position, MultiTypeAdapter adapter) {
        ImageView videoImageView = (ImageView) getView(R.id.video_thumbnail);
        // The tag is set only when the frame path will be used. A cover-loaded row gets null, so a
        // frame still pending from an earlier binding of this view fails the check below.
        videoImageView.setTag(R.id.video_thumbnail, TextUtils.isEmpty(bean.coverUrl) ? bean.realCoverUrl : null);

        if (!TextUtils.isEmpty(bean.coverUrl)) {
            PicLoader.getInstance().loadWithErroImg(mFragment, bean.coverUrl, videoImageView, R.drawable.platform_image_fail);
        } else {
            if (!TextUtils.isEmpty(bean.realCoverUrl)) {
                // The callback fires only if the frame arrives on a later load. A cache hit is
                // returned, not passed to the callback, so it is set here from the return value.
                Bitmap cached = VideoImageLoader.getInstance().showVideoFrameImage(bean.realCoverUrl, (bitmap,key) -> {
                    // The bitmap is applied only if the view still carries this article's URL.
                    // Against a null or different tag, equals returns false.
                    if (bean.realCoverUrl.equals(videoImageView.getTag(R.id.video_thumbnail))) {
                        videoImageView.setImageBitmap(bitmap);
                    }
                });
                if (cached != null) {
                    videoImageView.setImageBitmap(cached);
                }
            } else {
                // Neither URL is present, so the failure drawable is shown and no tag-guarded load
                // is started.
                videoImageView.setImageResource(R.drawable.platform_image_fail);
            }
        }
    }
}
