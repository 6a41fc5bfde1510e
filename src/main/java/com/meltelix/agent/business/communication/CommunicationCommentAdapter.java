/*
 * Feeds a RecyclerView with comment rows, inflating one layout per row and passing each comment to
 * a view holder that fills it. The click listener given at construction is handed to every holder,
 * so taps inside a row are reported back to whoever created the adapter. The list can be replaced
 * through setModels, and a null list yields no rows.
 */
package com.meltelix.agent.business.communication;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.ItemCallBackListener;
import com.meltelix.agent.model.communication.CommunicationDetailCommentListEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

import java.util.List;

public class CommunicationCommentAdapter extends BottomRefreshRecyclerAdapter<CommunicationDetailCommentListEntity, CommunicationCommentListViewHolder> {
    private List<CommunicationDetailCommentListEntity> models;
    private final ItemCallBackListener mClickListener;
    private final Fragment fragment;

    public CommunicationCommentAdapter(Fragment fragment, List<CommunicationDetailCommentListEntity> models, ItemCallBackListener mClickListener) {
        this.models = models;
        this.mClickListener = mClickListener;
        this.fragment = fragment;
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so a separate refresh is
     * needed before the new rows appear.
     */
    public void setModels(List<CommunicationDetailCommentListEntity> models) {
        this.models = models;
    }

    @NonNull
    @Override
    public CommunicationCommentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout ID from getItemViewType; the fragment's activity serves as
        // the inflation context.
        View itemView = View.inflate(fragment.getActivity(), viewType, null);
        return new CommunicationCommentListViewHolder(fragment, itemView, mClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunicationCommentListViewHolder holder, int position) {
        holder.setUpView(models.get(position));
    }

    @Override
    public int getItemCount() {
        // Null list means zero rows, which also covers the state before setModels supplies data.
        if (models == null) {
            return 0;
        } else {
            return models.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_communication_comment_list;
    }

}
