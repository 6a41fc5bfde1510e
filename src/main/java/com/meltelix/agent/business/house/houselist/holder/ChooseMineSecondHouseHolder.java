/*
 * Second-hand row for a selection list that keeps the superclass selection behaviour but rewrites
 * the title and can prepend a reward badge. bindView first runs the superclass binding, then
 * overwrites mTextView1. When the model has a spider source, it hides mTextViewWanShan and inserts
 * a 奖励 tag into the tag layout.
 */
package com.meltelix.agent.business.house.houselist.holder;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;

public class ChooseMineSecondHouseHolder extends ChooseSecondHouseHolder {
    public ChooseMineSecondHouseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel model) {
        super.bindView(fragment, model);
        // Non-empty parts are joined with no separator, and "室" is added only after a room:
        // sub-estate "A区", building "3栋" and room "101" give "A区3栋101室".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSubEstateName())) {
            stringBuilder.append(model.getSubEstateName());
        }
        if (!TextUtils.isEmpty(model.getBuildingName())) {
            stringBuilder.append(model.getBuildingName());
        }
        if (!TextUtils.isEmpty(model.getRoom())) {
            stringBuilder.append(model.getRoom());
            stringBuilder.append("室");
        }
        mTextView1.setText(stringBuilder.toString());

        if(!TextUtils.isEmpty(model.getSpiderSource())){
            mTextViewWanShan.setVisibility(View.GONE);
            TextView textView = new TextView(fragment.getActivity());
            textView.setText("奖励");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setPadding(PixelUtil.dp2px(7), PixelUtil.dp2px(2), PixelUtil.dp2px(7), PixelUtil.dp2px(2));
            textView.setBackgroundResource(R.drawable.bg_small_txt_fbe69a);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = PixelUtil.dp2px(2);
            params.setMargins(margin, margin, margin, 0);
            // Index 0 places the badge ahead of any tags already in the layout after
            // super.bindView.
            mAutoWrapLineLayout.addView(textView, 0, params);
        }
    }
}
