/*
 * An ArrayAdapter for a single-select left column. Rows are marked selected by comparing each
 * row's text with toString() of the current choice. setData replaces the rows and the selection
 * together, and setCurrentSelected moves only the selection.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

public class FirstColumnSingleSelectAdapter<T> extends ArrayAdapter<T> {

    private T mCurrentSelected;

    FirstColumnSingleSelectAdapter(Context context, List<T> datas, T currentSelected) {
        super(context, R.layout.item_list_filter_first, R.id.text1, datas);
        mCurrentSelected = currentSelected;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        RelativeLayout v = (RelativeLayout) super.getView(position, convertView, parent);

        TextView textView = (TextView) v.findViewById(R.id.text1);
        // Matching is by text, not by equals, so two items with the same name are both marked. A
        // null selection unmarks every row, and both branches set the state because row views are
        // recycled.
        if (mCurrentSelected == null || !textView.getText().toString().equals(mCurrentSelected.toString())) {
            v.setSelected(false);
        } else {
            v.setSelected(true);
        }
        return v;
    }

    /**
     * 传入的currentSelected需要重写toString方法
     */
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
