/*
 * Binds multi-choice cells to status models and keeps the selection twice: as texts in selectData
 * and as indices in selectPosition. A tap flips an item's status and updates both lists, with two
 * option texts treated as mutually exclusive. Every bind passes both lists to the listener without
 * a null check, so the listener must be set before the RecyclerView first binds. Callers share the
 * data and text lists with this adapter, so they see each change as it happens.
 */
package com.meltelix.agent.business.multiplex.selectinfo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.multiplex.selectinfo.MoreSelectStatusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 可多选列表的适配器
 */

public class SelectionMoreAdapter extends RecyclerView.Adapter<SelectionMoreAdapter.MoreViewHolder> {
    private final List<MoreSelectStatusModel> data;
    private final List<String> selectData;
    private final List<Integer> selectPosition;
    private OnItemClickListener onItemClickListener;


    /**
     * Matches every item's text against every selected text: data A, B, C with selectData [C]
     * gives selectPosition [2]; a text listed twice in selectData adds its index twice.
     */
    public SelectionMoreAdapter(List<MoreSelectStatusModel> data, ArrayList<String> selectData) {
        this.data = data;
        this.selectData = selectData;
        selectPosition = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < this.selectData.size(); j++) {
                if (data.get(i).date.equals(this.selectData.get(j))) {
                    selectPosition.add(i);
                }
            }

        }
    }

    @NonNull
    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selectmore_layout, null);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MoreViewHolder holder, final int position) {
        holder.moreText.setText(data.get(position).date);
        // Status 0 shows the cell unselected; any other value shows it selected.
        if (data.get(position).status == 0) {
            holder.moreText.setSelected(false);
        } else {
            holder.moreText.setSelected(true);
        }
        // Runs on every bind, handing over the same two list objects each time.
        onItemClickListener.itemClick(selectPosition, selectData);
        // Captured at bind, so a click uses the position from the last bind; the notifyItemChanged
        // calls below rebind the cell and refresh it.
        final int adapterPosition = holder.getAdapterPosition();
        holder.moreLayout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                if (data.get(adapterPosition).status == 0) {
                    // "满二" and "满五唯一" exclude each other, and the code takes them to be the
                    // second-to-last and last options. Picking one clears the other. These two
                    // cases also update selectPosition.
                    switch (data.get(adapterPosition).date.trim()) {
                        //处理特殊的部分
                        case "满二"://点击的时候选择满二
                            data.get(data.size() - 1).status = 0;
                            data.get(adapterPosition).status = 1;
                            selectData.add(data.get(adapterPosition).date);
                            selectData.remove("满五唯一");
                            // Cast to Integer so remove drops the value, not the element at that
                            // index: with six items it removes the value 5 if present.
                            selectPosition.remove((Integer) (data.size() - 1));
                            selectPosition.add(adapterPosition);
                            // Both of the last two cells are rebound, so the option just cleared
                            // shows as unselected.
                            notifyItemChanged(data.size() - 1);
                            notifyItemChanged(data.size() - 2);
                            break;
                        case "满五唯一"://点击的时候选择满五唯一
                            data.get(data.size() - 2).status = 0;
                            data.get(adapterPosition).status = 1;
                            selectData.remove("满二");
                            selectData.add(data.get(adapterPosition).date);
                            selectPosition.remove((Integer) (data.size() - 2));
                            selectPosition.add(adapterPosition);
                            notifyItemChanged(data.size() - 1);
                            notifyItemChanged(data.size() - 2);
                            break;
                        default:
                            // Ordinary options are selected on their own and only their own cell
                            // is rebound.
                            data.get(adapterPosition).status = 1;
                            selectData.add(data.get(adapterPosition).date);
                            selectPosition.add(adapterPosition);
                            notifyItemChanged(adapterPosition);
                            break;
                    }
                } else {//取消该选择，但需要重新刷新列表
                    // Deselecting removes the first matching text and the first matching index;
                    // the cast to Integer again removes by value.
                    data.get(adapterPosition).status = 0;
                    selectData.remove(data.get(adapterPosition).date);
                    selectPosition.remove((Integer) adapterPosition);
                    notifyItemChanged(adapterPosition);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }




    class MoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView moreText;
        public final FrameLayout moreLayout;

        public MoreViewHolder(View itemView) {
            super(itemView);
            moreText = (TextView) itemView.findViewById(R.id.selectinfomore_tv);
            moreLayout = (FrameLayout) itemView.findViewById(R.id.selectinfomore_layout);
        }
    }

    /**
     * Receives the adapter's live selection lists of indices and texts.
     */
    public interface OnItemClickListener {
        void itemClick(List<Integer> selectPosition, List<String> selectData);
    }

    public void setOnItemClickListener(
            SelectionMoreAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
