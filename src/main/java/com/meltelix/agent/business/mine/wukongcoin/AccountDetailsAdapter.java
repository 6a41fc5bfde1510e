/*
 * Renders account detail records in a bottom-refresh RecyclerView. onCreateViewHolder inflates the
 * same row layout for every view type. onBindViewHolder hands the record at the given position in
 * getDatas() to ViewHolder.setData, which fills four text views: status, signed amount,
 * description and time.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.mine.wukongcoin.AccountDetailData;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class AccountDetailsAdapter extends BottomRefreshRecyclerAdapter<AccountDetailData,AccountDetailsAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        view = inflater.inflate(R.layout.item_account_details_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position must be within getDatas(), the list held by the base adapter.
        AccountDetailData detailData = getDatas().get(position);
        holder.setData(detailData, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView activeStatusTv;
        final TextView detailsDescriptionTv;
        final TextView transactionTypeTv;
        final TextView detailsTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            activeStatusTv = itemView.findViewById(R.id.active_status_tv);
            transactionTypeTv = itemView.findViewById(R.id.transaction_type_tv);
            detailsDescriptionTv= itemView.findViewById(R.id.details_description_tv);
            detailsTimeTv = itemView.findViewById(R.id.details_time_tv);
        }

        public void setData(AccountDetailData detailData, int position) {
            // Null or empty strings become "", so a recycled row never keeps the previous record's
            // text.
            activeStatusTv.setText(TextUtils.isEmpty(detailData.welfareString) ? "" : detailData.welfareString);
            // transactionType 1 gets a "- " prefix and every other value gets "+ ". The amount is
            // divided by 100 first, so a stored 500 is shown as 5 units.
            if (detailData.transactionType==1){
                transactionTypeTv.setText("- "+detailData.wkBitCash/100 );
            }else {
                transactionTypeTv.setText("+ "+detailData.wkBitCash/100 );
            }
            detailsDescriptionTv.setText(TextUtils.isEmpty(detailData.explain) ? "" : detailData.explain);
            // A null createTime shows as empty text; otherwise DateUtil.displayTime formats it.
            detailsTimeTv.setText(detailData.createTime != null ? DateUtil.displayTime(detailData.createTime) : "");
        }
    }
}
