/*
 * Rent row for the grab list that reuses the rent binding, then rewrites the title, rebuilds the
 * tag chips, shows a marked-invalid count and hides the grab text. The overridden initItemClick
 * installs a row click that opens nothing directly. Instead it posts a VerifyGrapRentEvent
 * carrying house id, plate type and adapter position for a subscriber to handle.
 */
package com.meltelix.agent.business.house.houselist.holder;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.GrabHouseListEvent;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;


public class GrabRentHouseHolder extends RentHouseHolder {
    public GrabRentHouseHolder(Fragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void bindView(Fragment fragment, BaseHouseListModel model) {
        super.bindView(fragment, model);

        // Parts are concatenated without separators and empty ones are skipped, e.g. "A区" + "3栋" +
        // "101" gives "A区3栋101室".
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

        // Clears chips left by the previous model, since a recycled holder would otherwise keep
        // adding to them.
        mAutoWrapLineLayout.removeAllViews();
        if (!TextUtils.isEmpty(model.getHouseTag())) {
            String[] tagStrs = model.getHouseTag().split(",");
            // At most the first three split entries are read, and empty ones are skipped but still
            // count, so "a,,b,c" shows only a and b; split also drops trailing empties.
            for (int i = 0, n = (tagStrs.length > 3 ? 3 : tagStrs.length); i < n; i++) {
                String str = tagStrs[i];
                if (!TextUtils.isEmpty(str)) {
                    TextView textView = new TextView(this.fragment.getActivity());
                    textView.setText(str);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textView.setPadding(PixelUtil.dp2px(7), PixelUtil.dp2px(2), PixelUtil.dp2px(7), PixelUtil.dp2px(2));
                    textView.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = PixelUtil.dp2px(2);
                    params.setMargins(margin, margin, margin, 0);
                    mAutoWrapLineLayout.addView(textView, params);
                }
            }
            // Visible whenever houseTag is non-empty, even if every entry read was empty and no
            // chip was added.
            mAutoWrapLineLayout.setVisibility(View.VISIBLE);
        } else {
            mAutoWrapLineLayout.setVisibility(View.GONE);
        }
        if (model.totalTagNumber > 0) {
            mTextView7.setVisibility(View.VISIBLE);
            // The count is formatted into the string resource and rendered as HTML.
            mTextView7.setText(Html.fromHtml(fragment.getString(R.string.grap_house_item_mark_invalid, model.totalTagNumber)));
        } else {
            mTextView7.setVisibility(View.GONE);
        }
        mTextViewGrap.setVisibility(View.GONE);
    }
    @Override
    protected void initItemClick(BaseHouseListModel model) {
        itemView.setOnClickListener(v ->{
            GrabHouseListEvent.VerifyGrapRentEvent grapRentEvent=new GrabHouseListEvent.VerifyGrapRentEvent(model.getHouseId(),model.plateType,getAdapterPosition());
            EventBus.getDefault().post(grapRentEvent);
        });

    }
}
