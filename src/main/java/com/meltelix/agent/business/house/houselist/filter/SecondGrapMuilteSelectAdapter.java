/*
 * Multi-select list adapter that marks a chosen row by showing the choosed_icon view and drawing
 * its text in #FC4C5A instead of #7c7c7c. A row counts as chosen when its text equals the toString
 * of any entry in the current selections, so matching is by text, not position. setData replaces
 * rows and selections together, and setmCurrentSelecteds replaces only the selections. Both redraw
 * the list.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

public class SecondGrapMuilteSelectAdapter<T> extends ArrayAdapter<T> {

    private List<T> mCurrentSelecteds;

    SecondGrapMuilteSelectAdapter(Context context, List<T> objects, List<T> currentSelecteds) {
        super(context, R.layout.item_list_filter_second, R.id.text1, objects);
        mCurrentSelecteds = currentSelecteds;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View rootView = super.getView(position, convertView, parent);
        TextView titleTv = (TextView) rootView.findViewById(R.id.text1);
        String title = titleTv.getText().toString();
        // Every row starts with the icon hidden and grey text, because convertView may be recycled
        // from a chosen row.
        rootView.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
        titleTv.setTextColor(Color.parseColor("#7c7c7c"));
        // A null or empty selection list leaves all rows in the unchosen look.
        if (mCurrentSelecteds == null || mCurrentSelecteds.size() <= 0) {
            return rootView;
        }
        for (T t : mCurrentSelecteds) {
            // Rows with empty text are skipped and never shown as chosen.
            if (TextUtils.isEmpty(title) || !title.equals(t.toString())) {
                continue;
            }

            rootView.findViewById(R.id.choosed_icon).setVisibility(View.VISIBLE);
            titleTv.setTextColor(Color.parseColor("#FC4C5A"));
            // One match is enough, so the loop ends once the row is marked.
            break;

        }
        return rootView;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    public void setData(List<T> datas, List<T> currentSelecteds) {
        clear();
        addAll(datas);
        mCurrentSelecteds = currentSelecteds;
        notifyDataSetChanged();
    }

    void setmCurrentSelecteds(List<T> currentSelecteds) {
        mCurrentSelecteds = currentSelecteds;
        notifyDataSetChanged();
    }
}
