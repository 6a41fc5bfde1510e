/*
 * A ListView adapter over AreaLevel rows, with one highlighted row kept in mSelectOne and matched
 * through AreaLevel.equal. Rows are inflated from item_list_for_district and are styled only when
 * the view is a TextView: the selected row gets red text and mSelectBgColor, the others get
 * second_text and mNorBgColor. Callers replace the data with onUpdateData, move the highlight with
 * onSelect, empty everything with onReleaseData and find the row to scroll to with getSelection.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.district.AreaLevel;

import java.util.ArrayList;

public class DistrictListAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<AreaLevel> mAreaLevelList = new ArrayList<AreaLevel>();
    private AreaLevel mSelectOne;
    /**
     * These are colour resource ids handed to setBackgroundResource, not colour values;
     * setItemBgColor replaces both.
     */
    private int mNorBgColor = R.color.color_f5f5f5;
    private int mSelectBgColor = R.color.white;

    public DistrictListAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getCount() {
        return mAreaLevelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAreaLevelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, because putItemData rewrites the text, text
        // colour and background on every call.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_list_for_district, null);
        }
        putItemData(convertView, position);
        return convertView;
    }

    private void putItemData(View convertView, int position) {
        AreaLevel level = (AreaLevel) getItem(position);
        if (convertView != null && convertView instanceof TextView) {
            TextView textView = (TextView) convertView;
            textView.setText(level.getName());
            textView.setTextColor(mContext.getResources().getColor(level.equal(mSelectOne) ? R.color.red : R.color.second_text));
            textView.setBackgroundResource(level.equal(mSelectOne) ? mSelectBgColor : mNorBgColor);
        }

    }

    public void setItemBgColor(int bgColor, int selectColor) {
        mNorBgColor = bgColor;
        mSelectBgColor = selectColor;
    }

    public void onUpdateData(ArrayList<AreaLevel> list, AreaLevel selectLevel) {
        // A null list is ignored, keeping the old rows and selection. A null selectLevel replaces
        // the rows but keeps the previous highlight.
        if (list == null) {
            return;
        }
        if (selectLevel != null)
            mSelectOne = selectLevel.copy();
        mAreaLevelList.clear();
        mAreaLevelList.addAll(list);
        notifyDataSetChanged();
    }

    public void onSelect(AreaLevel areaLevel) {
        mSelectOne = areaLevel.copy();
        notifyDataSetChanged();


    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public void onReleaseData() {
        mAreaLevelList.clear();
        mSelectOne = null;
        notifyDataSetChanged();
    }

    public int getSelection() {
        // Returns the index of the first row equal to the selection. It returns 0 when nothing is
        // selected, the list is empty or no row matches, so 0 cannot tell the first row apart from
        // no match.
        if (mSelectOne == null || mAreaLevelList.size() == 0)
            return 0;
        for (int i = 0; i < mAreaLevelList.size(); i++)
            if (mAreaLevelList.get(i).equal(mSelectOne))
                return i;
        return 0;
    }
}
