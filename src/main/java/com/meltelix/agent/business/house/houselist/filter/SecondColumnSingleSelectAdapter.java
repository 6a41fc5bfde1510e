/*
 * List adapter for a second-column filter list with one current choice: a row shows selected when
 * its text equals that choice's toString. setData replaces rows and choice together,
 * setCurrentSelected only the choice, and both redraw the list.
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

public class SecondColumnSingleSelectAdapter<T> extends ArrayAdapter<T>  {

    private T mCurrentSelected;
    public SecondColumnSingleSelectAdapter(Context context, List<T> objects, T currentSelected) {
        super(context, R.layout.item_list_filter_second, R.id.text1, objects);
        mCurrentSelected = currentSelected;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        RelativeLayout rootView = (RelativeLayout) super.getView(position, convertView, parent);
        TextView titleTv = (TextView) rootView.findViewById(R.id.text1);
        // Both branches set the state, so a recycled row never keeps a stale mark; a null choice
        // leaves every row unselected.
        if(mCurrentSelected != null && titleTv.getText().toString().equals(mCurrentSelected.toString())){
            titleTv.setSelected(true);
        }else {
            titleTv.setSelected(false);
        }
        return rootView;
    }

    public void setData(List<T> datas,T currentSelected){
        clear();
        addAll(datas);
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }

    /**
     * Only the choice changes; notifyDataSetChanged makes every visible row compare its text
     * again.
     */
    void setCurrentSelected(T currentSelected){
        mCurrentSelected = currentSelected;
        notifyDataSetChanged();
    }
}
