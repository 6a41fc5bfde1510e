/*
 * Feeds a RecyclerView rows inflated from the passenger history item layout, using the parent's
 * context. getItemCount returns a constant ten and onBindViewHolder sets nothing, so every row
 * shows the layout exactly as inflated.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;

public class CustomerHistoryAdapter extends RecyclerView.Adapter {

    public final Context mContext;

    public CustomerHistoryAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mView = View.inflate(parent.getContext(), R.layout.item_passenger_history_layout, null);

        HistoryViewHolder mViewHolder = new HistoryViewHolder(mView);

        return mViewHolder;
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Holds the row's date text, round customer image and title text, each found once when the row
     * is inflated.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView mHistoryDate;
        public final CircleImageView mCustomerImage;
        public final TextView mHistoryTitle;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            mHistoryDate = (TextView) itemView.findViewById(R.id.item_hisory_date);
            mCustomerImage = (CircleImageView) itemView.findViewById(R.id.history_img);
            mHistoryTitle = (TextView) itemView.findViewById(R.id.item_hisory_title);
        }
    }
}
