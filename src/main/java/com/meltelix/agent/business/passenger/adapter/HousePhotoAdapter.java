/*
 * Shows house photos in an AdapterView together with each photo's upload state, and forwards taps
 * to an ImgModifyInterface set by the caller. getView stamps every tappable child with its row
 * position under a tag key of its own. The adapter itself is the one click listener shared by all
 * rows, so onClick reads that tag back to learn which item was hit. Items start as a private copy
 * made at construction and can later be swapped for the caller's list through updateData.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.signature.HouseImgItem;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;

public class HousePhotoAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Starts as an empty list, so a null constructor argument still gives a count of zero.
     */
    private ArrayList<HouseImgItem> imgList = new ArrayList<HouseImgItem>();
    private final Fragment fragment;
    /**
     * Stays null until setImgModifyInterface is called. Each branch of onClick checks it first, so
     * taps made before then do nothing.
     */
    private ImgModifyInterface mImgModifyInterface;

    public interface ImgModifyInterface {
        void onAddDescription(int position);
        void onImgListReduce(int position);
        void onUploadPhotoAgain(HouseImgItem item);
    }

    public HousePhotoAdapter(Fragment fragment, ArrayList<HouseImgItem> imgList) {
        if(imgList!=null){
            // ArrayList.clone makes a shallow copy. Later adds or removes on the caller's list are
            // not seen here, but the HouseImgItem objects are shared, so changes to them show at
            // the next refresh.
            this.imgList = (ArrayList<HouseImgItem>) imgList.clone();
        }
        this.fragment = fragment;

        setImageOptions();
    }

    /**
     * A null argument is ignored. Otherwise the list currently held, unless it is the same list,
     * is cleared first, then
     * replaced by the caller's own list with no copy made. From then on, the caller's later edits
     * show up at the next refresh.
     */
    public void updateData(ArrayList<HouseImgItem> imgs) {
        if (imgs != null) {
            if (this.imgList != imgs) {
                this.imgList.clear();
            }
            this.imgList = imgs;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HousePhotoViewHolder holder;

        View view;
        // With no recycled view, the row is inflated with the fragment's activity, and its
        // children are cached in a holder stored as the view's tag. A recycled view reuses that
        // holder.
        if (convertView == null) {
            holder = new HousePhotoViewHolder();
            view = View.inflate(fragment.getActivity(), R.layout.item_housephotosub_layout, null);
            holder.imageView = (LoadProgressImageView) view.findViewById(R.id.item_housephoto_iv);
            holder.descriptionView = (TextView) view.findViewById(R.id.item_housephoto_tv);
            holder.deleteLayout = (RelativeLayout) view.findViewById(R.id.deletephoto_btn_iv);
            holder.uploadFailLayout = (RelativeLayout)view.findViewById(R.id.upload_fail_layout);
            holder.uploadProgress = (ProgressBar)view.findViewById(R.id.upload_progress);
            holder.processText = (TextView)view.findViewById(R.id.item_upload_process);
            holder.firstPhotoText = (TextView)view.findViewById(R.id.first_photo_content);
            view.setTag(holder);
        } else {
            // 找到缓存
            view = convertView;
            holder = (HousePhotoViewHolder) view.getTag();
        }

        HouseImgItem mItem = (HouseImgItem) getItem(position);

        holder.descriptionView.setVisibility(View.GONE);
        holder.descriptionView.setEnabled(true);
        // Positions are stamped again on every call because a recycled view still carries the tags
        // of the row it showed before.
        holder.imageView.setTag(R.id.photo_pos, position);
        holder.descriptionView.setTag(R.id.editPhoto_pos, position);
        holder.deleteLayout.setTag(R.id.deletePhoto_pos, position);
        holder.uploadFailLayout.setTag(R.id.uploadFailLayout_pos,position);
        // An empty URL starts no load. A URL beginning with "http" is loaded as it is; any other
        // value is taken as a local path and turned into a provider string by FilePath first. In
        // both cases the error drawable is shown if loading fails.
        if (!TextUtils.isEmpty(mItem.getImgUrl())) {
            if(mItem.getImgUrl().startsWith("http")){
                PicLoader.getInstance().loadWithErroImg(fragment, mItem.getImgUrl(), holder.imageView, R.drawable.img_fail);
            }else{
                PicLoader.getInstance().loadWithErroImg(fragment, FilePath.getProviderFileString(mItem.getImgUrl()), holder.imageView, R.drawable.img_fail);
            }

        }
        holder.deleteLayout.setVisibility(View.VISIBLE);

        // With no image name, a fixed placeholder label is shown instead.
        holder.descriptionView.setText(TextUtils.isEmpty(mItem.getImgName()) ? "编辑文字" : mItem.getImgName());
        holder.descriptionView.setTextColor(Color.parseColor("#ffffff"));
        // Three states are told apart. A non-zero picture id means the item is already stored, and
        // only the first-photo badge is set, shown for type 1. An uploading item hides the badge
        // and shows its progress, so a process of 45 reads "45%". An item that is neither stored
        // nor uploading hides the progress and shows the badge only for type 1.
        if (mItem.getPicId() != 0) {
            if(mItem.getImgStype()==1){
                holder.firstPhotoText.setVisibility(View.VISIBLE);
            }else{
                holder.firstPhotoText.setVisibility(View.GONE);
            }
        } else if(mItem.isUploading()){
            holder.firstPhotoText.setVisibility(View.GONE);
            holder.processText.setVisibility(View.VISIBLE);
            holder.processText.setText(mItem.getProcess()+"%");
        }else {
            holder.processText.setVisibility(View.GONE);
            if(mItem.getImgStype()==1){
                holder.firstPhotoText.setVisibility(View.VISIBLE);
            }else{
                holder.firstPhotoText.setVisibility(View.GONE);
            }
        }
        // The retry layout gets the shared listener only when it is visible, which is when the
        // upload failed.
        if(mItem.isUploadFail()){
            holder.uploadFailLayout.setVisibility(View.VISIBLE);
            holder.uploadFailLayout.setOnClickListener(this);
        }else{
            holder.uploadFailLayout.setVisibility(View.GONE);
        }
        holder.imageView.setOnClickListener(this);
        holder.descriptionView.setOnClickListener(this);
        holder.deleteLayout.setOnClickListener(this);

        return view;
    }

    private void setImageOptions() {
    }

    @Override
    public void onClick(View v) {
        // A tap arriving too soon after the previous one, as judged by DoubleClickChecker, is
        // ignored for every child.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.deletephoto_btn_iv:
                // The tag must be an Integer set by getView. Anything else, including no tag at
                // all, ends the tap.
                if ((v.getTag(R.id.deletePhoto_pos) == null) || !(v.getTag(R.id.deletePhoto_pos) instanceof Integer)) {
                    return;
                }
                int position = (Integer) v.getTag(R.id.deletePhoto_pos);
                // An item that is still uploading cannot be removed: the tap is dropped and the
                // callback is not told.
                if(imgList.get(position).isUploading()){
                    return;
                }
                if (mImgModifyInterface != null) {
                    // Only the position is reported. Removing the item and refreshing the adapter
                    // are left to the implementer.
                    mImgModifyInterface.onImgListReduce(position);
                }
                break;
            case R.id.item_housephoto_tv:
                break;
            case R.id.item_housephoto_iv:
                int p = (Integer) v.getTag(R.id.photo_pos);
                if (mImgModifyInterface != null){
                    mImgModifyInterface.onAddDescription(p);
                }
                break;
            case R.id.upload_fail_layout:
                // Like the other branches, this one checks the callback for null. It
                // passes the item itself rather than its position.
                int p1 = (Integer) v.getTag(R.id.uploadFailLayout_pos);
                if (mImgModifyInterface != null) {
                    mImgModifyInterface.onUploadPhotoAgain(imgList.get(p1));
                }
            break;
            default:
                break;
        }
    }

    static class HousePhotoViewHolder {
        public LoadProgressImageView imageView;
        public TextView descriptionView;
        public RelativeLayout deleteLayout;

        public RelativeLayout uploadFailLayout;
        public ProgressBar uploadProgress;
        public TextView processText;

        public TextView firstPhotoText;

    }

    /**
     * May be called at any time, because onClick reads the field on each tap, so the latest
     * callback is the one used.
     */
    public void setImgModifyInterface(ImgModifyInterface mImgModifyInterface) {
        this.mImgModifyInterface = mImgModifyInterface;
    }
}
