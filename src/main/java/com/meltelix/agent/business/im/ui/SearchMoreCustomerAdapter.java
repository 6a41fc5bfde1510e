/*
 * Binds customer search results into rows of a RecyclerView list and opens a chat when a row is
 * tapped. It reuses the agent search's row layout, inflated with the Context given at
 * construction. Each row shows the customer's name and mobile number with a fixed placeholder
 * avatar. A row tap, filtered by DoubleClickChecker, builds chat arguments from cusImId and the
 * customer's name and hands a fresh EaseChatFragment to the activity's support fragment manager;
 * this requires the Context to be an LFActivity.
 */
package com.meltelix.agent.business.im.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.CustomerInfoEntity;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

public class SearchMoreCustomerAdapter extends BottomRefreshRecyclerAdapter<CustomerInfoEntity, SearchMoreCustomerAdapter.CustomerViewHolder> {
    /**
     * Keyword of the current search, set by the fragment before each request. It is used for the
     * name highlight when a customer has no markName.
     */
    String mKeywords;
    private final Context mContext;

    public SearchMoreCustomerAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_chat, parent, false);
        CustomerViewHolder viewHolder = new CustomerViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {
        final CustomerInfoEntity customerInfoEntity = getDatas().get(position);
        // The else branch hides the name, so a recycled row does not keep the text it had
        // before when the name is empty.
        if(!TextUtils.isEmpty(customerInfoEntity.name)){
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(customerInfoEntity.name);
        } else{
            holder.nameView.setVisibility(View.GONE);
        }
        // When the customer has a markName, that text is passed to the span helper; otherwise
        // mKeywords is passed, which is still null if no search has run yet.
        if(!TextUtils.isEmpty(customerInfoEntity.markName)){
            TextViewUtil.setTextSpan(holder.nameView, Color.RED,customerInfoEntity.markName);
        }else{
            TextViewUtil.setTextSpan(holder.nameView, Color.RED,mKeywords);
        }

        if(!TextUtils.isEmpty(customerInfoEntity.mobile)){
            holder.mobileView.setVisibility(View.VISIBLE);
            holder.mobileView.setText(customerInfoEntity.mobile);
        } else{
            holder.mobileView.setVisibility(View.GONE);
        }
        // Only markName is passed for the mobile view; the search keyword is not used there.
        if(!TextUtils.isEmpty(customerInfoEntity.markName)){
            TextViewUtil.setTextSpan(holder.mobileView, Color.RED,customerInfoEntity.markName);
        }
        // The placeholder is set as the background on every bind, so no row shows per-customer
        // artwork.
        holder.headIcon.setBackgroundResource(R.drawable.default_image);
        holder.itemView.setOnClickListener(v->{
            // Taps that DoubleClickChecker reports as a fast double click return before any
            // navigation happens.
            if(DoubleClickChecker.isFastDoubleClick()){
                return;
            }
            goToChat(customerInfoEntity);
        });
    }


    /**
     * Looks up the row's three views once per inflated row, so binding does not search the view
     * tree again.
     */
    class CustomerViewHolder extends RecyclerView.ViewHolder{
        final ImageView headIcon;
        final TextView nameView;
        final TextView mobileView;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            this.headIcon = (ImageView) itemView.findViewById(R.id.head_icon);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.mobileView = (TextView) itemView.findViewById(R.id.mobile);
        }
    }

    public void setKeyWord(String keyWord) {
        mKeywords = keyWord;
    }

    private void goToChat(CustomerInfoEntity entity) {
        // An empty cusImId ends here with a message and no navigation.
        if (TextUtils.isEmpty(entity.cusImId)) {
            TT.showToast(mContext, "环信id为空");
            return;
        }
        Bundle bundle = new Bundle();
        //设置TO
        bundle.putString("toChatUsername", entity.cusImId);
        bundle.putString("agentName", entity.name);
        bundle.putInt("chatType", 1);
        EaseChatFragment chatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        chatFragment.setArguments(bundle);
        // The cast assumes mContext is an LFActivity. The fragment passes getActivity(), so that
        // activity must be one.
        FragmentJumpUtil.jumpEaseChatFragment(((LFActivity)mContext).getSupportFragmentManager(), chatFragment);
    }


}
