/*
 * Renders the towns of one district for the right list, marking a row with a tick and title color
 * when a town with the same id is in selectList. The row list is the caller's object, refilled in
 * place. selectList is replaced as a whole through setSelectList, and getSelectList returns that
 * live list.
 */
package com.meltelix.agent.business.multiplex.areas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.multiplex.TownBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseTownListAdapter extends BaseAdapter {

    final List<TownBean> mList;
    private final Context mContext;
    private final LayoutInflater inflater;

    /**
     * Null until setSelectList is called; hasChoosed iterates it without a null check, so it must
     * be set before any row is drawn.
     */
    List<TownBean> selectList;

    public ChooseTownListAdapter(Context context, ArrayList<TownBean> list) {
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
        // Returns the position itself as the id.
        return id;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseTownViewHolder holder;
        View v = null;
        // Recycled rows reuse the holder stored in their tag instead of looking the views up
        // again.
        if (convertView == null) {
            holder = new ChooseTownViewHolder();
            v = inflater.inflate(R.layout.item_choose_town_layout, null);
            holder.nameView = (TextView) v.findViewById(R.id.town_name);
            holder.chosenIcon = (ImageView) v.findViewById(R.id.choosed_icon);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ChooseTownViewHolder) v.getTag();
        }
        TownBean bean = mList.get(position);
        if (bean != null) {
            holder.nameView.setText(bean.name);
            // Both branches reset color and icon because a recycled row carries the last row's
            // state.
            if (hasChoosed(bean)) {
                holder.nameView.setTextColor(mContext.getResources().getColor(R.color.title));
                holder.chosenIcon.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                holder.chosenIcon.setVisibility(View.GONE);
            }
        }
        return v;
    }

    static class ChooseTownViewHolder {
        TextView nameView;
        ImageView chosenIcon;
    }

    /**
     * Returns the live list, so a caller editing it should copy it first, as the fragment does.
     */
    public List<TownBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<TownBean> selectList) {
        this.selectList = selectList;
    }

    /**
     * Matches by id, so different TownBean instances of the same town count as chosen.
     */
    private boolean hasChoosed(TownBean bean) {
        for (TownBean selectBean : selectList) {
            if (selectBean.id == bean.id) {
                return true;
            }
        }
        return false;
    }
}
