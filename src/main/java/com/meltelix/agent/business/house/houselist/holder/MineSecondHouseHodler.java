/*
 * Extends the SecondHouseHodler binding: after the parent fills the row, it rebuilds the title
 * from sub-estate, building and room, adds a small reward label to the tag row when the model has
 * a spider source, writes a status line from houseState and sets the top, grab and mNoUpTextView
 * markers.
 */
package com.meltelix.agent.business.house.houselist.holder;

import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;

/**
 * 二手房 holder
 */

public class MineSecondHouseHodler extends SecondHouseHodler {

    public MineSecondHouseHodler(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(Fragment f, BaseHouseListModel model) {
        // Called first so the title, status and marker visibility set below override the parent's
        // values.
        super.bindView(f, model);
        StringBuilder mSb1 = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSubEstateName())) {
            mSb1.append(model.getSubEstateName());
        }
        if (!TextUtils.isEmpty(model.getBuildingName())) {
            mSb1.append(model.getBuildingName());
        }
        // Parts are joined with no separator and room gets the 室 suffix only when present, e.g.
        // sub-estate A, building 3, room 201 gives A3201室.
        if (!TextUtils.isEmpty(model.getRoom())) {
            mSb1.append(model.getRoom());
            mSb1.append("室");
        }
        mTextView1.setText(mSb1.toString());

        // 奖励
        if (!TextUtils.isEmpty(model.getSpiderSource())) {
            // mTextViewWanShan is hidden in both branches; the spider source only decides whether
            // the reward label is added.
            mTextViewWanShan.setVisibility(View.GONE);

            TextView reward = new TextView(f.getActivity());
            reward.setText("奖励");
            reward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            reward.setPadding(PixelUtil.dp2px(7), PixelUtil.dp2px(2), PixelUtil.dp2px(7), PixelUtil.dp2px(2));
            reward.setBackgroundResource(R.drawable.bg_small_txt_fbe69a);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = PixelUtil.dp2px(2);
            lp.setMargins(margin, margin, margin, 0);

            // Index 0 puts the label ahead of the views already in the row; margins are 2dp on
            // left, top and right with none below.
            mAutoWrapLineLayout.addView(reward, 0, lp);
        } else {
            mTextViewWanShan.setVisibility(View.GONE);
        }

        // 房源状态：
        int state = model.houseState;
        switch (state) {
            case 2:
                mTextView7.setText(Html.fromHtml(f.getString(R.string.house_list_maintenance_shelves)));
                break;
            case 4:
                mTextView7.setText(R.string.house_list_maintenance_un_shelves);
                break;
            case 5:
                mTextView7.setText(R.string.house_list_maintenance_wait_shelves);
                break;
            default:
                mTextView7.setText("房源状态：？");
                break;
        }

        // The top marker needs both isTopHouse 2 and maintenance 0; mNoUpTextView is always hidden
        // in this subclass.
        mTopTextView.setVisibility(model.getIsTopHouse() == 2 && model.getMaintenance() == 0 ? View.VISIBLE : View.GONE);
        mGrapTextView.setVisibility(model.getIsGrab() == 1 ? View.VISIBLE : View.GONE);
        mNoUpTextView.setVisibility(View.GONE);
    }
}
