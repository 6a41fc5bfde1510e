/*
 * Renders peer reputation entries from the base adapter's data list: each row shows the reviewer
 * name, three star bars, the formatted time and the remark text. Views are looked up once per
 * holder and filled on every bind.
 */
package com.meltelix.agent.business.mine.evaluation;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.mine.evaluation.AgentEvaluationListData;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class PeerReputationAdapter extends BottomRefreshRecyclerAdapter<AgentEvaluationListData,
        PeerReputationAdapter.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view and not attached; RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_peer_reputation,
                null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AgentEvaluationListData data = getDatas().get(position);

        // Null or empty strings become empty text so a recycled row never shows the previous
        // entry's name or remark.
        holder.peerNameTv.setText(!TextUtils.isEmpty(data.agentName) ? data.agentName : "");

        holder.professionSb.setStarMark(data.professionScore);
        holder.professionSb.setClick(false);

        holder.creditStarSb.setStarMark(data.creditScore);
        holder.creditStarSb.setClick(false);

        holder.coordinationStarSb.setStarMark(data.intermediaryScore);
        holder.coordinationStarSb.setClick(false);

        // A null createTime gives empty text rather than a call to DateUtil.displayTime.
        holder.timeTV.setText(data.createTime != null ? DateUtil.displayTime(data.createTime) : "");
        holder.remarkTv.setText(!TextUtils.isEmpty(data.content) ? data.content : "");

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once when the holder is created and reused across binds.
         */
        final TextView peerNameTv;
        final TextView timeTV;
        final TextView remarkTv;
        final StarBar professionSb;
        final StarBar creditStarSb;
        final StarBar coordinationStarSb;

        public ViewHolder(View itemView) {
            super(itemView);
            peerNameTv = (TextView) itemView.findViewById(R.id.peer_name_tv);
            timeTV = (TextView) itemView.findViewById(R.id.time_tv);
            remarkTv = (TextView) itemView.findViewById(R.id.remark_tv);
            professionSb = (StarBar) itemView.findViewById(R.id.profession_star_sb);
            creditStarSb = (StarBar) itemView.findViewById(R.id.credit_star_sb);
            coordinationStarSb = (StarBar) itemView.findViewById(R.id.coordination_star_sb);

        }
    }
}
