/*
 * Shows agents who can receive a transfer. The rows are held in the data list of
 * BottomRefreshRecyclerAdapter and read with getDatas(). Each row shows the agent's name and
 * phone, plus a transfer view whose click passes the position and agentId to the listener set with
 * setCancelCooperationListener.
 */
package com.meltelix.agent.business.mine.invitationcode;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.Invitationcode.TransferAgentModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class HouseCustomerSourceTransferAdapter extends BottomRefreshRecyclerAdapter<TransferAgentModel,HouseCustomerSourceTransferAdapter.ViewHolder> {


    public interface CancelCooperationListener{
        void onItemClick(int position,int agentId);
    }

    private CancelCooperationListener cancelCooperationListener;

    @NonNull
    @Override
    public HouseCustomerSourceTransferAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View containView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_custome_source_transfer, null);
        return new HouseCustomerSourceTransferAdapter.ViewHolder(containView);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseCustomerSourceTransferAdapter.ViewHolder holder, int position) {
        TransferAgentModel data = getDatas().get(position);
        // A null or empty name or phone is shown as "", so a row recycled from a longer item never
        // keeps stale text.
        holder.mAgentNameTv.setText(!TextUtils.isEmpty(data.agentName) ? data.agentName : "");
        holder.mPhoneNumberTv.setText(!TextUtils.isEmpty(data.mobile) ? data.mobile : "");

        // agentId comes from the item captured when the row was bound, but the position is read at
        // click time. For a row being removed, that position can be NO_POSITION (-1). If no
        // listener is set, the click throws a NullPointerException.
        holder.mTransferTv.setOnClickListener(view -> cancelCooperationListener.onItemClick(holder.getAdapterPosition(),
                data.agentId));
    }

    @Override
    public int getItemCount() {
        // The count follows the base class's data list, so the rows change with whatever that list
        // holds.
        return getDatas().size();
    }

    /**
     * Looks up the name, phone and transfer views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mAgentNameTv;
        final TextView mPhoneNumberTv;
        final TextView mTransferTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mAgentNameTv = (TextView) itemView.findViewById(R.id.agent_name_tv);
            mPhoneNumberTv = (TextView) itemView.findViewById(R.id.phone_number_tv);
            mTransferTv = (TextView) itemView.findViewById(R.id.transfer_tv);
        }
    }

    public void setCancelCooperationListener(CancelCooperationListener cancelCooperationListener){
        this.cancelCooperationListener = cancelCooperationListener;
    }
}
