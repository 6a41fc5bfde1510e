/*
 * Single-choice grid adapter over district models that shows each districtName and keeps one
 * selected position, with Integer.MIN_VALUE meaning none. Tapping the selected cell clears the
 * choice and only restyles that cell. Tapping another cell selects it and rebinds all rows through
 * setSelectPosition, which clears the old highlight. It then reports the position and item count
 * to mItemClicker.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.interfaces.ItemBtnClickListener;
import com.meltelix.agent.model.mine.MineDistrictInfoResponse;

import java.util.ArrayList;

public class MineSingleSelectFilterAdapter extends RecyclerView.Adapter<MineSingleSelectFilterAdapter.MineSingleSelectViewHolder> {

    private final ArrayList<MineDistrictInfoResponse.MineDistrictInfoModel> data;
    /**
     * Integer.MIN_VALUE means nothing selected; the constructor replaces it with the caller's
     * default.
     */
    private int selectPosition = Integer.MIN_VALUE;

    MineSingleSelectFilterAdapter(ArrayList<MineDistrictInfoResponse.MineDistrictInfoModel> data, int defPosition) {
        this.data = data;
        this.selectPosition = defPosition;
    }

    int getSelectPosition() {
        return selectPosition;
    }

    void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setClickLister(ItemBtnClickListener mItemClicker) {
        this.mItemClicker=mItemClicker;
    }


    /**
     * Must be set through setClickLister before any cell can be chosen, because selecting calls it
     * with no null check.
     */
    ItemBtnClickListener mItemClicker;
    @NonNull
    @Override
    public MineSingleSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list_filter, parent, false);
        return new MineSingleSelectViewHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MineSingleSelectViewHolder holder, int position) {
        // This position is captured once per bind and is the one later passed to the click
        // callback.
        final int adapterPosition = holder.getAdapterPosition();
        holder.label.setText(data.get(adapterPosition).districtName);
        if (selectPosition == adapterPosition) {
            holder.label.setSelected(true);
        } else {
            holder.label.setSelected(false);
        }
        holder.label.setOnClickListener(v -> {
            if (holder.label.isSelected()) {
                // Only the field and this one label change; no rebind is needed because no other
                // cell is highlighted.
                selectPosition = Integer.MIN_VALUE;
                holder.label.setSelected(false);
            } else {
                holder.label.setSelected(true);
                // Rebinding every row here unhighlights the previously selected cell.
                setSelectPosition(holder.getAdapterPosition());
                mItemClicker.onItemClick(adapterPosition, data.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MineSingleSelectViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        public MineSingleSelectViewHolder(TextView view) {
            super(view);
            label = view;
        }
    }
}
