/*
 * Builds the rows of a bottom-refresh list of FindGroupModel search results: name, id, type, flag
 * and member count. It passes a match term with Color.RED to TextViewUtil.setTextSpan on the name
 * and id labels. The term is read from mKeywords on every bind, so after setKeyWord only rows
 * bound again pick it up. A tap reports the adapter position plus a code to the
 * ItemCallBackListener given at construction.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.GroupInfo.FindGroupModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class FindGroupListAdapter extends BottomRefreshRecyclerAdapter <FindGroupModel ,FindGroupListAdapter.FindGroupViewHolder > {

    @NonNull
    @Override
    public FindGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_group_list, parent, false);
        return new FindGroupViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull final FindGroupViewHolder holder, int position) {
        // getDatas comes from BottomRefreshRecyclerAdapter, and position must lie within that
        // list.
        final FindGroupModel model= getDatas().get(position);
        holder.nameTv.setText(model.groupName);

        // A non-empty markName wins over the typed keyword as the term. For example, markName
        // "abc" is used even when mKeywords is "xy", and an empty markName falls back to
        // mKeywords, which may still be null.
        if(!TextUtils.isEmpty(model.markName)){
            TextViewUtil.setTextSpan(holder.nameTv, Color.RED,model.markName);
        }else {
            TextViewUtil.setTextSpan(holder.nameTv, Color.RED,mKeywords);
        }

        // Appending "" yields a String, so setText takes the text overload and never reads a
        // number as a string resource id.
        holder.groupIdTv.setText(model.groupId+"");

        if(!TextUtils.isEmpty(model.markName)){
            TextViewUtil.setTextSpan(holder.groupIdTv, Color.RED,model.markName);
        }else {
            TextViewUtil.setTextSpan(holder.groupIdTv, Color.RED,mKeywords);
        }

        // Type and flag labels both come from the same groupType value through GroupUtils.
        holder.groupTypeTv.setText(GroupUtils.getGroupType(model.groupType));
        holder.groupFlagTv.setText(GroupUtils.getGroupFlag(model.groupType));
        holder.memberCountTv.setText(model.currentMemberNum+"人");

        // model is captured per bind, while the position is read at click time so it reflects
        // later inserts or removals.
        holder.itemView.setOnClickListener(view -> {
            // isJoined is a boxed value, so the null check must come first. The == 0 comparison
            // below unboxes it and would throw on null.
            if (model.isJoined == null)
                return;
            // Code 2 is sent for isJoined 0 and code 1 for any other value, so isJoined 1 sends 1
            // and isJoined 5 also sends 1.
            if (model.isJoined == 0) {
                mCallBackListener.Onclick(holder.getAdapterPosition(), 2);
            } else {
                mCallBackListener.Onclick(holder.getAdapterPosition(), 1);
            }
        });
    }

    private final Context mContext;
    final ItemCallBackListener mCallBackListener;
    /**
     * Stays null until setKeyWord is called.
     */
    String mKeywords;

    public FindGroupListAdapter(Context context,ItemCallBackListener listener) {
        mContext=context;
        mCallBackListener=listener;
    }



    /**
     * Looks up the five labels once per holder, so binds do not repeat findViewById.
     */
    public class FindGroupViewHolder extends RecyclerView.ViewHolder{
        final TextView nameTv;
        final TextView groupIdTv;
        final TextView groupFlagTv;
        final TextView groupTypeTv;
        final TextView memberCountTv;

        public FindGroupViewHolder(View itemView) {
            super(itemView);
            nameTv=(TextView) itemView.findViewById(R.id.nameTv);
            groupIdTv=(TextView)itemView.findViewById(R.id.groupIDTv);
            groupFlagTv=(TextView)itemView.findViewById(R.id.groupType);
            groupTypeTv=(TextView)itemView.findViewById(R.id.groupTypeTv);
            memberCountTv=(TextView)itemView.findViewById(R.id.groupMemberCountTv);
        }
    }

    public void setKeyWord(String keyword){
        mKeywords=keyword;
    }
}
