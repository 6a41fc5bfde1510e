/*
 * Binds the meta row shared by every article item: the source, the display time, and the share and
 * view counts. It then hands the rest of the row to the subclass's setUpView and makes the whole
 * item open the article detail screen. Each label is shown only when it has content, and a count
 * of zero hides its whole block. After layout, a posted check decides again whether the source
 * label fits beside the time and the counts.
 */
package com.meltelix.agent.business.information.adapter.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.information.ArticleDetailFragment;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.MathUtil;
import com.meltelix.agent.model.information.ArticleEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.AnalyticsParams;

/**
 * 文章界面的基类
 */

public abstract class BaseArticleViewHolder extends BaseViewHolder<ArticleEntity> {

    /**
     * The row root. It posts the width check, receives the click listener, and supplies the
     * context that is cast to LFActivity when the detail screen opens.
     */
    private final View mItemView;

    public BaseArticleViewHolder(View itemView) {
        super(itemView);
        this.mItemView = itemView;
    }

    @Override
    public void setUpBaseView(ArticleEntity item, int position, MultiTypeAdapter adapter) {
        TextView authorTv = (TextView) getView(R.id.information_author);
        TextView timeTv = (TextView) getView(R.id.information_time);
        LinearLayout shareLayout = (LinearLayout) getView(R.id.share_layout);
        TextView shareTv = (TextView) getView(R.id.share_count);
        LinearLayout reviewLayout = (LinearLayout) getView(R.id.review_layout);
        TextView reviewTv = (TextView) getView(R.id.review_count);
        // When item is null, the meta views are left as they were, but setUpView and the click
        // listener are still applied.
        if (item != null) {
            if (!TextUtils.isEmpty(item.articleSource)) {
                authorTv.setVisibility(View.VISIBLE);
                authorTv.setText(item.articleSource);
            } else {
                authorTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.showTimeStr)) {
                timeTv.setVisibility(View.VISIBLE);
                timeTv.setText(item.showTimeStr);
            } else {
                timeTv.setVisibility(View.GONE);
            }

            // A count of zero hides the block. Any other count is shown as formatted by
            // MathUtil.getMathStr.
            if (item.shareNum == 0) {
                shareLayout.setVisibility(View.GONE);
            } else {
                shareLayout.setVisibility(View.VISIBLE);
                shareTv.setText(MathUtil.getMathStr(item.shareNum));
            }
            if(item.viewNum == 0){
                reviewLayout.setVisibility(View.GONE);
            }else{
                reviewLayout.setVisibility(View.VISIBLE);
                reviewTv.setText(MathUtil.getMathStr(item.viewNum));
            }
            // hide the author when there is no room between the time and the share/review counts
            mItemView.post(() -> {
                int end = ((View) authorTv.getParent()).getWidth();
                // start is the time label's right edge, or 0 when the time is hidden. Positions
                // are read inside post so that they come from a finished layout pass. For example,
                // a time label ending at 300 px and a share block starting at 305 px give juli =
                // 5, so the source is hidden.
                int start = timeTv.getVisibility() == View.VISIBLE ? timeTv.getRight() : 0;
                int juli = 0;
                // The share block sits left of the review block, so it is the right-hand limit
                // when visible. With neither visible, end is the row's right edge.
                if (shareLayout.getVisibility() == View.VISIBLE) {
                    end = shareLayout.getLeft();
                } else if (reviewLayout.getVisibility() == View.VISIBLE) {
                    end = reviewLayout.getLeft();
                }
                juli = end - start;
                // This can hide a source that the first pass made visible.
                if (juli > 10 && !TextUtils.isEmpty(item.articleSource)) {
                    authorTv.setVisibility(View.VISIBLE);
                } else {
                    authorTv.setVisibility(View.GONE);
                }
            });
        }
        setUpView(item, position, adapter);
        mItemView.setOnClickListener(v -> {
            // Taps that DoubleClickChecker reports as a fast double click are ignored, so a quick
            // double tap does not add the detail screen twice.
            if (DoubleClickChecker.isFastDoubleClick()) return;
            showArticleDetail(item);
        });
    }

    /**
     * 显示详情界面
     * @param entity
     */
    private void showArticleDetail(ArticleEntity entity) {
        // The click is logged with the article id before the fragment is built. The entity is
        // passed twice: as a Serializable under articleEntity, and its id under articleId. The
        // row's context must be an LFActivity, or the cast throws ClassCastException.
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("article_id", entity.id);
        AnalyticsOps.addClickEvent(R.string.取经_取经文章点击, analyticsParams);
        ArticleDetailFragment fragment1 = GeneratedClassUtil.getInstance(ArticleDetailFragment.class);
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("articleEntity",entity);
        bundle1.putLong("articleId",entity.id);
        fragment1.setArguments(bundle1);
        LFFragmentManager.addFragment(((LFActivity) mItemView.getContext()).getSupportFragmentManager(),fragment1);
    }

    /**
     * Called after the shared meta views are bound. item may be null here.
     */
    public abstract void setUpView(ArticleEntity item, int position, MultiTypeAdapter adapter);
}
