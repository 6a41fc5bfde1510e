/*
 * Feeds the unused invitation codes into a RecyclerView. Each row shows one code and a share text,
 * and a click on the share text is forwarded with the row's current position to the listener set
 * through setOnItemClickListener. That listener must be set before any share tap.
 */
package com.meltelix.agent.business.mine.invitationcode;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.Invitationcode.UnUsedInvitationCode;

import java.util.List;

public class MyInvitationCodeListAdapter extends RecyclerView.Adapter<MyInvitationCodeListAdapter.ViewHolder> {
    private final Context mContext;
    private OnItemClickListener2 onItemClickListener;
    /**
     * The constructor stores the caller's list as is, without copying it, and getItemCount and
     * binding read it directly.
     */
    final List<UnUsedInvitationCode> unUsedInvitationCodeList;

    public MyInvitationCodeListAdapter(List<UnUsedInvitationCode> unUsedInvitationCodeList, Context context) {
        mContext = context;
        this.unUsedInvitationCodeList = unUsedInvitationCodeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_invitation_code_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.invitationCodeTv.setText(unUsedInvitationCodeList.get(position).invitationCode);
        // getAdapterPosition is read at click time, so a row that was rebound or moved reports its
        // current index rather than the index it had when bound.
        holder.shareTv.setOnClickListener((v) -> onItemClickListener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return unUsedInvitationCodeList.size();
    }

    /**
     * Looks up the code text and share text views once per inflated row, and each bind reuses
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView invitationCodeTv;
        final TextView shareTv;

        public ViewHolder(View itemView) {
            super(itemView);
            invitationCodeTv = itemView.findViewById(R.id.invitation_code_tv);
            shareTv = itemView.findViewById(R.id.share_tv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }
}
