/*
 * List adapter for a second-column filter list that marks a row selected when its text equals the
 * toString of any current selection. Matching is by displayed text, not position, so rows with
 * equal text are marked together. setData replaces rows and selections together, and
 * setCurrentSelected replaces only the selections. Both then refresh the list.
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

public class SecondColumnMuilteSelectAdapter<T> extends ArrayAdapter<T>  {

    private List<T> mCurrentSelecteds;
    public SecondColumnMuilteSelectAdapter(Context context, List<T> objects,List<T> currentSelecteds) {
        super(context, R.layout.item_list_filter_second, R.id.text1, objects);
        mCurrentSelecteds = currentSelecteds;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        RelativeLayout rootView = (RelativeLayout) super.getView(position, convertView, parent);
        TextView titleTv = (TextView) rootView.findViewById(R.id.text1);
        // Cleared first because convertView may be a recycled row still marked from another
        // position.
        titleTv.setSelected(false);
        // A null or empty selection list leaves every row unselected.
        if (mCurrentSelecteds == null || mCurrentSelecteds.size() <= 0) {
            return rootView;
        }
        // Stops at the first selection whose toString matches the row text.
        for (T t : mCurrentSelecteds) {
            if(titleTv.getText().toString() != null && titleTv.getText().toString().equals(t.toString())){
                titleTv.setSelected(true);
                break;
            }else{
                continue;
            }
        }
        return rootView;
    }

    public void setData(List<T> datas,List<T> currentSelecteds){
        clear();
        addAll(datas);
        mCurrentSelecteds = currentSelecteds;
        notifyDataSetChanged();
    }

    void setCurrentSelected(List<T> currentSelecteds){
        mCurrentSelecteds = currentSelecteds;
        notifyDataSetChanged();
    }
}
