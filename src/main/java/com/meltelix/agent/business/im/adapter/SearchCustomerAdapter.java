/*
 * Shows a list of customer records in the shared search-result layout, and a tap on a row opens a
 * one-to-one chat with that customer. Rows are recycled through a CustomerViewHolder stored in the
 * view tag. Each bind refills the name and mobile fields, restyles markName in red and sets the
 * row listener again for the current record. The context passed in is used for inflation and
 * toasts and is cast to LFActivity to reach its support fragment manager. The adapter therefore
 * only works when it is built with that activity type.
 */
package com.meltelix.agent.business.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.CustomerInfoEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

public class SearchCustomerAdapter extends BaseAdapter {
    private final ArrayList<CustomerInfoEntity> mCustomerList;
    /**
     * Must be an LFActivity instance, because goToChat casts it to reach
     * getSupportFragmentManager; any other Context fails there with a ClassCastException.
     */
    private final Context mContext;

    public SearchCustomerAdapter(Context context, ArrayList<CustomerInfoEntity> customerList) {
        mCustomerList = customerList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mCustomerList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        CustomerViewHolder mCustomerViewHolder;
        // Inflates and caches the four child views only when no recycled row is offered; otherwise
        // the holder comes back from the tag.
        if (itemView == null) {
            itemView = View.inflate(mContext, R.layout.item_search_chat, null);
            mCustomerViewHolder = new CustomerViewHolder();
            mCustomerViewHolder.layout = (LinearLayout) itemView.findViewById(R.id.item_search_chat_layout);
            mCustomerViewHolder.headIcon = (ImageView) itemView.findViewById(R.id.head_icon);
            mCustomerViewHolder.nameText = (TextView) itemView.findViewById(R.id.name);
            mCustomerViewHolder.mobileText = (TextView) itemView.findViewById(R.id.mobile);
            itemView.setTag(mCustomerViewHolder);
        } else {
            mCustomerViewHolder = (CustomerViewHolder) itemView.getTag();
        }
        final CustomerInfoEntity mCustomer = mCustomerList.get(position);
        if (mCustomer != null) {
            if (!TextUtils.isEmpty(mCustomer.name)) {
                mCustomerViewHolder.nameText.setVisibility(View.VISIBLE);
                mCustomerViewHolder.nameText.setText(mCustomer.name);
            } else {
                mCustomerViewHolder.nameText.setVisibility(View.GONE);
            }
            // Applied after the name is set, because a later setText would replace the styled
            // text.
            if (!TextUtils.isEmpty(mCustomer.markName)) {
                TextViewUtil.setTextSpan(mCustomerViewHolder.nameText, Color.RED, mCustomer.markName);
            }
            if (!TextUtils.isEmpty(mCustomer.mobile)) {
                mCustomerViewHolder.mobileText.setVisibility(View.VISIBLE);
                mCustomerViewHolder.mobileText.setText(mCustomer.mobile);
            } else {
                mCustomerViewHolder.mobileText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mCustomer.markName)) {
                TextViewUtil.setTextSpan(mCustomerViewHolder.mobileText, Color.RED, mCustomer.markName);
            }
            // Customers get a fixed default background on the avatar and no avatar click listener,
            // unlike the agent adapter.
            mCustomerViewHolder.headIcon.setBackgroundResource(R.drawable.default_image);
            // The listener is set again on every bind so that it captures this position's customer
            // and not the one a recycled row showed earlier.
            mCustomerViewHolder.layout.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                goToChat(mCustomer);
            });
        }
        return itemView;
    }


    class CustomerViewHolder {
        LinearLayout layout;
        ImageView headIcon;
        TextView nameText;
        TextView mobileText;
    }

    /**
     * Uses cusImId as the chat target, and an empty value shows a toast and stops; the customer's
     * name goes under "agentName" because EaseChatFragment reads that key whoever the peer is.
     */
    private void goToChat(CustomerInfoEntity mCustomer) {
        if (TextUtils.isEmpty(mCustomer.cusImId)) {
            TT.showToast(mContext, "环信id为空");
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("toChatUsername", mCustomer.cusImId);
        mBundle.putString("agentName", mCustomer.name);
        mBundle.putInt("chatType", 1);
        EaseChatFragment mFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        mFragment.setArguments(mBundle);
        FragmentJumpUtil.jumpEaseChatFragment(((LFActivity) mContext).getSupportFragmentManager(), mFragment);
    }
}
