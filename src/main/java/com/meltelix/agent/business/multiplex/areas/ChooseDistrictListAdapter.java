/*
 * Renders districts as rows for the left list, reading the same list object the fragment fills. A
 * row shows a tick and title color when its district has picked towns in selectList. It gets a
 * white background when it is at choosePosition and grey otherwise; both values are plain fields
 * the fragment sets before calling notifyDataSetChanged.
 */
package com.meltelix.agent.business.multiplex.areas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.multiplex.DistrictBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseDistrictListAdapter extends BaseAdapter {

    /**
     * Same object the caller passes in, so changes to it show after notifyDataSetChanged.
     */
    final List<DistrictBean> mList;
    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * Starts empty so hasSelect works before any setSelectList; after that it is the caller's list
     * by reference.
     */
    private ArrayList<DistrictBean> selectList = new ArrayList<>();

    /**
     * Defaults to 0, so the first row is highlighted until set.
     */
    private int choosePosition;

    public ChooseDistrictListAdapter(Context context, ArrayList<DistrictBean> list) {
        super();
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public int getCount() {

        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseDistrictViewHolder holder;
        View v = null;
        // Recycled rows reuse the holder stored in their tag instead of looking the views up
        // again.
        if (convertView == null) {
            holder = new ChooseDistrictViewHolder();
            v = inflater.inflate(R.layout.item_choose_district_layout, null);
            holder.itemLayout = (RelativeLayout) v.findViewById(R.id.item_district_layout);
            holder.nameView = (TextView) v.findViewById(R.id.district_name);
            holder.chosenIcon = (ImageView) v.findViewById(R.id.choosed_icon);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ChooseDistrictViewHolder) v.getTag();
        }
        DistrictBean bean = mList.get(position);
        if (bean != null) {
            holder.nameView.setText(bean.name);
            // Color and icon are set on both branches because a recycled row keeps the previous
            // row's state.
            if (hasSelect(position)) {
                holder.nameView.setTextColor(mContext.getResources().getColor(R.color.title));
                holder.chosenIcon.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                holder.chosenIcon.setVisibility(View.GONE);
            }
            if (position == choosePosition) {
                holder.itemLayout.setBackgroundResource(R.color.white);
            } else {
                holder.itemLayout.setBackgroundResource(R.color.color_f5f5f5);
            }
        }
        return v;
    }

    static class ChooseDistrictViewHolder {
        RelativeLayout itemLayout;
        TextView nameView;
        ImageView chosenIcon;
    }

    public ArrayList<DistrictBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(ArrayList<DistrictBean> selectList) {
        this.selectList = selectList;
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    public boolean hasSelect(int position) {
        // A district counts as selected only when it is in selectList with at least one town, so
        // the fragment's empty placeholder entries are ignored.
        boolean select = false;
        DistrictBean bean = mList.get(position);
        for (DistrictBean selectBean : selectList) {
            if (selectBean.id == bean.id && selectBean.towns.size() != 0) {
                select = true;
                break;
            }
        }
        return select;
    }
}
