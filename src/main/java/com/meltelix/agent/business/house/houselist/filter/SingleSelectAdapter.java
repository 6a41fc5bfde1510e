/*
 * A ListView adapter of items inflated from item_list_filter. Each row's text view is marked
 * selected when its text equals mCurrentSelected.toString(). Gravity is applied on every getView,
 * so a change made with setTextGravity shows on the next redraw.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

public class SingleSelectAdapter<T> extends ArrayAdapter<T> {

    int textGravity = Gravity.CENTER;
    private T mCurrentSelected;

    SingleSelectAdapter(Context context, List<T> objects, T currentSelected) {
        super(context, R.layout.item_list_filter, R.id.text1, objects);
        mCurrentSelected = currentSelected;
    }

    public void setTextGravity(int gravity) {
        this.textGravity = gravity;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast requires the root of item_list_filter to be a RelativeLayout.
        RelativeLayout itemView = (RelativeLayout) super.getView(position, convertView, parent);
        TextView textView = (TextView) itemView.findViewById(R.id.text1);
        textView.setGravity(textGravity);
        // Matching is by displayed text, not by position: every row with the same label as the
        // selection is marked, and a null selection marks none.
        if (mCurrentSelected != null && textView.getText().toString().equals(mCurrentSelected.toString())) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        return itemView;
    }

    /**
     * Rows and selection are replaced together before a single refresh.
     */
    public void setData(List<T> data, T currentSelected){
        clear();
        addAll(data);
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }

    void setCurrentSelected(T currentSelected) {
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }
}
