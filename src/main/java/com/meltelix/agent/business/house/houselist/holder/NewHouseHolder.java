/*
 * Binds a project row: name, area range with district and town, unit and starting total prices,
 * image, optional stats, commission and news sections, and recommend and new markers. Clicks are
 * not handled here but turned into EventBus events for reporting and detail plus analytics, so
 * whoever subscribes decides what happens. The news section collapses to one line with a 展开/收起
 * toggle driven by posted layout checks.
 */
package com.meltelix.agent.business.house.houselist.holder;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.NewHouseListEvent;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;

import unnamed.AnalyticsParams;

public class NewHouseHolder extends BaseHouseViewHodler {

    ImageView mImageView;
    TextView mTextView1, mTextView2, mTextView3, mTextView4, mTextView5, mTextView6, mTextView8, mTextView7, mExpansionCollapeTextView;
    /**
     * Some of these views are absent in one of the layouts this holder is built with, so bindView
     * null-checks mTextView5, mTextView6, mTextView7, dongTaiLayout and yongjinLayout before use.
     */
    View underLineView, dongTaiLayout, yongjinLayout, addNewView, recommendView;

    public NewHouseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        mImageView = (ImageView) view.findViewById(R.id.img);
        mTextView1 = (TextView) view.findViewById(R.id.tv_1);
        mTextView2 = (TextView) view.findViewById(R.id.tv_2);
        mTextView3 = (TextView) view.findViewById(R.id.tv_3);
        mTextView4 = (TextView) view.findViewById(R.id.tv_4);
        mTextView5 = (TextView) view.findViewById(R.id.tv_5);
        mTextView6 = (TextView) view.findViewById(R.id.tv_6);
        mTextView7 = (TextView) view.findViewById(R.id.tv_7);
        mTextView8 = (TextView) view.findViewById(R.id.tv_8);
        mExpansionCollapeTextView = (TextView) view.findViewById(R.id.tv_expansion_collape);
        dongTaiLayout = view.findViewById(R.id.layout_dongtai);
        yongjinLayout = view.findViewById(R.id.layout_yongjin);
        underLineView = view.findViewById(R.id.v_underline);
        addNewView = view.findViewById(R.id.img_new_add);
        recommendView = view.findViewById(R.id.img_recommend);
    }

    @Override
    public void bindView(Fragment f, final BaseHouseListModel model) {
        // The estate name seeds the builder and the sub-name is appended with no separator when
        // non-empty.
        StringBuilder sb = new StringBuilder(model.getEstateName());
        if (!TextUtils.isEmpty(model.getEstateSubName())) sb.append(model.getEstateSubName());
        mTextView1.setText(sb.toString());
        mTextView2.setText(f.getString(R.string.house_list_new_tv2, model.getStartSpace(), model.getEndSpace(), model.getDistrictName(), model.getTownName()));
        mTextView3.setText(getUnitPrice(model));
        mTextView4.setText(getStartTotalPrice(model));
        // Stats text comes straight from seeTimes and turnover, e.g. 12 and 3 give 带看 12次 成交 3人.
        if (mTextView5 != null)
            mTextView5.setText("带看 " + model.getSeeTimes() + "次 成交 " + model.getTurnover() + "人");
        if (mTextView6 != null) {
            // Listeners are reset on every bind, so a recycled row posts events for the model it
            // currently shows.
            mTextView6.setOnClickListener(view -> {
                        NewHouseListEvent.ReportActionEvent reportActionEvent = new NewHouseListEvent.ReportActionEvent(model.getSubEstateId(), model.getEstateName());
                        EventBus.getDefault().post(reportActionEvent);
                        AnalyticsOps.addClickEvent(R.string.房源首页_推荐楼盘_报备客户);
                    }
            );
        }
        //图片
        PicLoader.getInstance().loadRoundCornersImg(f, model.getImageUrl(), mImageView, PixelUtil.dp2px(5), R.drawable.list_no_pic, R.drawable.list_no_pic);

        if (mTextView7 != null) {
            mTextView7.setText(model.getCommissionTotalDesc());
        }
        if (dongTaiLayout != null) {
            if (TextUtils.isEmpty(model.getNews())) {
                dongTaiLayout.setVisibility(View.GONE);
            } else {
                dongTaiLayout.setVisibility(View.VISIBLE);
                // Max lines is set to 2 before layout so that, after the 600ms delay, a line count
                // above 1 shows the text needs more than one line; only then is the toggle shown,
                // and the text is collapsed to one line.
                mTextView8.setMaxLines(2);
                mTextView8.setText(model.getNews());
                mExpansionCollapeTextView.setVisibility(View.GONE);
                mTextView8.postDelayed(() -> {
                    mExpansionCollapeTextView.setVisibility(
                            mTextView8.getLineCount() > 1 ? View.VISIBLE : View.GONE);
                    mTextView8.setMaxLines(1);
                }, 600);
            }
            // Resets the toggle state a recycled row may still carry from an earlier expand.
            mExpansionCollapeTextView.setSelected(false);
            dongTaiLayout.setOnClickListener(view -> {
                // Click toggles between 5 lines and 1; the post waits for relayout, then a line
                // count above 1 means expanded, e.g. 3-line news shows 收起 after the first click
                // and 展开 after the second.
                if (mTextView8.getMaxLines() < 5) mTextView8.setMaxLines(5);
                else mTextView8.setMaxLines(1);
                mTextView8.post(() -> {
                    if (mTextView8.getLineCount() > 1) {
                        mExpansionCollapeTextView.setText("收起");
                        mExpansionCollapeTextView.setSelected(true);
                    } else {
                        mExpansionCollapeTextView.setText("展开");
                        mExpansionCollapeTextView.setSelected(false);
                    }
                });
            });
        }
        // The commission section shows only when commissionPlanNum is nonzero.
        if (yongjinLayout != null && model.getCommissionPlanNum() == 0) {
            yongjinLayout.setVisibility(View.GONE);
        } else if (yongjinLayout != null) {
            yongjinLayout.setVisibility(View.VISIBLE);
        }
        // The underline hides only when both sections exist and are gone; if either is missing
        // from the layout, its visibility is left as it was.
        if (dongTaiLayout != null && yongjinLayout != null && dongTaiLayout.getVisibility() == View.GONE && yongjinLayout.getVisibility() == View.GONE) {
            underLineView.setVisibility(View.GONE);
        } else if (dongTaiLayout != null && yongjinLayout != null) {
            underLineView.setVisibility(View.VISIBLE);
        }
        recommendView.setVisibility(model.getIsRecommend() == 1 ? View.VISIBLE : View.GONE);
        addNewView.setVisibility(model.getIsNew() == 1 ? View.VISIBLE : View.GONE);

        itemView.setOnClickListener(view -> {
            NewHouseListEvent.DetailEvent event = new NewHouseListEvent.DetailEvent(model.getSubEstateId());
            // getAdapterPosition is read at click time, so the event carries the row's current
            // position rather than the one at bind.
            event.setPosition(getAdapterPosition());
            EventBus.getDefault().post(event);
            // Recommended rows also log an analytics click keyed by the sub-estate id.
            if (model.getIsRecommend() == 1) {
                AnalyticsParams params = new AnalyticsParams();
                params.put("new_house_id", event.getSubEstateId());
                AnalyticsOps.addClickEvent(R.string.房源首页_推荐楼盘_查看楼盘详情, params);
            }
        });

    }

    /**
     * Returns 价格待定 for a null model or an empty, non-numeric or non-positive price, e.g. "0" and
     * "abc" both give 价格待定; otherwise the value passes through subZeroAndDot and gets 万元起
     * appended.
     */
    private String getStartTotalPrice(BaseHouseListModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.getStartTotalPrice())) {
                try {
                    if (Double.valueOf(model.getStartTotalPrice()) <= 0) {
                        return "价格待定";
                    } else {
                        return subZeroAndDot(model.getStartTotalPrice()) + "万元起";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "价格待定";
                }
            } else {
                return "价格待定";
            }
        } else {
            return "价格待定";
        }
    }

    /**
     * Same rules as getStartTotalPrice with 元/㎡ as the suffix; Double.valueOf throwing on bad text
     * is caught and mapped to 价格待定.
     */
    private String getUnitPrice(BaseHouseListModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.getUnitPrice())) {
                try {
                    if (Double.valueOf(model.getUnitPrice()) <= 0) {
                        return "价格待定";
                    } else {
                        return subZeroAndDot(model.getUnitPrice()) + "元/㎡";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "价格待定";
                }
            } else {
                return "价格待定";
            }
        } else {
            return "价格待定";
        }
    }

}
