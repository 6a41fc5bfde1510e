/*
 * Shows a house's follow-up history as a plain vertical list. setView reads a parcelable list
 * under "model" from the arguments. For each entry it appends a GenjinHistoryView, showing the
 * note text and a time formatted by DateUtil.displayTime, to the scroll layout's LinearLayout. The
 * rows are built once, in onViewCreated, with no adapter or recycling.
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
import com.meltelix.agent.model.housedetail.HouseFollowsModel;

import java.util.ArrayList;

public class HouseGenjinListFragment extends LFFragment {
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
        titleview.setTitle("房源跟进");
        setView();
    }

    private void setView() {
        ArrayList<HouseFollowsModel> model = getArguments().getParcelableArrayList("model");
        // A null or empty list hides the container instead of showing it empty; otherwise the rows
        // are added in list order, so the first entry ends up on top.
        if(model!=null&&model.size()>0){
            for (int i = 0; i < model.size(); i++) {
                HouseFollowsModel data = model.get(i);
                GenjinHistoryView priceHistoryView = new GenjinHistoryView(getContext());
                priceHistoryView.contentTv.setText(data.content);
                priceHistoryView.dateTV.setText(DateUtil.displayTime(data.createTime));
                linearLayout.addView(priceHistoryView);
            }
        }else {
            linearLayout.setVisibility(View.GONE);
        }

    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_house_scroll;
    }

    /**
     * A row view that inflates its layout into itself and exposes both text views as final public
     * fields, so the fragment fills them in directly after construction.
     */
    public static class GenjinHistoryView extends RelativeLayout {
        public final TextView contentTv;
        public final TextView dateTV;

        public GenjinHistoryView(Context context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.item_house_genjin_history, this);
            contentTv = (TextView) findViewById(R.id.genjin_content_tv);
            dateTV = (TextView) findViewById(R.id.genjin_date_tv);
        }
    }
}
