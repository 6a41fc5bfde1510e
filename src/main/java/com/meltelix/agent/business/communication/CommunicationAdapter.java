/*
 * Supplies RecyclerView rows for a list of communication items, inflating one row layout and
 * handing each item, its position and this adapter to a view holder that fills the row. The list
 * is kept by reference, so the row count follows changes the caller makes to it, and a null list
 * shows no rows.
 */
package com.meltelix.agent.business.communication;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.model.communication.CommunicationListItemEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

import java.util.List;

public class CommunicationAdapter extends BottomRefreshRecyclerAdapter<CommunicationEntity, CommunicationListViewHolder> {
    private final List<CommunicationListItemEntity> models;
    private final Fragment fragment;

    public CommunicationAdapter(Fragment fragment, List<CommunicationListItemEntity> models) {
        this.models = models;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public CommunicationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout resource ID returned by getItemViewType, so it can be
        // inflated directly; no parent is attached here.
        View itemView = View.inflate(parent.getContext(), viewType, null);
        return new CommunicationListViewHolder(fragment, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunicationListViewHolder holder, int position) {
        holder.setUpView(models.get(position),position,this);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing on size().
        if (models == null) {
            return 0;
        } else {
            return models.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same layout, and its ID doubles as the view type.
        return R.layout.item_communication_list;
    }

}
