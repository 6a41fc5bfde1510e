/*
 * Binds wallet transaction records to the rows of a bottom-refresh list, each row showing the item
 * text, a signed amount and a formatted date. The rows come from getDatas() of the base adapter,
 * which holds the list.
 */
package com.meltelix.agent.business.mine.wallet;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.mine.wallet.GetCashTransRecordData;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class WalletDetailsAdapter extends BottomRefreshRecyclerAdapter<GetCashTransRecordData,WalletDetailsAdapter.ViewHolder>{
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_details,null);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the base adapter's list, so it must be less than the size of
        // getDatas().
        final GetCashTransRecordData data=getDatas().get(position);
        holder.detailTitleTv.setText(!TextUtils.isEmpty(data.itemStr)?data.itemStr:"");
        // Type 1 shows the amount as outgoing, so cashNum 50 gives "- 50 元", and type 2 gives "+
        // 50 元". A null cashNum shows an empty string, and any other type leaves the text as it
        // was.
        if (data.type == 1) {
            holder.detailsMoneyNumberTv.setText(data.cashNum!=null?"- " + data.cashNum + " 元":"");
        } else if ( data.type == 2) {
            holder.detailsMoneyNumberTv.setText(data.cashNum!=null?"+ " + data.cashNum + " 元":"");
        }
        // A null transDate shows as empty; otherwise DateUtil.getDate formats it.
        holder.detailsTimeTv.setText(data.transDate!=null? DateUtil.getDate(data.transDate):"");
    }

    /**
     * Holds the three row text views, looked up once per inflated row instead of on each bind.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder{
        final TextView detailTitleTv;
        final TextView detailsTimeTv;
        final TextView detailsMoneyNumberTv;
        public ViewHolder(View itemView) {
            super(itemView);
            detailTitleTv=itemView.findViewById(R.id.detail_title_tv);
            detailsTimeTv=itemView.findViewById(R.id.details_time_tv);
            detailsMoneyNumberTv=itemView.findViewById(R.id.details_money_number_tv);
        }
    }

}
