/*
 * Feeds a RecyclerView of photo cells plus, outside preview mode, one add cell at the end. The add
 * cell is the mFirstModel marker, kept as the last list entry, and every position check treats
 * index size-1 as that cell whenever mIsPreview is false. insertData keeps the marker last and
 * sends precise insert and remove notices, while removeData falls back to a full refresh. Binding
 * chooses remote or local loading from the path and shows upload state from the model. Taps are
 * routed to the add, item and delete listeners by the holder's position at click time.
 */
package com.meltelix.agent.business.house.operating.view;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.image.GlideApp;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.model.house.operating.PhotoModel;
import com.meltelix.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private final Fragment mFragment;
    /**
     * Placeholder entry that stands for the add cell. It is added in the constructor and moved to
     * the end by each insertData.
     */
    private final PhotoModel mFirstModel = new PhotoModel();
    /**
     * getDatas returns this list as is, so changes made through it are not announced to the
     * RecyclerView.
     */
    private final ArrayList<PhotoModel> data = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private DeleteClickListener deleteClickListener;
    private AddPicClickListener mAddPicClickListener;
    /**
     * Set this before inserting data. insertData takes out the marker added by the constructor and
     * adds it back only when not previewing.
     */
    private boolean mIsPreview = false;

    public void setIsPreview(boolean isPreview) {
        this.mIsPreview = isPreview;
    }

    public PhotoAdapter(Fragment fragment) {
        data.add(mFirstModel);
        mFragment = fragment;
    }

    public void insertData(List<PhotoModel> data) {
        // A null list does nothing. An empty list still takes the marker out and, unless
        // previewing, puts it back, then notifies a range with count 0.
        if (data == null) {
            return;
        }
        // The marker is taken out and appended again after the new items so that it stays last;
        // in preview it is not put back, so its removal is notified.
        if (this.data.remove(mFirstModel) && mIsPreview) {
            notifyItemRemoved(this.data.size());
        }
        this.data.addAll(data);
        if (!mIsPreview) {
            this.data.add(mFirstModel);
        }
        // Marks only the new items as inserted, before the marker, which was already there. For
        // example, 3 existing photos plus the marker (size 4), inserting 2, gives size 6 and the
        // range start 6-2-1=3, count 2.
        notifyItemRangeInserted(this.data.size() - data.size() - (mIsPreview ? 0 : 1), data.size());
    }

    /**
     * Single-item form of the list insert. For example, with 3 photos plus the marker (size 4),
     * removing the marker gives 3, adding the photo gives 4, and the marker makes 5, so the insert
     * is notified at 5-1-1=3. In preview with 3 photos, the new item lands at 4-1=3 too.
     */
    public void insertData(PhotoModel data) {
        if (data == null) {
            return;
        }
        if (this.data.remove(mFirstModel) && mIsPreview) {
            notifyItemRemoved(this.data.size());
        }
        this.data.add(data);
        if (!mIsPreview) {
            this.data.add(mFirstModel);
        }
        notifyItemInserted(this.data.size() - 1 - (mIsPreview ? 0 : 1));
    }

    public ArrayList<PhotoModel> getDatas() {
        return data;
    }

    /**
     * Removes by index and rebinds every cell. An index outside the list throws
     * IndexOutOfBoundsException, and the add cell's index would remove the marker itself.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_photo, null);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        final  PhotoModel model = data.get(position);
        // Add cell: there are no delete or progress views, only the picker image (a recycled
        // photo cell's photo, and a load still running into it, are taken off).
        if (position == data.size() - 1 && !mIsPreview) {
            holder.deleteImage.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            GlideApp.with(mFragment).clear(holder.photoImage);
            holder.photoImage.setImageDrawable(null);
            holder.photoImage.setBackgroundResource(R.drawable.selecet_photo);
        } else if (!TextUtils.isEmpty(model.photoPath)) {
            // A recycled add cell's picker background is taken off.
            holder.photoImage.setBackgroundResource(0);
            // Paths starting with https load remotely with a loading and an error placeholder and
            // show no progress. Any other path is a local file, passed through
            // FilePath.getProviderFileString before loading.
            if (model.photoPath.startsWith("https")) {
                holder.progressText.setVisibility(View.GONE);
                holder.deleteImage.setVisibility(mIsPreview ? View.GONE : View.VISIBLE);
                PicLoader.getInstance().load(mFragment, model.photoPath, holder.photoImage, R.drawable.img_loading_src, R.drawable.list_no_pic);
            } else {
                // Upload state: 1 shows progress with the delete icon, 2 shows progress without
                // it, and 3 shows the failure text with it; any other value just hides delete.
                switch (model.upLoadComplete) {
                    case 1:
                        holder.deleteImage.setVisibility(View.VISIBLE);
                        holder.progressText.setVisibility(View.VISIBLE);
                        holder.progressText.setText(model.progress + "%");
                        break;
                    case 2:
                        holder.deleteImage.setVisibility(View.GONE);
                        holder.progressText.setVisibility(View.VISIBLE);
                        holder.progressText.setText(model.progress + "%");
                        break;
                    case 3:
                        holder.deleteImage.setVisibility(View.VISIBLE);
                        holder.progressText.setVisibility(View.VISIBLE);
                        holder.progressText.setText("失败");
                        break;
                    default:
                        holder.deleteImage.setVisibility(View.GONE);
                        break;
                }
                PicLoader.getInstance().load(mFragment, FilePath.getProviderFileString(model.photoPath), holder.photoImage);
            }
        }
        //整个view的点击
        holder.mainLayout.setOnClickListener((v) -> {
            // The position is read at click time, not at bind time, so a cell that moved since
            // binding still gives its current index. Outside preview, the last index is the add
            // cell.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == data.size() - 1 && !mIsPreview) {
                if (mAddPicClickListener != null) {
                    mAddPicClickListener.addPicClick();
                }
            } else {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(adapterPosition);
                }
            }
        });

        if (!mIsPreview) {
            holder.deleteImage.setOnClickListener((v) -> {
                int adapterPos = holder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer tied to an
                // item; such taps are dropped.
                if (adapterPos == -1) {
                    return;
                }
                // The add cell's delete icon is hidden when it is bound, so this branch only logs.
                if (adapterPos == data.size() - 1 && !mIsPreview) {
                    LogUtil.i("PhotoAdapter", "item click error,there is add pic show!");
                } else {
                    if (deleteClickListener != null) {
                        deleteClickListener.deleteClick(holder.getAdapterPosition());
                    }
                }
            });
        } else {
            // Cleared in preview so that a holder recycled from edit mode does not keep its delete
            // listener.
            holder.deleteImage.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the four child views of item_upload_photo once per holder, so binding does not look
     * them up again.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        final RelativeLayout mainLayout;
        final ImageView photoImage;
        final TextView progressText;
        final ImageView deleteImage;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.up_load_main_rl);
            photoImage = (ImageView) itemView.findViewById(R.id.up_load_photo_iv);
            progressText = (TextView) itemView.findViewById(R.id.up_load_progress_tv);
            deleteImage = (ImageView) itemView.findViewById(R.id.up_load_delete_iv);
        }
    }

    public void setItemClickListener(ItemClickListener l) {
        itemClickListener = l;
    }

    public void setDeleteClickListener(DeleteClickListener l) {
        deleteClickListener = l;
    }

    public void setAddPicClickListener(AddPicClickListener addPicClickListener) {
        mAddPicClickListener = addPicClickListener;
    }


    /**
     * Receives the adapter position of a tapped cell; it is not called for the add cell.
     */
    public interface ItemClickListener {
        void itemClick(int position);
    }

    /**
     * Receives the position of the photo whose delete icon was tapped; the adapter removes nothing
     * by itself.
     */
    public interface DeleteClickListener {
        void deleteClick(int position);
    }

    public interface AddPicClickListener {
        void addPicClick();
    }
}
