/*
 * Shows customer comments as rows with the commenter's name, a formatted time, a star score and
 * the comment text. Row views are recycled through an AppraiseViewHolder stored in each view's
 * tag. Every visible field is rewritten on each bind, and the list is held by reference from the
 * caller.
 */
package com.meltelix.agent.business.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentEntity;
import com.meltelix.agent.widget.StarBar;

import java.util.ArrayList;

public class UserAppraiseAdapter extends BaseAdapter {
    private final ArrayList<CustomerCommentEntity> mCustomerCommentEntityList;
    private final Context mContext;

    public UserAppraiseAdapter(Context context, ArrayList<CustomerCommentEntity> list) {
        mCustomerCommentEntityList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mCustomerCommentEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entity itself, so the host list's item-click callbacks can get the comment
        // by position.
        return mCustomerCommentEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        AppraiseViewHolder mAppraiseViewHolder;
        if (itemView == null) {
            itemView = View.inflate(mContext, R.layout.item_user_appraise_layout, null);
            mAppraiseViewHolder = new AppraiseViewHolder();
            mAppraiseViewHolder.nameText =
                    (TextView) itemView.findViewById(R.id.user_appraise_name_tv);
            mAppraiseViewHolder.timeText =
                    (TextView) itemView.findViewById(R.id.user_appraise_time_tv);
            mAppraiseViewHolder.starBar = (StarBar) itemView.findViewById(R.id.user_appraise_bar);
            mAppraiseViewHolder.contentText = (TextView) itemView.findViewById(R.id.user_appraise_tv);
            itemView.setTag(mAppraiseViewHolder);
        } else {
            mAppraiseViewHolder = (AppraiseViewHolder) itemView.getTag();
        }
        CustomerCommentEntity mCustomerCommentEntity = mCustomerCommentEntityList.get(position);
        if (mCustomerCommentEntity != null) {
            mAppraiseViewHolder.nameText.setText(mCustomerCommentEntity.customerName);
            // createTime is formatted by DateUtil.displayTime before display.
            mAppraiseViewHolder.timeText.setText(
                    DateUtil.displayTime(mCustomerCommentEntity.createTime));
            // The score sets the star mark, and setClick(false) is called on every bind so
            // recycled rows always get the same setting.
            mAppraiseViewHolder.starBar.setStarMark(mCustomerCommentEntity.score);
            mAppraiseViewHolder.starBar.setClick(false);
            mAppraiseViewHolder.contentText.setText(mCustomerCommentEntity.content);
        }
        return itemView;
    }

    class AppraiseViewHolder {
        TextView nameText;
        TextView timeText;
        StarBar starBar;
        TextView contentText;
    }
}
