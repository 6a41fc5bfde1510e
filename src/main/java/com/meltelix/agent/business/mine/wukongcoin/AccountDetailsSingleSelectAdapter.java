/*
 * ArrayAdapter for selector rows that marks a row as selected when its text equals the current
 * selection's toString(). setData replaces both the list and the selection, while
 * setCurrentSelected replaces only the selection; both refresh the list.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

/**
 * 账户明细筛选
 */
public class AccountDetailsSingleSelectAdapter<T> extends ArrayAdapter<T> {
    private T mCurrentSelected;

    public AccountDetailsSingleSelectAdapter(Context context, List<T> datas, T currentSelected) {
        super(context, R.layout.item_account_details_list_filter, R.id.text1, datas);
        mCurrentSelected = currentSelected;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The row layout's root must be a RelativeLayout, or this cast fails.
        RelativeLayout view = (RelativeLayout) super.getView(position, convertView, parent);
        TextView textView = view.findViewById(R.id.text1);
        // Both branches set the state because rows are recycled. Because matching is by text,
        // duplicate labels are all marked.
        if (mCurrentSelected != null && textView.getText().toString().equals(mCurrentSelected.toString())) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        return view;
    }

    public void setData(List<T> datas, T currentSelected) {
        clear();
        addAll(datas);
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }

    void setCurrentSelected(T currentSelected) {
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }
}
