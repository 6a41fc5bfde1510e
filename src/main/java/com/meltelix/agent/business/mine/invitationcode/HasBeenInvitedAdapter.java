/*
 * Shows a list of invited agents, one row each with name and phone. agentType decides whether a
 * row shows a cancel-cooperation button or a label for house release status. A click on the cancel
 * button passes the row's position and invitedAgentId to the listener set through
 * setCancelCooperationListener. The list is kept by reference, so changes the caller makes to it
 * show up in the count and binding.
 */
package com.meltelix.agent.business.mine.invitationcode;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.Invitationcode.UsedInvitationCode;

import java.util.List;

public class HasBeenInvitedAdapter extends RecyclerView.Adapter<HasBeenInvitedAdapter.ViewHolder> {

    /**
     * 3 shows the cancel button and 2 shows the status label. Any other value leaves both views as
     * the layout or a recycled row last set them. It is read at bind time, so set it before rows
     * bind.
     */
    public int agentType;
    final List<UsedInvitationCode> mUsedInvitationCodeList;

    public interface CancelCooperationListener{
        void onItemClick(int position,int invitedAgentId);
    }
    public CancelCooperationListener cancelCooperationListener;

    public HasBeenInvitedAdapter(List<UsedInvitationCode> usedInvitationCodeList) {
        mUsedInvitationCodeList = usedInvitationCodeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the item's root are ignored when the row
        // is inflated.
        View containView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_has_been_invited, null);
        return new ViewHolder(containView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mAgentNameTv.setText(mUsedInvitationCodeList.get(position).invitedAgentName);
        holder.mPhoneNumberTv.setText(mUsedInvitationCodeList.get(position).mobile);
        if(agentType == 3){
            holder.mReleaseHouseTv.setVisibility(View.GONE);
            holder.mCancelCooperationTv.setVisibility(View.VISIBLE);
        }else if(agentType == 2){
            holder.mReleaseHouseTv.setVisibility(View.VISIBLE);
            holder.mCancelCooperationTv.setVisibility(View.GONE);
            // Status 0 gets the gray "not released" label, and any other value, such as 1, gets
            // the blue "released" label. Both colors are opaque ARGB.
            if(mUsedInvitationCodeList.get(position).housingResourcesStatus == 0){
                setView(holder, R.drawable.bg_has_been_not_release_house_label,"未发房",0xFF7C7C7C);
            }else {
                setView(holder, R.drawable.bg_has_been_already_release_house_label,"已发房",0xFF1D6E9E);
            }
        }

        // The position is read when the click happens, not when the row is bound, so clicks stay
        // correct after items move. A row clicked mid-removal reports NO_POSITION (-1), and
        // that click is ignored. If no listener was set, the click throws a NullPointerException.
        holder.mCancelCooperationTv.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            cancelCooperationListener.onItemClick(adapterPosition,
                mUsedInvitationCodeList.get(adapterPosition).invitedAgentId);
        });
    }

    /**
     * Styles the status label: its background drawable, text and text color are set together so a
     * recycled row keeps no style from its last item.
     */
    private void setView(ViewHolder holder,int resId,String title, int color){
        holder.mReleaseHouseTv.setBackgroundResource(resId);
        holder.mReleaseHouseTv.setText(title);
        holder.mReleaseHouseTv.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so a null list throws here.
        return mUsedInvitationCodeList.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, and keeps them for every later
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mAgentNameTv;
        final TextView mPhoneNumberTv;
        final TextView mCancelCooperationTv;
        final TextView mReleaseHouseTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mAgentNameTv = (TextView) itemView.findViewById(R.id.agent_name_tv);
            mPhoneNumberTv = (TextView) itemView.findViewById(R.id.phone_number_tv);
            mCancelCooperationTv = (TextView) itemView.findViewById(R.id.cancel_cooperation_tv);
            mReleaseHouseTv = (TextView) itemView.findViewById(R.id.release_house_tv);
        }
    }

    /**
     * Must be set before the first cancel click, since the click handler calls it without a null
     * check.
     */
    public void setCancelCooperationListener(CancelCooperationListener cancelCooperationListener){
        this.cancelCooperationListener = cancelCooperationListener;
    }
}
