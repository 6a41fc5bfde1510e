/*
 * Binds an array of option strings to RecyclerView rows and marks the row whose index equals the
 * selected position. Taps are reported by adapter position to a single ItemClickListener. SortView
 * creates the adapter with the fragment's data, applies the selection, and registers the listener
 * before attaching it.
 */
package com.meltelix.agent.widget.sort;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

public class SortDefaultAdapter extends RecyclerView.Adapter<SortDefaultAdapter.ItemViewHolder> {

    private final String[] sortData;
    private int mSelectPosition = Integer.MIN_VALUE;
    private ItemClickListener itemClickListener;

    public SortDefaultAdapter(String[] sortData) {
        this.sortData = sortData;
    }

    /**
     * Rebinds every row so the selected state moves. An index outside 0..length-1, such as the
     * default MIN_VALUE, selects nothing.
     */
    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With no parent passed, the layout parameters on the item layout's root are not applied.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_sort, null);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder UserHolder, final int i) {
        // Both branches are needed because a recycled holder keeps the selected state of the row
        // it showed before.
        if (i == mSelectPosition) {
            UserHolder.textView.setSelected(true);
        } else {
            UserHolder.textView.setSelected(false);
        }
        UserHolder.textView.setText(sortData[i]);
        UserHolder.mainLayout.setOnClickListener(v -> {
            // The position is read at click time rather than using the bound index i, which can be
            // stale after changes; it is RecyclerView.NO_POSITION while a layout is pending. The
            // listener must be set before any tap.
            itemClickListener.onItemClick(UserHolder.getAdapterPosition());
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the array, so the array given to the constructor must not be null.
        return sortData.length;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;
        final FrameLayout mainLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.sort_tv);
            mainLayout = itemView.findViewById(R.id.sort_main_rl);
        }


    }
}
