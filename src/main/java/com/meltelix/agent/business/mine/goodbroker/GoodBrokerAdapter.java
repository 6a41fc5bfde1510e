/*
 * Supplies an adapter view with one row per TargetModel, showing the target's name, the agent's
 * own value and the benchmark value. Rows are recycled through a holder stored as the view's tag.
 * A click on a row's standard area is passed by position to the registered OnItemClickListener.
 */
package com.meltelix.agent.business.mine.goodbroker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.goodbroker.TargetModel;

import java.util.List;

public class GoodBrokerAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The list reference is kept as given, so changes the caller makes to it show up after
     * notifyDataSetChanged.
     */
    private final List<TargetModel> mInfoDataList;

    public GoodBrokerAdapter(List<TargetModel> infoDataList, Context context) {
        this.mInfoDataList = infoDataList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mInfoDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mInfoDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        // A new row is inflated and its views looked up only when no recycled view is offered;
        // otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_good_broker, null);
            itemViewHolder = new ItemViewHolder();
            itemViewHolder.titleDescTv = (TextView) convertView.findViewById(R.id.title_desc_tv);
            itemViewHolder.numberTv = (TextView) convertView.findViewById(R.id.number_tv);
            itemViewHolder.benchmarkValueTv = (TextView) convertView.findViewById(R.id.benchmark_value_tv);
            itemViewHolder.benchmarkValueNumberTv = (TextView) convertView.findViewById(R.id.benchmark_value_number_tv);
            itemViewHolder.standardLl = (LinearLayout) convertView.findViewById(R.id.standard_ll);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        itemViewHolder.titleDescTv.setText(mInfoDataList.get(position).tagName);
        // Targets with tagType 1 show their values cast to int, which drops any fraction; other
        // types print the raw number. In both cases a benchmark of 0 or less leaves the benchmark
        // text empty.
        if (mInfoDataList.get(position).tagType == 1) {
            itemViewHolder.numberTv.setText((int) mInfoDataList.get(position).agentVal + "");
            itemViewHolder.benchmarkValueNumberTv.setText(mInfoDataList.get(position).tagVal > 0 ? ((int) mInfoDataList.get(position).tagVal + "") : "");
        } else {
            itemViewHolder.numberTv.setText(mInfoDataList.get(position).agentVal + "");
            itemViewHolder.benchmarkValueNumberTv.setText(mInfoDataList.get(position).tagVal > 0 ? (mInfoDataList.get(position).tagVal + "") : "");
        }

        // The click listener is set again on every bind so it carries the current position. A
        // listener must be registered before any row is clicked, because it is called without a
        // null check.
        itemViewHolder.standardLl.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
        });

        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;


    class ItemViewHolder {
        TextView titleDescTv;
        TextView numberTv;
        TextView benchmarkValueTv;
        TextView benchmarkValueNumberTv;
        LinearLayout standardLl;
    }

}
