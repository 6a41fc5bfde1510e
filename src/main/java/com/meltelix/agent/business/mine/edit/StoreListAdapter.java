/*
 * Shows each StoreData's name in a RecyclerView list. Taps report only the tapped row's position
 * to an ItemClickListener, which looks up the item itself.
 */
package com.meltelix.agent.business.mine.edit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.edit.StoreData;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class StoreListAdapter extends BottomRefreshRecyclerAdapter<StoreData, StoreListAdapter.StoreViewHolder> {

    private final Context mContext;
    private final ItemClickListener mListener;

    public StoreListAdapter(Context mContext, ItemClickListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.shop_list_item_layout, parent, false);
        return new StoreViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder storeViewHolder, int i) {
        getView(storeViewHolder, i);
    }

    /**
     * Reads row i straight from mDatas, so i must be a valid index in that list.
     */
    public void getView(StoreViewHolder vh, int i) {
        StoreData item = mDatas.get(i);
        vh.nameTv.setText(item.name);
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;

        public StoreViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_tv_name);
            // The listener is attached once per holder and reads the position at tap time, so it
            // still works after the holder is rebound to another row.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    // getAdapterPosition returns -1 when the holder has no current position, so
                    // the receiver has to check the range.
                    mListener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
