/*
 * Multi-choice list adapter that shows each string with a check box and keeps the chosen strings
 * in mSelecteds, matched by value. Row clicks go to a MultiSelectItemClickListener built from the
 * adapter, the holder and the row's string. Given a string that was just selected, checkConflict
 * finds the first group in mSimilarList that contains it, removes that group's other members from
 * the selection and refreshes their rows.
 */
package com.caldetro.widget2.selectview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caldetro.widget2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiSelectItemClickListener;

/**
 * 多选Adapter
 */

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.ViewHolder> {

    private List<String> mDatas = null;
    /**
     * getSelecteds returns this same list, so changes made through either one show up on the next
     * bind.
     */
    public List<String> mSelecteds = null;
    private LayoutInflater mLayoutInflater;
    private Context mContext = null;
    private List<List<String>> mSimilarList = null;

    public MultiSelectAdapter(Context context, List<String> data, List<String> selecteds) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mDatas = data;
        this.mSelecteds = selecteds;
        // A null selection becomes an empty list, so binding and checkConflict can call contains
        // and remove without null checks.
        if (this.mSelecteds == null) {
            this.mSelecteds = new ArrayList<>();
        }
    }

    public MultiSelectAdapter(Context context, List<String> data) {
        this(context, data, null);
    }

    public List<String> getSelecteds() {
        return this.mSelecteds;
    }

    public void setSimilarList(List<List<String>> mSimilarList) {
        this.mSimilarList = mSimilarList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_multi_select_view, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        /**
         * 需要在bindViewHolder方法中，重新设置数据
         */
        final String data = mDatas.get(i);
        viewHolder.mTextView.setText(data);
        // Selection follows the string rather than the position, so a string that appears twice in
        // the data shows the same state in both rows.
        viewHolder.mTextView.setSelected(mSelecteds.contains(data));
        viewHolder.mCheckBox.setChecked(viewHolder.mTextView.isSelected());
        // A new listener is set on each bind, so it carries this row's current holder and string.
        viewHolder.itemView.setOnClickListener(new MultiSelectItemClickListener(this, viewHolder, data));
    }

    /**
     * 检测冲突项
     *
     * @param selectData 刚选中的选项
     */
    public final void checkConflict(String selectData) {
        if (TextUtils.isEmpty(selectData)) {
            return;
        }

        if (mSimilarList != null) {
            List<String> similarList = null;
            for (List<String> ll : mSimilarList) {
                if (ll == null) {
                    continue;
                }
                // Only the first group that contains the string is used, and later groups holding
                // it are ignored.
                if (ll.contains(selectData)) {
                    similarList = ll;
                    break;
                }
            }

            if (similarList != null) {
                for (String item : similarList) {
                    if (!selectData.equals(item)) {
                        if (mSelecteds.contains(item)) {
                            // Example: groups [[A,B,C]], selection [B,D], selectData A: B is in
                            // A's group and selected, so it is removed and its row at
                            // mDatas.indexOf(B) is redrawn, leaving [D]; C is not selected and D
                            // is in no group.
                            int conflictPosition = mDatas.indexOf(item);
                            mSelecteds.remove(item);
                            notifyItemChanged(conflictPosition);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public CheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.cb);
        }
    }
}
