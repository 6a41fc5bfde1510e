/*
 * Lists recent activity entries, one row per DynamicData item from the base adapter's data list.
 * Each row shows the creator's avatar, the creator's name, a display form of the creation time and
 * the text content. The fragment given to the constructor is passed to PicLoader on every avatar
 * load.
 */
package com.meltelix.agent.business.house.newhouse.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.housedetail.DynamicData;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class DynamicAdapter extends BottomRefreshRecyclerAdapter<DynamicData, DynamicAdapter.DynamicViewHolder> {
    /**
     * Passed to PicLoader together with each avatar load, and never used anywhere else.
     */
    private final Fragment fragment;

    public DynamicAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_dynamic, null));
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicViewHolder holder, int position) {
        DynamicData data = getDatas().get(position);
        // Loads creatorHeadImgUrl into the circular image view, with default_image passed as the
        // fallback drawable.
        PicLoader.getInstance().load(fragment,data.creatorHeadImgUrl, holder.headImage,R.drawable.default_image);
        // Empty text is set even when the value is missing, so a recycled row never keeps the
        // previous item's name.
        holder.agentNameTv.setText(StringUtil.isEmptyOrNull(data.creatorName) ? "" : data.creatorName);
        // The time text comes entirely from DateUtil.displayTime applied to createTime.
        holder.timeTv.setText(DateUtil.displayTime(data.createTime));
        // As with the name, a null or empty content value clears the text instead of leaving stale
        // content.
        holder.contentTv.setText(StringUtil.isEmptyOrNull(data.contents) ? "" : data.contents);
    }

    /**
     * Looks up the avatar view and the three TextViews once per holder.
     */
    class DynamicViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView headImage;
        final TextView agentNameTv;
        final TextView timeTv;
        final TextView contentTv;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            this.headImage = itemView.findViewById(R.id.dynamic_agent_head_viv);
            this.agentNameTv = itemView.findViewById(R.id.dynamic_agent_name_tv);
            this.timeTv = itemView.findViewById(R.id.dynamic_time_tv);
            this.contentTv = itemView.findViewById(R.id.dynamic_content_tv);
        }
    }
}
