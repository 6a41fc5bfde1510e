/*
 * Single-choice list adapter that adds one extra row after the data strings as a cancel entry
 * labelled 取消. Data rows highlight the string equal to selectedContent. Every row, the cancel row
 * included, gets a click listener built from this adapter and its holder, and mItemCallback takes
 * an int position.
 */
package com.caldetro.widget2.selectview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.R;

import java.util.List;

import unnamed.SingleSelectItemClickListener;

/**
 * 单选Adapter
 */

public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ViewHolder> {

    private List<String> mDatas = null;
    private LayoutInflater mLayoutInflater;
    private Context mContext = null;
    public ItemCallback mItemCallback = null;
    private String selectedContent = null;

    public SingleSelectAdapter(Context context, List<String> data, String selectedContent) {
        this.mContext = context;
        this.mDatas = data;
        mLayoutInflater = LayoutInflater.from(context);
        this.selectedContent = selectedContent;
    }

    public SingleSelectAdapter(Context context, List<String> data) {
        this(context, data, null);
    }

    public List<String> getData() {
        return this.mDatas;
    }

    /**
     * Only swaps the list reference and sends no change notice to the RecyclerView; getItemCount
     * follows the new size.
     */
    public void setData(List<String> data) {
        this.mDatas = data;
    }

    public void setItemCallback(ItemCallback itemCallback) {
        this.mItemCallback = itemCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_select_view, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // the extra last row is the cancel entry
        if (viewHolder.getAdapterPosition() < mDatas.size()) {
            // The position is read from the holder rather than from the bound index i, and a
            // position equal to mDatas.size() is the cancel row in the else branch. Example: three
            // strings give data rows at positions 0 to 2 and the cancel row at 3.
            final String data = mDatas.get(viewHolder.getAdapterPosition());
            // With no selected content, the row's selected flag is left as it was.
            if (!TextUtils.isEmpty(selectedContent)) {
                viewHolder.mTextView.setSelected(selectedContent.equals(data));
            }
            viewHolder.mTextView.setText(data);
        } else {
            viewHolder.mTextView.setText("取消");
        }

        viewHolder.itemView.setOnClickListener(new SingleSelectItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the cancel row, so an empty list still shows a single
        // cancel row.
        return mDatas.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public interface ItemCallback {
        void itemClick(int position);
    }

}
