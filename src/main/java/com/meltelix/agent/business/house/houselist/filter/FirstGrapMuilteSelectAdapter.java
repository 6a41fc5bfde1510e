/*
 * An ArrayAdapter for a left column that shows two kinds of mark. A check icon appears on every
 * row whose text matches toString() of an item in mCurrentSelecteds. A white background with red
 * text marks the row that matches the single mCurrentSelected. Both marks are found by comparing
 * text, and each setter replaces both selections and redraws the list.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

public class FirstGrapMuilteSelectAdapter<T> extends ArrayAdapter<T> {

    private T mCurrentSelected;
    private List<T> mCurrentSelecteds;

    FirstGrapMuilteSelectAdapter(Context context, List<T> datas, List<T> currentSelecteds, T currentSelected) {
        super(context, R.layout.item_list_filter_first, R.id.text1, datas);
        mCurrentSelecteds = currentSelecteds;
        mCurrentSelected = currentSelected;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        RelativeLayout top = (RelativeLayout) v.findViewById(R.id.layout);
        TextView textView = (TextView) v.findViewById(R.id.text1);
        String s = textView.getText().toString();
        // The icon is hidden first on every call so a recycled row loses any earlier mark. A row
        // with empty text never gets the icon or the highlight.
        v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
        if (mCurrentSelecteds != null && mCurrentSelecteds.size() > 0) {
            for (T t : mCurrentSelecteds) {
                if (!TextUtils.isEmpty(s) && s.equals(t.toString())) {
                    v.findViewById(R.id.choosed_icon).setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        if (mCurrentSelected != null && !TextUtils.isEmpty(s) && s.equals(mCurrentSelected.toString())) {
            top.setBackgroundColor(Color.WHITE);
            textView.setTextColor(Color.parseColor("#FC4C5A"));
        } else {
            // Rows that don't match are reset to a grey background and grey text, which undoes a
            // highlight left on a recycled view.
            top.setBackgroundColor(Color.parseColor("#f5f5f5"));
            textView.setTextColor(Color.parseColor("#7c7c7c"));
        }
        return v;
    }

    /**
     * Replaces the rows and then both selection states; datas must be non-null because it is
     * passed to addAll.
     */
    public void setData(List<T> datas, List<T> currentSelecteds, T currentSelected) {
        clear();
        addAll(datas);
        mCurrentSelecteds = currentSelecteds;
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }

    void setmCurrentSelecteds(List<T> currentSelecteds, T currentSelected) {
        mCurrentSelecteds = currentSelecteds;
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }

}
