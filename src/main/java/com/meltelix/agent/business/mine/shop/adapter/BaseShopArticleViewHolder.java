/*
 * Base row holder for shop articles. setUpBaseView fills the parts every such row shares: publish
 * time, view count, share count and pin label. It then hands the row to the subclass's setUpView
 * and finally wires the content, delete and pin taps to itemClickListener. Each tap reports the
 * row position together with the list size read at tap time.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.MathUtil;
import com.meltelix.agent.model.mine.shop.NewsData;

/**
 * 活动和 行业资讯以外的item
 */
public abstract class BaseShopArticleViewHolder extends ShopNewsBaseViewHolder<NewsData> {

    private final View mItemView;

    public BaseShopArticleViewHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
        mItemView = itemView;
    }

    @Override
    public void setUpBaseView(NewsData newsData, int position, ShopNewsAdapter shopNewsAdapter) {
        TextView informationTimeTv = findView(R.id.information_time);
        TextView reviewCountTv = findView(R.id.review_count);
        LinearLayout shareCountLayout = findView(R.id.shareCountLayout);
        TextView shareCountTv = findView(R.id.share_count);
        TextView topTv = findView(R.id.tv_top);
        // topStatus 1 marks a pinned item, so the label offers to unpin; any other value offers to
        // pin.
        if (newsData.topStatus==1){
            topTv.setText("取消置顶");
        }else{
            topTv.setText("店铺置顶");
        }
        // With zero shares the whole share block is hidden rather than showing 0.
        if (newsData.shareNum==0){
            shareCountLayout.setVisibility(View.GONE);
        }else{
            shareCountLayout.setVisibility(View.VISIBLE);
            shareCountTv.setText(MathUtil.getMathStr(newsData.shareNum));
        }
        if (!TextUtils.isEmpty(newsData.publishTime)){
            informationTimeTv.setText(newsData.publishTime);
        }else{
            // A null or empty publish time shows "0".
            informationTimeTv.setText("0");
        }
        reviewCountTv.setText(newsData.viewNumStr);
        // Runs after the shared fields, so a subclass can overwrite any of them.
        setUpView(newsData, position, shopNewsAdapter);
        // Position is captured when the row is bound, while the list size is read from the adapter
        // when the tap happens.
        findView(R.id.contentLayout).setOnClickListener(v -> itemClickListener.onItemClick(position, shopNewsAdapter.getDatas().size()));
        findView(R.id.tv_delete1).setOnClickListener(view -> itemClickListener.onDeleteClick(position, shopNewsAdapter.getDatas().size()));
        findView(R.id.tv_top).setOnClickListener(view -> itemClickListener.onTopClick(position, shopNewsAdapter.getDatas().size()));
    }

    public abstract void setUpView(NewsData data, int position, ShopNewsAdapter shopNewsAdapter);
}
