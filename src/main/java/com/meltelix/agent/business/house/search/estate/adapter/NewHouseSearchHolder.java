/*
 * Binds one house list model into a row: name, area and district text, unit and starting total
 * prices, viewing and deal counts, commission, an expandable news line, badges and an image.
 * Several views are null-checked because the layout may not contain them. Taps on the row first
 * call the adapter's listener and, in single-select mode, toggle the model's takenMonekyCoin flag
 * between 0 and 1 and switch the background to match, so the selection lives in the model and
 * survives rebinding.
 */
package com.meltelix.agent.business.house.search.estate.adapter;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.holder.BaseHouseViewHodler;
import com.meltelix.agent.common.eventbus.NewHouseListEvent;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.houselist.BaseHouseListModel;


public class NewHouseSearchHolder extends BaseHouseViewHodler {
    ImageView mImageView;
    TextView mTextView1;
    TextView mTextView2;
    TextView mTextView3;
    TextView mTextView4;
    TextView mTextView5;
    TextView mTextView6;
    TextView mTextView7;
    TextView mTextView8;
    TextView mExpansionCollapeTextView;
    View dongTaiLayout;
    View yongjinLayout;
    View underLineView;
    View addNewView;
    View recommendView;
    /**
     * Supplied by the adapter at creation and called on every row tap, before any selection
     * change.
     */
    final NewHouseListAdapter.OnItemClickListener onItemClickListener;
    final int isSingleSelect;

    public NewHouseSearchHolder(View itemView, NewHouseListAdapter.OnItemClickListener onItemClickListener, int isSingleSelect) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        this.isSingleSelect = isSingleSelect;
    }

    @Override
    public void initView(View contentView) {
        mImageView = contentView.findViewById(R.id.img);
        mTextView1 = contentView.findViewById(R.id.tv_1);
        mTextView2 = contentView.findViewById(R.id.tv_2);
        mTextView3 = contentView.findViewById(R.id.tv_3);
        mTextView4 = contentView.findViewById(R.id.tv_4);
        mTextView5 = contentView.findViewById(R.id.tv_5);
        mTextView6 = contentView.findViewById(R.id.tv_6);
        mTextView7 = contentView.findViewById(R.id.tv_7);
        mTextView8 = contentView.findViewById(R.id.tv_8);
        mExpansionCollapeTextView = contentView.findViewById(R.id.tv_expansion_collape);
        dongTaiLayout = contentView.findViewById(R.id.layout_dongtai);
        yongjinLayout = contentView.findViewById(R.id.layout_yongjin);
        underLineView = contentView.findViewById(R.id.v_underline);
        addNewView = contentView.findViewById(R.id.img_new_add);
        recommendView = contentView.findViewById(R.id.img_recommend);

    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel baseHouseListModel) {
        //小区名称  小区名字+楼栋名字
        StringBuilder stringBuilder = new StringBuilder(baseHouseListModel.getEstateName());
        // The sub-name is appended directly after the estate name with no separator.
        if (!TextUtils.isEmpty(baseHouseListModel.getEstateSubName())) {
            stringBuilder.append(baseHouseListModel.getEstateSubName());
        }
        mTextView1.setText(stringBuilder.toString());
        //小区建筑面积面积 \ 小区所在区域 \ 小区所在镇
        mTextView2.setText(fragment.getString(R.string.house_list_new_tv2, baseHouseListModel.getStartSpace(), baseHouseListModel.getEndSpace(), baseHouseListModel.getDistrictName(), baseHouseListModel.getTownName()));
        mTextView3.setText(getUnitPrice(baseHouseListModel));
        //TODO 起价钱是否应该集中处理
        mTextView4.setText(getStartTotalPrice(baseHouseListModel));
        // These views come from findViewById and are null when the layout has no such id, so each
        // is guarded.
        if (mTextView5 != null) {
            mTextView5.setText("带看" + " " + baseHouseListModel.getSeeTimes() + "次" + " " + "成交" + " " + baseHouseListModel.getTurnover() + "人");
        }
        if (mTextView6 != null) {
            // Tapping posts a report event carrying the sub-estate id and name on the default
            // EventBus instead of calling back into the adapter.
            mTextView6.setOnClickListener(view -> {
                NewHouseListEvent.ReportActionEvent event = new NewHouseListEvent.ReportActionEvent(baseHouseListModel.getSubEstateId(), baseHouseListModel.getEstateName());
                EventBus.getDefault().post(event);
            });
        }
        PicLoader.getInstance().load(fragment, baseHouseListModel.getImageUrl(), mImageView, R.drawable.list_no_pic);

        //佣金总额
        if (mTextView7 != null) {
            mTextView7.setText(baseHouseListModel.getCommissionTotalDesc());
        }

        //动态
        if (dongTaiLayout != null) {
            if (TextUtils.isEmpty(baseHouseListModel.getNews())) {
                //没有动态就隐藏
                dongTaiLayout.setVisibility(View.GONE);
            } else {
                // The news is first laid out with up to two lines so the line count can show
                // whether it wraps; after 600 ms a count of 2 reveals the toggle and collapses the
                // text to one line, while a count of 1 keeps the toggle hidden.
                dongTaiLayout.setVisibility(View.VISIBLE);
                mTextView8.setMaxLines(2);
                mTextView8.setText(baseHouseListModel.getNews());
                mExpansionCollapeTextView.setVisibility(View.GONE);
                mTextView8.postDelayed(() -> {
                    mExpansionCollapeTextView.setVisibility(mTextView8.getLineCount() <= 1 ? View.GONE : View.VISIBLE);
                    mTextView8.setMaxLines(1);
                }, 600);
            }
            mExpansionCollapeTextView.setSelected(false);
            // Each tap switches between 5 lines and 1 line; the line count is checked in a post so
            // it is read after the new limit has been laid out, and more than one line shows "收起"
            // with the toggle selected.
            dongTaiLayout.setOnClickListener(view -> {
                if (mTextView8.getMaxLines() < 5) {
                    mTextView8.setMaxLines(5);
                } else {
                    mTextView8.setMaxLines(1);
                }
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

        //佣金
        if (yongjinLayout != null) {
            // A commission plan count of 0 hides the commission block.
            if (baseHouseListModel.getCommissionPlanNum() == 0) {
                yongjinLayout.setVisibility(View.GONE);
            } else {
                yongjinLayout.setVisibility(View.VISIBLE);
            }
        }


        // The underline is hidden only when both blocks exist and are hidden, shown when both
        // exist and either is visible, and left as is when either block is missing.
        if (dongTaiLayout != null && yongjinLayout != null
                && dongTaiLayout.getVisibility() == View.GONE
                && yongjinLayout.getVisibility() == View.GONE) {
            underLineView.setVisibility(View.GONE);
        } else if (dongTaiLayout != null && yongjinLayout != null) {
            underLineView.setVisibility(View.VISIBLE);
        }

        // Only a value of exactly 1 shows the badge.
        recommendView.setVisibility(baseHouseListModel.getIsRecommend() == 1 ? View.VISIBLE : View.GONE);

        addNewView.setVisibility(baseHouseListModel.getIsNew() == 1 ? View.VISIBLE : View.GONE);

        // Backgrounds are set only in single-select mode, and only for flag values 0 and 1.
        if (baseHouseListModel.getTakenMonekyCoin() == 0 && isSingleSelect == 1) {
            itemView.setBackgroundResource(R.drawable.nine_select_nocheck);
        } else if (baseHouseListModel.getTakenMonekyCoin() == 1 && isSingleSelect == 1) {
            itemView.setBackgroundResource(R.drawable.nine_select_checked);
        }
        itemView.setOnClickListener(view -> {
            onItemClickListener.onItemClick(getLayoutPosition(), view);
            if (isSingleSelect == 0) return;

            // The flag is flipped in the model itself, so a later bind of the same item shows the
            // same state.
            if (baseHouseListModel.getTakenMonekyCoin() == 0) {
                baseHouseListModel.setTakenMonekyCoin(1);
                itemView.setBackgroundResource(R.drawable.nine_select_checked);
            }else {
                baseHouseListModel.setTakenMonekyCoin(0);
                itemView.setBackgroundResource(R.drawable.nine_select_nocheck);
            }

        });

    }

    //起始总价，也叫 总额
    private String getStartTotalPrice(BaseHouseListModel baseHouseListModel) {
        // A unit price of "0.00" or "0" also gives "价格待定", even when a starting total is present;
        // e.g. total "120.00" with unit price "15000" gives subZeroAndDot("120.00") followed by
        // "万元起".
        if (baseHouseListModel != null && !TextUtils.isEmpty(baseHouseListModel.getStartTotalPrice())) {
            if (TextUtils.equals("0.00", baseHouseListModel.getUnitPrice())
                    || TextUtils.equals("0", baseHouseListModel.getUnitPrice())) {
                return "价格待定";
            }
            return subZeroAndDot(baseHouseListModel.getStartTotalPrice()) + "万元起";
        } else {
            return "价格待定";
        }
    }

    //单价
    private String getUnitPrice(BaseHouseListModel baseHouseListModel) {
        // "0.00" or "0" gives "价格待定", any other non-empty value gets the "元/㎡" suffix, and a null
        // model or empty price gives an empty string.
        if (baseHouseListModel != null) {
            if (TextUtils.equals("0.00", baseHouseListModel.getUnitPrice())
                    || TextUtils.equals("0", baseHouseListModel.getUnitPrice())) {
                return "价格待定";
            } else if (!TextUtils.isEmpty(baseHouseListModel.getUnitPrice())) {
                return subZeroAndDot(baseHouseListModel.getUnitPrice()) + "元/㎡";
            }
        }
        return "";
    }


}
