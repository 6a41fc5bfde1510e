/*
 * Shows commission entries as list rows, one row per CommissionData item from the base adapter's
 * data list. Each row has three TextViews filled from HTML. Each HTML string is a plain label or
 * mode text followed by a value styled black and bold. A null or empty value becomes an empty
 * string, so the label appears with a blank value.
 */
package com.meltelix.agent.business.house.newhouse.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.housedetail.CommissionData;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class CommissionAdapter extends BottomRefreshRecyclerAdapter<CommissionData, CommissionAdapter.CommissionViewHolder> {
    @NonNull
    @Override
    public CommissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommissionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_commission, null));
    }

    @Override
    public void onBindViewHolder(@NonNull CommissionViewHolder holder, int position) {
        // position indexes the base adapter's list directly, so that list must contain at least
        // position + 1 items.
        CommissionData data = getDatas().get(position);
        // The commission mode comes first as plain text. The content goes inside the black, bold
        // markup.
        holder.percentTv.setText(Html.fromHtml(data.commissionMode + "  <font color='#000000' size='14'><strong>" +
                (StringUtil.isEmptyOrNull(data.commissionContent) ? "" : data.commissionContent) + "</strong></font>"));
        // The product name, or an empty string, follows the fixed "产品类型：" label.
        holder.productTypeTv.setText(Html.fromHtml("产品类型：<font color='#000000' size='12'><strong>"
                + (StringUtil.isEmptyOrNull(data.productName)?"":data.productName) + "</strong></font>"));
        // The agreed commission time is shown as a string exactly as stored, after the "结佣时间："
        // label.
        holder.dealTimeTv.setText(Html.fromHtml("结佣时间：<font color='#000000' size='12'><strong>"
                + (StringUtil.isEmptyOrNull(data.appointCommissionTime)?"":data.appointCommissionTime) + "</strong></font>"));

    }

    /**
     * Looks up the three TextViews once per holder, so binding a recycled row does not search the
     * view tree again.
     */
    class CommissionViewHolder extends RecyclerView.ViewHolder {
        final TextView percentTv;
        final TextView productTypeTv;
        final TextView dealTimeTv;

        public CommissionViewHolder(View itemView) {
            super(itemView);
            this.percentTv = itemView.findViewById(R.id.commission_percent_tv);
            this.productTypeTv = itemView.findViewById(R.id.commission_product_type_tv);
            this.dealTimeTv = itemView.findViewById(R.id.commission_deal_time_tv);
        }
    }
}
