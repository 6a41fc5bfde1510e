/*
 * Turns new-house backup records from the base adapter's data list into rows. Each row shows the
 * estate name, a remaining count, the approval state with a matching background, a date line
 * derived from that state and at most one of two action areas. The record's scan flag decides
 * which action area appears. Taps on those areas pass the row's record to the
 * BackupItemClickListener given at construction.
 */
package com.meltelix.agent.business.mine.backup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class MineBackupRecyclerAdapter extends BottomRefreshRecyclerAdapter<NewHouseBackupModel, MineBackupRecyclerAdapter.BackupViewHolder> {
    private final Context mContext;
    /**
     * May be null, in which case taps on the action areas are ignored.
     */
    private final BackupItemClickListener mBackupListItemClick;

    public MineBackupRecyclerAdapter(Context context,BackupItemClickListener backupListItemClick) {
        this.mContext = context;
        this.mBackupListItemClick = backupListItemClick;
    }

    @NonNull
    @Override
    public BackupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent drops the item root's layout attributes, so the row gets the
        // RecyclerView's default params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_backup_item_layout, null);

        return new BackupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BackupViewHolder holder, int position) {
        final NewHouseBackupModel model = getDatas().get(position);

        // Empty or null text hides the view rather than leaving the previous row's value in a
        // recycled holder.
        if (!TextUtils.isEmpty(model.getEstateName())){
            holder.titleText.setText(model.getEstateName());
            holder.titleText.setVisibility(View.VISIBLE);
        }else{
            holder.titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getSurplusNum())){
            holder.noteText.setText(model.getSurplusNum());
            holder.noteText.setVisibility(View.VISIBLE);
        }else{
            holder.noteText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getShowApproveState())){
            // This asks whether the state is part of the fixed word, not the reverse. The whole
            // word or either of its two characters matches and gets the grey background, while a
            // longer state containing the word gets the other background.
            if ("认购".contains(model.getShowApproveState())){
                holder.statusText.setBackgroundResource(R.drawable.corners_bg_f5f5f5_border_fff);
            }else{
                holder.statusText.setBackgroundResource(R.drawable.corners_3_bg_ffeaea_border_fff);
            }
            holder.statusText.setText(model.getShowApproveState());
            holder.statusText.setVisibility(View.VISIBLE);
        }else{
            holder.statusText.setVisibility(View.GONE);
        }

        // dateText is set only when a state exists. Otherwise it is cleared.
        if (!TextUtils.isEmpty( model.getShowApproveState())){
            // replace removes every occurrence of the marker character, so "已认购" becomes "认购" and
            // the line reads "认购时间:" followed by the deal time when one is set.
            String baseName;
            if (model.getShowApproveState().contains("已")){
                baseName = model.getShowApproveState().replace("已","");
            }else{
                baseName = model.getShowApproveState();
            }
            if (!TextUtils.isEmpty( model.getDealTime())){
                holder.dateText.setText(baseName+"时间:"+model.getDealTime());
            }else{
                holder.dateText.setText(baseName+"时间:");
            }

        }else{
            holder.dateText.setText("");
        }

        // Scan value 2 shows only the QR area, 1 shows only the lead-see area, and null or any
        // other value hides both.
        if (model.getIsScan() != null && model.getIsScan() == 2){
            holder.qrCodeLayout.setVisibility(View.VISIBLE);
        }else{
            holder.qrCodeLayout.setVisibility(View.GONE);
        }
        if (model.getIsScan() != null && model.getIsScan() == 1){
            holder.leadSeeLayout.setVisibility(View.VISIBLE);
        }else{
            holder.leadSeeLayout.setVisibility(View.GONE);
        }

        // Listeners are reset on every bind, so a recycled holder reports the record of the row it
        // now shows.
        holder.qrCodeLayout.setOnClickListener(view -> {
            if (mBackupListItemClick != null){
                mBackupListItemClick.onQrCodeClick(model);
            }
        });
        holder.leadSeeLayout.setOnClickListener(view -> {
            if (mBackupListItemClick != null){
                mBackupListItemClick.onLeadSeeClick(model);
            }
        });
    }

    class BackupViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView noteText;
        public final TextView dateText;
        public final TextView statusText;
        public final LinearLayout leadSeeLayout;
        public final LinearLayout qrCodeLayout;

        public BackupViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.backup_title);
            noteText = (TextView) itemView.findViewById(R.id.back_up_note);
            dateText = (TextView) itemView.findViewById(R.id.back_up_date);
            statusText = (TextView) itemView.findViewById(R.id.back_up_icon);
            leadSeeLayout = (LinearLayout) itemView.findViewById(R.id.start_lead_see_layout);
            qrCodeLayout = (LinearLayout) itemView.findViewById(R.id.er_wei_ma_layout);
        }
    }

    /**
     * Both callbacks receive the record of the tapped row.
     */
    public interface BackupItemClickListener{
        void onQrCodeClick(NewHouseBackupModel model);
        void onLeadSeeClick(NewHouseBackupModel model);
    }
}
