/*
 * Shows a list of sub-title strings, one TextView each, and reports taps by adapter position to a
 * single optional listener. The list is held by reference, so callers that change it must notify
 * the adapter themselves.
 */
package com.meltelix.agent.business.information.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.List;

public class InformationSubTitleAdapter extends RecyclerView.Adapter<InformationSubTitleAdapter.SubTitleViewHolder>{
    private final List<String> subTitleList;

    public InformationSubTitleAdapter(List<String> subTitleList) {
        this.subTitleList = subTitleList;
    }

    @NonNull
    @Override
    public SubTitleViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the item layout's root layout params, so RecyclerView
        // applies its own defaults.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_sub_title_layout,null);
        return new SubTitleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SubTitleViewHolder holder, int position) {
        holder.titleView.setText(subTitleList.get(position));
        holder.titleView.setOnClickListener((view) ->{
                // Fast repeated taps are dropped before they reach the listener.
                if (DoubleClickChecker.isFastDoubleClick()){
                    return;
                }
                if (mSubTileListener != null)
                    mSubTileListener.onSubTitleClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return subTitleList.size();
    }

    public class SubTitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public SubTitleViewHolder(View itemView) {
            super(itemView);
            titleView =  itemView.findViewById(R.id.sub_title);
        }

    }
    private SubTileListener mSubTileListener;
    public interface SubTileListener{
        void onSubTitleClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops tap reports.
     */
    public void setmSubTileListener(SubTileListener mSubTileListener) {
        this.mSubTileListener = mSubTileListener;
    }
}
