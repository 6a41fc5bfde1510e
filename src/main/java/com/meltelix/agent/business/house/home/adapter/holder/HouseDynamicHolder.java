/*
 * Holds the views of one hot-sale row for HomePageListAdapter and turns a tap on the row's frame
 * into a call to the adapter's click listener with the row's current position.
 */
package com.meltelix.agent.business.house.home.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldetro.widget2.SmallTextView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.home.adapter.HomePageListAdapter;

public class HouseDynamicHolder extends RecyclerView.ViewHolder {

    /**
     * Fixed at creation, so a listener set on the adapter later does not reach this holder.
     */
    final HomePageListAdapter.OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
    public final FrameLayout viewDynamic;
    public final SmallTextView houseDynamicTv;
    public final TextView newsTv;
    public final TextView fromAgentTv;
    public final TextView titleHouseDynamicTv;
    public final TextView createTimeTv;

    public HouseDynamicHolder(View view, HomePageListAdapter.OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
        super(view);
        this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        viewDynamic = (FrameLayout) view.findViewById(R.id.view_dynamic);
        houseDynamicTv = (SmallTextView) view.findViewById(R.id.house_dynamic_tv);
        titleHouseDynamicTv = (TextView) view.findViewById(R.id.title_house_dynamic);
        newsTv = (TextView) view.findViewById(R.id.news_tv);
        fromAgentTv = (TextView) view.findViewById(R.id.from_agent_tv);
        createTimeTv = (TextView) view.findViewById(R.id.create_time_tv);
        // getAdapterPosition is read at tap time rather than at bind time, so the position stays
        // right after rows move; a null listener makes the tap do nothing.
        viewDynamic.setOnClickListener(v -> {
            if (mOnRecyclerViewItemClickListener != null) {
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        });
    }
}
