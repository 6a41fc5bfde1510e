/*
 * Binds a list of strings to grid cells and reports the tapped position to one listener. The list
 * is kept by reference, so changes to it appear only after a notify call.
 */
package com.meltelix.agent.business.multiplex.selectinfo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

/**
 * 单选列表的适配器
 */

public class SelectSingleAdapter extends RecyclerView.Adapter<SelectSingleAdapter.SingleViewHolder> {
    private final List<String> data;
    private itemClickListener itemClickListener;

    public SelectSingleAdapter(List<String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout attributes on the item root are not applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selectinfosingle_layout, null);
        return new SingleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleViewHolder holder, final int position) {
        holder.singleText.setText(data.get(position));
        // The position is read at click time rather than captured at bind, so a moved item reports
        // its current index; during a layout change it can be RecyclerView.NO_POSITION.
        holder.singleLayout.setOnClickListener(v -> {
            // With no listener set, taps are ignored.
            if (itemClickListener != null) {
                itemClickListener.itemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class SingleViewHolder extends RecyclerView.ViewHolder {

        public final TextView singleText;
        public final RelativeLayout singleLayout;

        public SingleViewHolder(View itemView) {
            super(itemView);
            singleLayout = (RelativeLayout) itemView.findViewById(R.id.selectinfo_single_layout);
            singleText = (TextView) itemView.findViewById(R.id.selectinfo_single_tv);
        }
    }

    public interface itemClickListener {
        void itemClick(int position);
    }

    public void setItemClickListener(SelectSingleAdapter.itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
