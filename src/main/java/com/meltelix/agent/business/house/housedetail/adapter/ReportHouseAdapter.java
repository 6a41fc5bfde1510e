package com.meltelix.agent.business.house.housedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reason tags of the report page, one grid cell each; a selected tag is drawn red, the others
 * grey. The page flips the selection and restyles the tapped cell itself.
 */
public class ReportHouseAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<ReportFalseHouseModel> mList = new ArrayList<>();

    public ReportHouseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show after the next
     * notifyDataSetChanged. The list must not be null, because getCount reads its size.
     */
    public void updateView(List<ReportFalseHouseModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is. Both branches below set the text colour and the
        // background, so a reused cell never keeps the style of the tag it showed before.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_report_house_tag, parent, false);
        }
        TextView tag = (TextView) convertView.findViewById(R.id.txt_report_house_tag);
        ReportFalseHouseModel model = mList.get(position);
        tag.setText(model.name);
        // Only isSelected decides the look. After flipping it, the cell has to be redrawn for the
        // new colour to appear.
        if (model.isSelected) {
            tag.setTextColor(tag.getResources().getColor(R.color.color_fc4c5a));
            tag.setBackgroundResource(R.drawable.common_btn_bg_stork_red);
        } else {
            tag.setTextColor(tag.getResources().getColor(R.color.color_999999));
            tag.setBackgroundResource(R.drawable.common_btn_bg_bolder_grey);
        }
        return convertView;
    }

    /**
     * One reason: the id the server receives, whether it is chosen, and its label.
     */
    public static class ReportFalseHouseModel {
        public String id;
        public boolean isSelected;
        public String name;

        public ReportFalseHouseModel(String id, boolean isSelected, String name) {
            this.id = id;
            this.isSelected = isSelected;
            this.name = name;
        }
    }
}
