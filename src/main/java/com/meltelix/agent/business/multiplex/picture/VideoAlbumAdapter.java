/*
 * Feeds a list of video folder entries to an AdapterView, one row per folder showing its name, its
 * video count and a thumbnail. The constructor builds an ImageResizer whose memory cache is a
 * quarter of app memory and registers it with the hosting activity's fragment manager. getView
 * then asks the resizer to load each folder's topVideoPath into the row. setItemHeight resizes the
 * thumbnails and refreshes the list when the height changes.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.utils.ImageCache;
import com.meltelix.agent.business.im.utils.ImageResizer;
import com.meltelix.agent.business.multiplex.picture.model.VideoAlbumEntity;
import com.meltelix.framework.util.DotUtil;

import java.util.List;

/**
 * Adapter for the video folders found on the device.
 */
public class VideoAlbumAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The list reference is stored as given, so getCount and getView see later changes to it once
     * notifyDataSetChanged runs.
     */
    private final List<VideoAlbumEntity> mList;
    private final LayoutInflater mInflater;
    private RelativeLayout.LayoutParams mImageViewLayoutParams;
    private ImageResizer mImageResizer;
    /**
     * Starts at 0, so the first setItemHeight call with a nonzero height takes effect.
     */
    private int mItemHeight = 0;
    private int mImageThumbSize;

    public VideoAlbumAdapter(Context context, List<VideoAlbumEntity> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
        initImageResizer();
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
        // Ids are positions, so they are not stable across list changes.
        return position;
    }

    private void initImageResizer() {
        ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams();
        cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of app memory
        mImageThumbSize = mContext.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        mImageResizer = new ImageResizer(mContext, DotUtil.dp2px(mContext, mImageThumbSize));
        mImageResizer.setLoadingImage(R.drawable.ease_video_play_btn_small_nor);
        // The context must be an LFActivity, because it is cast to reach the fragment manager; any
        // other Context throws ClassCastException here.
        mImageResizer.addImageCache(((LFActivity) mContext).getSupportFragmentManager(), cacheParams);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        View view;
        final ViewHolder holder;

        VideoAlbumEntity part1 = mList.get(position);
        if (convertView == null) {// if it's not recycled, initialize some attributes
            holder = new ViewHolder();
            // Inflated with a null parent, so layout params on the XML root are not applied.
            view = mInflater.inflate(R.layout.item_fragment_album, null);
            holder.thumbnail = (ImageView) view.findViewById(R.id.group_image);
            holder.title = (TextView) view.findViewById(R.id.group_title);
            holder.count = (TextView) view.findViewById(R.id.group_count);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
            // A recycled row is reset to the placeholder first, so the previous folder's thumbnail
            // does not stay in place before the new load fills the view.
            holder.thumbnail.setImageResource(R.drawable.friends_sends_pictures_no);
        }
        holder.title.setText(part1.folderName);
        // Integer.toString avoids setText(int), which would treat the count as a string resource
        // id.
        holder.count.setText(Integer.toString(part1.videoCounts));
        mImageResizer.loadImage(part1.topVideoPath, holder.thumbnail);
        return view;
    }

    /**
     * Sets the item height. Useful for when we know the column width so the height can be set to match.
     */
    public void setItemHeight(int height) {
        // An unchanged height returns early, skipping a rebuild and a full data refresh.
        if (height == mItemHeight) {
            return;
        }
        mItemHeight = height;
        mImageViewLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight);
        mImageResizer.setImageSize(height);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one folder item: thumbnail, folder name and video count.
     */
    static class ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public TextView count;
    }
}
