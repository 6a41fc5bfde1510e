/*
 * Shows stored passenger search results as RecyclerView rows of name and mobile number, colours
 * the keyword given at construction red wherever it appears, and hands the tapped record to the
 * GoPassengerListener.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class SearchRecordAdapter extends BottomRefreshRecyclerAdapter<PassengerSearchData, SearchRecordAdapter.SearchRecordViewHolder> {
    final Context mContext;
    final GoPassengerListener mListener;
    /**
     * Fixed for the adapter's lifetime; a null keyword turns highlighting off for every row.
     */
    private final String mKeyword;

    public SearchRecordAdapter(Context context, GoPassengerListener listener, String keyword) {
        this.mContext = context;
        this.mKeyword = keyword;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public SearchRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row keep the layout params from
        // its XML, while RecyclerView does the attaching itself.
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.item_searchpassenger_layout, parent, false);
        SearchRecordViewHolder viewHolder = new SearchRecordViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchRecordViewHolder holder, int position) {
        PassengerSearchData data = getDatas().get(position);
        if (data.getName() != null) holder.nameText.setText(data.getName());
        if (data.getMobile() != null) holder.mobileText.setText(data.getMobile());
        // A span is applied only to the field that contains the keyword, so a search that matches
        // only the mobile number leaves the name plain. It comes after setText because setting the
        // text again would replace the span.
        if (mKeyword != null) {
            if (data.name != null && data.name.contains(mKeyword))
                TextViewUtil.setSelectTextSpan(holder.nameText, Color.RED, mKeyword);
            if (data.mobile != null && data.mobile.contains(mKeyword))
                TextViewUtil.setSelectTextSpan(holder.mobileText, Color.RED, mKeyword);
        }
        // The click passes the whole record bound here, not its position, to the listener.
        holder.rowView.setOnClickListener(v -> mListener.goPassListener(data));
    }

    class SearchRecordViewHolder extends RecyclerView.ViewHolder {
        private final View rowView;
        final TextView nameText;
        final TextView mobileText;


        public SearchRecordViewHolder(View rowView) {
            super(rowView);
            this.rowView = rowView;
            nameText = (TextView) rowView.findViewById(R.id.item_tv_searchpassenger);
            mobileText = (TextView) rowView.findViewById(R.id.item_tv_passenger_mobile);

        }
    }

}
