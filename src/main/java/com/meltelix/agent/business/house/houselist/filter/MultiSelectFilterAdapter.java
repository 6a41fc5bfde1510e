/*
 * Multi-choice grid adapter over strings whose selection is a list of positions. The list is kept
 * by reference, so a list passed in or fetched through getSelectPosition is the one that taps
 * change. Each tap toggles one position, first removing any exclusive positions when an exclusive
 * one is chosen. Every tap then rebinds all rows so the highlights match the list.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectFilterAdapter extends RecyclerView.Adapter<MultiSelectFilterAdapter.MultiSelectViewHolder> {

    private final List<String> data;
    /**
     * Replaced by the constructor and may then be null; every use checks for null first.
     */
    private List<Integer> selectPosition = new ArrayList<>();

    public MultiSelectFilterAdapter(List<String> data, List<Integer> defPosition) {
        this.data = data;
        // The caller's list is stored without copying, so later taps edit that same list.
        this.selectPosition = defPosition;
    }

    public List<Integer> getSelectPosition() {
        return selectPosition;
    }

    /**
     * Rebinding all rows makes the highlights match the new list; an empty list clears every cell.
     */
    public void setSelectPosition(List<Integer> selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * 互斥项：选择其中一项时，清除已选的其它互斥项
     */
    private List<Integer> exclusivePositions = new ArrayList<>();

    /**
     * A null or empty list turns exclusivity off.
     */
    public void setExclusivePositions(List<Integer> exclusivePositions) {
        this.exclusivePositions = exclusivePositions;
    }

    @NonNull
    @Override
    public MultiSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_list_filter, parent, false);
        return new MultiSelectViewHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MultiSelectViewHolder holder, int position) {
        holder.label.setText(data.get(position));
        if (selectPosition != null && selectPosition.contains(position)) {
            holder.label.setSelected(true);
        } else {
            holder.label.setSelected(false);
        }
        // Removal passes Integer.valueOf so List.remove(Object) drops the value rather than the
        // element at that index.
        holder.label.setOnClickListener(v -> {
            // 已经选中
            if (selectPosition != null && selectPosition.contains(holder.getAdapterPosition())) {
                // 允许点击删除
                                selectPosition.remove(Integer.valueOf(holder.getAdapterPosition()));
                            } else {
                // A null selection is replaced with a new list, so the first tap can still add a
                // position.
                if (selectPosition == null)
                                    selectPosition = new ArrayList<>();
                // 选择互斥项时，先清除已选的互斥项
                                if (exclusivePositions != null && exclusivePositions.size() > 0 && exclusivePositions.contains(holder.getAdapterPosition())) {
                                    // Example: with exclusive [0, 1] and selection [1, 4], tapping
                                    // 0 first leaves [4], then the add below gives [4, 0].
                                    selectPosition.removeAll(exclusivePositions);
                }

                // Positions are appended in tap order, so getSelectPosition is not sorted.
                selectPosition.add(holder.getAdapterPosition());
            }
            // Rebinding all rows refreshes every cell, including those that removeAll just
            // unselected.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MultiSelectViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        public MultiSelectViewHolder(TextView view) {
            super(view);
            label = view;
        }
    }
}
