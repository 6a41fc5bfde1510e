/*
 * Binds follow-up records, taken from the list kept by the bottom-refresh base adapter, into
 * RecyclerView rows, one row per entry. Each row shows a note and a follow-up time. Either view is
 * hidden when its value is missing, so a recycled row never keeps the text of the entry it showed
 * before.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.passenger.PassengerFollowUpModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.TimeUtil;

/**
 * 客户跟进adpater
 */

public class CustomerFollowUpAdapter extends BottomRefreshRecyclerAdapter<PassengerFollowUpModel, CustomerFollowUpAdapter.FollowUpViewHolder> {

    public final Context mContext;

    public CustomerFollowUpAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public FollowUpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, using the context passed to the constructor
        // rather than the parent's.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_customer_followup_layout, null);

        FollowUpViewHolder holder = new FollowUpViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FollowUpViewHolder holder, int position) {
        // position indexes straight into the base adapter's list, and getItemCount reports the
        // size of that same list, so the two stay in step.
        PassengerFollowUpModel mFollow = getDatas().get(position);
        if (!TextUtils.isEmpty(mFollow.getNote())) {//详情
            holder.contentView.setText(mFollow.getNote());
            holder.contentView.setVisibility(View.VISIBLE);
        } else {
            holder.contentView.setVisibility(View.GONE);
        }

        // Null, zero and negative times all hide the date. A positive value is formatted by
        // TimeUtil down to the second, as year-month-day followed by hours, minutes and seconds.
        if (mFollow.getFollowTime() != null && mFollow.getFollowTime() > 0) {//时间
            holder.dateView.setText(TimeUtil.getFormatDate(mFollow.getFollowTime(), "yyyy-MM-dd HH:mm:ss"));
            holder.dateView.setVisibility(View.VISIBLE);
        } else {
            holder.dateView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return getDatas().size();
    }

    /**
     * Looks up the note and date views once per inflated row, so binding does not search the view
     * tree again.
     */
    class FollowUpViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentView;
        public final TextView dateView;

        public FollowUpViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.follow_up_content);
            dateView = (TextView) itemView.findViewById(R.id.follow_up_date);
        }

    }
}
