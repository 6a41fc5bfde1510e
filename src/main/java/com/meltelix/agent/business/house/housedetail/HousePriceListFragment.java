/*
 * Draws a house's change history as a vertical timeline. setView reads a parcelable list of
 * HouseChangeModel under "model" and adds one PriceHistoryView per entry. Each view shows the
 * event type and detail joined by a comma, plus the creation time formatted by
 * DateUtil.displayTime. Each row has connector lines above and below its marker. The outer lines
 * are hidden on the first and last rows, so the line runs only between entries. An absent or empty
 * list hides the container.
 */
package com.meltelix.agent.business.house.housedetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.housedetail.HouseChangeModel;

import java.util.ArrayList;

public class HousePriceListFragment extends LFFragment {

    private LFTitleView titleview;
    private LinearLayout linearLayout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_house_scroll, container, false);
        }
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle onSavedInstanceState) {
        super.onViewCreated(view, onSavedInstanceState);
        titleview = (LFTitleView) view.findViewById(R.id.titleview);
        linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
        titleview.setTitle("房源历程");
        setView();

    }

    private void setView() {
        ArrayList<HouseChangeModel> model = getArguments().getParcelableArrayList("model");
        if (model != null && model.size() > 0) {

            for (int i = 0; i < model.size(); i++) {
                HouseChangeModel data = model.get(i);
                // 首尾项隐藏外侧的连接线
                PriceHistoryView priceHistoryView = new PriceHistoryView(getContext());
                // With three entries, row 0 hides its top line, row 2 hides its bottom line and
                // row 1 keeps both. A single entry is both first and last, so it needs this branch
                // to drop both lines; the i == 0 branch alone would leave its bottom line showing.
                if (model.size() == 1) {
                    priceHistoryView.dividerTopV.setVisibility(View.GONE);
                    priceHistoryView.dividerBottomV.setVisibility(View.GONE);
                } else if (i == 0) {
                    priceHistoryView.dividerTopV.setVisibility(View.GONE);
                } else if (i == model.size() - 1) {
                    priceHistoryView.dividerBottomV.setVisibility(View.GONE);
                }
                // The text reads as type, then a comma, then detail; string concatenation renders
                // a null detail as "null".
                priceHistoryView.detailTv.setText(data.getType() + "," + data.houseEventDetail);
                priceHistoryView.datetimeTv.setText(DateUtil.displayTime(data.createTime));
                linearLayout.addView(priceHistoryView);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_house_scroll;
    }

    /**
     * A timeline row whose marker, both connector views and both text views are final public
     * fields, so the caller can switch each line on or off by position and set the texts.
     */
    public static class PriceHistoryView extends RelativeLayout {
        public final View redCircleV;
        public final View dividerTopV;
        public final View dividerBottomV;
        public final TextView detailTv;
        public final TextView datetimeTv;

        public PriceHistoryView(Context context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.item_house_price_history, this);
            redCircleV = findViewById(R.id.red_circle_v);
            dividerTopV = findViewById(R.id.divider_top_v);
            dividerBottomV = findViewById(R.id.divider_bottom_v);
            detailTv = (TextView) findViewById(R.id.detail_tv);
            datetimeTv = (TextView) findViewById(R.id.datetime_tv);
        }
    }
}
