/*
 * Shows one grid cell per photo folder: each ImageBean in the list supplies the folder name, the
 * image count and a cover path, which is loaded into the cell's image asynchronously through
 * PicLoader. Cells are recycled through a view holder stored as the view's tag.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.multiplex.picture.model.ImageBean;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;

import java.util.List;

public class AlbumAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<ImageBean> mList;
    private final Fragment fragment;

    public AlbumAdapter(Fragment fragment, List<ImageBean> list) {
        mList = list;
        this.fragment = fragment;
        mInflater = LayoutInflater.from(fragment.getContext());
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated and its three child views are cached once; a recycled cell reuses
        // the holder from its tag.
        AlbumViewHolder albumGroupViewHolder = null;
        ImageBean item = mList.get(position);
        if (convertView == null) {
            albumGroupViewHolder = new AlbumViewHolder();
            convertView = mInflater.inflate(R.layout.item_fragment_album, null);
            albumGroupViewHolder.image = (ImageView) convertView.findViewById(R.id.group_image);
            albumGroupViewHolder.title = (TextView) convertView.findViewById(R.id.group_title);
            albumGroupViewHolder.count = (TextView) convertView.findViewById(R.id.group_count);
            convertView.setTag(albumGroupViewHolder);
        } else {
            albumGroupViewHolder = (AlbumViewHolder) convertView.getTag();
            // A recycled cell still shows the previous folder's cover, so it is reset to the
            // placeholder before the new cover loads.
            albumGroupViewHolder.image.setImageResource(R.drawable.friends_sends_pictures_no);
        }
        albumGroupViewHolder.title.setText(item.getFolderName());
        albumGroupViewHolder.count.setText(Integer.toString(item.getImageCounts()));
        // The loader is tied to the fragment, and the cover path is first converted by
        // FilePath.getProviderFileString before loading.
        PicLoader.getInstance().load(fragment, FilePath.getProviderFileString(mList.get(position).getTopImagePath()), albumGroupViewHolder.image);
        return convertView;
    }

    static class AlbumViewHolder {
        public ImageView image;
        public TextView title;
        public TextView count;
    }
}
