/*
 * A RecyclerView adapter for a grid of text items in which at most one is selected. selectPosition
 * holds the chosen row; Integer.MIN_VALUE, or any value that matches no row, means none. Tapping
 * the selected item clears it. Tapping another item selects it and rebinds every row, so the old
 * item loses its mark.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

public class SingleSelectFilterAdapter extends RecyclerView.Adapter<SingleSelectFilterAdapter.ItemViewHolder> {

    /**
     * The constructor overwrites this initial value with the given position, which may be -1 or
     * any other non-matching value.
     */
    private int selectPosition = Integer.MIN_VALUE;
    private final List<String> data;

    public SingleSelectFilterAdapter(List<String> data, int selectedPosition) {
        this.data = data;
        selectPosition = selectedPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the root of item_house_list_filter to be a TextView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list_filter, parent, false);
        return new ItemViewHolder((TextView) view);
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.textView.setText(data.get(position));
        if (selectPosition == position) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }

        // Clearing changes only this row, so it updates the field and the view without a refresh.
        // Selecting goes through setSelectPosition, which rebinds every row. getAdapterPosition is
        // read at click time because the bound position can be out of date by then.
        holder.textView.setOnClickListener(view -> {
            if (holder.textView.isSelected()) {
                // 已选中，再次点击需要取消，设为MIN_VALUE
                selectPosition = Integer.MIN_VALUE;
                holder.textView.setSelected(false);
            } else {
                holder.textView.setSelected(true);
                setSelectPosition(holder.getAdapterPosition());
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        public ItemViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
