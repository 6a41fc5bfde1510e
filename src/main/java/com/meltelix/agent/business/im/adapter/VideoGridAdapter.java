/*
 * Shows a grid of local video entries, each with a thumbnail, its duration and its file size.
 * Thumbnails come from an ImageResizer built in the constructor with a memory cache that is added
 * to the host activity's support fragment manager, so the context must be an LFActivity. One
 * shared layout-params object holds the current cell height. setItemHeight replaces it, resizes
 * the loader and refreshes the grid, and getView reapplies it to any cell whose height differs.
 */
package com.meltelix.agent.business.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.util.DateUtils;
import com.hyphenate.util.TextFormater;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.domain.VideoEntity;
import com.meltelix.agent.business.im.utils.ImageCache;
import com.meltelix.agent.business.im.utils.ImageResizer;
import com.meltelix.agent.business.im.widget.RecyclingImageView;
import com.meltelix.framework.util.DotUtil;

import java.util.List;

public class VideoGridAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<VideoEntity> mList;
    /**
     * Shared by every cell, and replaced (not changed in place) by setItemHeight, so cells only
     * see the new height through the check in getView.
     */
    private RelativeLayout.LayoutParams mImageViewLayoutParams;
    /**
     * Starts at 0 until setItemHeight is called; the constructor's params use MATCH_PARENT (-1)
     * instead.
     */
    private int mItemHeight = 0;
    private ImageResizer mImageResizer;

    public VideoGridAdapter(Context context, List<VideoEntity> list) {
        mContext = context;
        mImageViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mList = list;
        initImageResizer();
    }

    private int mImageThumbSize;

    private void initImageResizer() {
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams();
        // Passes 0.25f as the memory-cache size percent of the cache params.
        cacheParams.setMemCacheSizePercent(0.25f);
        mImageThumbSize =
                mContext.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        mImageResizer =
                new ImageResizer(mContext, DotUtil.dp2px(mContext, mImageThumbSize));
        mImageResizer.setLoadingImage(R.drawable.ease_video_play_btn_small_nor);
        // Casting the context to LFActivity is required here, since the image cache is added
        // through its support fragment manager.
        mImageResizer.addImageCache(((LFActivity) mContext).getSupportFragmentManager(), cacheParams);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        VideoViewHolder mVideoViewHolder;
        if (itemView == null) {
            mVideoViewHolder = new VideoViewHolder();
            itemView =
                    LayoutInflater.from(mContext).inflate(R.layout.em_choose_griditem, parent, false);
            mVideoViewHolder.imageView = (RecyclingImageView) itemView.findViewById(R.id.imageView);
            mVideoViewHolder.videoIcon = (ImageView) itemView.findViewById(R.id.video_icon);
            mVideoViewHolder.lengthText = (TextView) itemView.findViewById(R.id.chatting_length_iv);
            mVideoViewHolder.sizeText = (TextView) itemView.findViewById(R.id.chatting_size_iv);
            mVideoViewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mVideoViewHolder.imageView.setLayoutParams(mImageViewLayoutParams);
            itemView.setTag(mVideoViewHolder);
        } else {
            mVideoViewHolder = (VideoViewHolder) itemView.getTag();
        }
        // Brings cells created or recycled before the latest setItemHeight up to date: after
        // setItemHeight(240), a cell still on the old MATCH_PARENT params (height -1) differs from
        // 240 and gets the new shared params.
        if (mVideoViewHolder.imageView.getLayoutParams().height != mItemHeight) {
            mVideoViewHolder.imageView.setLayoutParams(mImageViewLayoutParams);
        }
        mContext.getResources().getString(R.string.Video_footage);
        mVideoViewHolder.videoIcon.setVisibility(View.VISIBLE);
        final VideoEntity item = mList.get(position);
        mVideoViewHolder.lengthText.setVisibility(View.VISIBLE);
        // Duration and size are formatted with the Hyphenate DateUtils and TextFormater helpers.
        mVideoViewHolder.lengthText.setText(DateUtils.toTime(item.duration));
        mVideoViewHolder.sizeText.setText(TextFormater.getDataSize(item.size));
        // Resets to the play icon before the async load, so a recycled cell does not show the
        // previous video's thumbnail while loadImage runs for this filePath.
        mVideoViewHolder.imageView.setImageResource(R.drawable.ease_video_play_btn_small_nor);
        mImageResizer.loadImage(item.filePath, mVideoViewHolder.imageView);
        return itemView;
    }

    /**
     * Called with the cell height the grid has measured; a repeat of the same height returns early
     * and avoids a full redraw.
     */
    public void setItemHeight(int height) {
        if (height == mItemHeight) {
            return;
        }
        mItemHeight = height;
        mImageViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mItemHeight);
        // Sets the resizer's target image size to the new cell height.
        mImageResizer.setImageSize(height);
        // Rebinds the visible cells so each one passes the height check in getView and picks up
        // the new params.
        notifyDataSetChanged();
    }

    class VideoViewHolder {
        RecyclingImageView imageView;
        ImageView videoIcon;
        TextView lengthText;
        TextView sizeText;
    }
}
