/*
 * Feeds a list of agent comments into a ListView one row at a time. getCount and getItem read
 * straight from the list passed to the constructor. getView inflates the row layout only when no
 * recycled view is offered, and caches the row's child views in a ViewHolder stored as the view's
 * tag. Each bind fills the name, a formatted time, three star bars with their scores repeated as
 * text, and the comment body.
 */
package com.meltelix.agent.business.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.im.agenthouse.AgentCommentEntity;
import com.meltelix.agent.widget.StarBar;

import java.util.ArrayList;

public class AgentAppraiseAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private final ArrayList<AgentCommentEntity> mAgentCommentList;
    private final Context mContext;

    public AgentAppraiseAdapter(Context context, ArrayList<AgentCommentEntity> agentCommentList){
        this.mAgentCommentList = agentCommentList;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return mAgentCommentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAgentCommentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id of 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // children are looked up once; later binds reach them through the tag.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.item_agent_appraise_layout,null);
            holder = new ViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.agent_appraise_name_tv);
            holder.timeTv = (TextView) convertView.findViewById(R.id.agent_appraise_time_tv);
            holder.compatibilityBar = (StarBar) convertView.findViewById(R.id.compatibility_bar);
            holder.compatibilityTv = (TextView) convertView.findViewById(R.id.compatibility_tv);
            holder.creditBar = (StarBar) convertView.findViewById(R.id.credit_bar);
            holder.creditTv = (TextView) convertView.findViewById(R.id.credit_tv);
            holder.abilityBar = (StarBar) convertView.findViewById(R.id.ability_bar);
            holder.abilityTv = (TextView) convertView.findViewById(R.id.ability_tv);
            holder.contentTv = (TextView) convertView.findViewById(R.id.agent_appraise_tv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置数据
        AgentCommentEntity commentEntity = mAgentCommentList.get(position);
        // A null entry skips binding entirely.
        if(commentEntity != null){
            holder.nameTv.setText(commentEntity.agentName);
            holder.timeTv.setText(DateUtil.displayTime(commentEntity.createTime));
            // Rows are recycled, so each bar gets setClick(false) and its score again on every
            // bind, and the same score is printed as text beside it.
            holder.compatibilityBar.setClick(false);
            holder.compatibilityBar.setStarMark(commentEntity.professionScore);
            holder.compatibilityTv.setText(commentEntity.professionScore+"");
            holder.creditBar.setClick(false);
            holder.creditBar.setStarMark(commentEntity.creditScore);
            holder.creditTv.setText(commentEntity.creditScore+"");
            holder.abilityBar.setClick(false);
            holder.abilityBar.setStarMark(commentEntity.intermediaryScore);
            holder.abilityTv.setText(commentEntity.intermediaryScore+"");
            holder.contentTv.setText(commentEntity.content);
        }

        return convertView;
    }

    /**
     * Caches a row's child views so recycled rows skip findViewById.
     */
    class ViewHolder{
        TextView nameTv;//经纪人名字
        TextView timeTv;//评论时间
        StarBar compatibilityBar;//专业度评价
        TextView compatibilityTv;//专业度星星数
        StarBar creditBar;//信用度评价
        TextView creditTv;//信用度星星数
        StarBar abilityBar;//能力评定
        TextView abilityTv;//能力评定星星数
        TextView contentTv;//评论内容

        private ViewHolder() {}
    }
}
