/*
 * Loads the first page of up to 20 recommended new houses for the agentId passed in the arguments.
 * The request's response goes to a listener built with this fragment. initListViews rebuilds the
 * linear layout with one inflated row for each non-null entity in RecommendNewHouseList.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.im.agenthouse.RecommendNewHouseEntity;
import com.meltelix.agent.model.im.agenthouse.RecommendNewHouseListRequest;
import com.meltelix.agent.model.im.agenthouse.RecommendNewHouseListResponse;

import java.util.ArrayList;

import unnamed.NewHouseRecommendNetworkListener;

public class IMAgentNewHouseFragment extends LFFragment {

    /**
     * Stays 0 when the arguments have no agentId, and the request is still sent with that value.
     */
    public int agentId;
    private View convertView;
    @BindView(R.id.agent_new_layout)
    public LinearLayout mLinearLayout;
    private ViewHolder mViewHolder;
    /**
     * Filled outside this class; while it is null, initListViews draws nothing.
     */
    public ArrayList<RecommendNewHouseEntity> RecommendNewHouseList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("agentId")) {
            agentId = bundle.getInt("agentId");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_imagentnewhouse_layout;
    }

    public void initViews() {
        sendRecommendNewHouseListService();
    }

    public void initListViews() {
        // A null list leaves any existing rows in place, because the clear below is skipped.
        if (RecommendNewHouseList == null) {
            return;
        }
        mLinearLayout.removeAllViews();
        for (int i = 0; i < RecommendNewHouseList.size(); i++) {

            // 每一项都需要独立的 View，同一个 View 不能被添加两次
            convertView = View.inflate(getActivity(), R.layout.fragment_agent_new_house_layout, null);
            mViewHolder = (ViewHolder) convertView.getTag();
            // A freshly inflated row gets its holder here, and the holder is stored in the row's
            // tag.
            if (mViewHolder == null) {
                mViewHolder = new ViewHolder();
                mViewHolder.icon = (ImageView) convertView.findViewById(R.id.agent_new_house_icon);
                mViewHolder.estateName = (TextView) convertView.findViewById(R.id.new_house_estate_tv);
                mViewHolder.attribute = (TextView) convertView.findViewById(R.id.new_house_attribute_tv);
                mViewHolder.averagePrice = (TextView) convertView.findViewById(R.id.new_house_average_tv);
                mViewHolder.recommend = (TextView) convertView.findViewById(R.id.new_house_recommend_tv);
                mViewHolder.newAddHouse = (TextView) convertView.findViewById(R.id.new_add_house_tv);
                mViewHolder.totalMoney = (TextView) convertView.findViewById(R.id.new_house_total_money);
                convertView.setTag(mViewHolder);
            }

            RecommendNewHouseEntity entity = RecommendNewHouseList.get(i);
            // Null entities get no row, so the row count can be lower than the list size.
            if (entity != null) {
                PicLoader.getInstance().load(this, entity.imageUrl, mViewHolder.icon);
                mViewHolder.estateName.setText(entity.estateName);
                // Area bounds are shown as whole numbers through intValue. For example, district
                // "A", town "B" and a range of 80.5 to 120.9 produce "A B 80㎡ -120㎡".
                mViewHolder.attribute.setText(entity.districtName + " " + entity.townName + " " + entity.startSpace.intValue() + "㎡ -" + entity.endSpace.intValue() + "㎡");
                mViewHolder.averagePrice.setText(entity.unitPrice + "元/㎡");
                // The recommend and new badges are shown only when their flags equal 1; any other
                // value hides them.
                mViewHolder.recommend.setVisibility(entity.isRecommend == 1 ? View.VISIBLE : View.GONE);
                mViewHolder.newAddHouse.setVisibility(entity.isNew == 1 ? View.VISIBLE : View.GONE);
                // Also shown as a whole number: a start total of 350.8 shows as "350万起".
                mViewHolder.totalMoney.setText(entity.startTotalPrice.intValue() + "万起");
                // The rows are appended; the layout is cleared before each rebuild, so a repeated
                // call does not add the same rows twice.
                mLinearLayout.addView(convertView);
            }

        }

    }


    private void sendRecommendNewHouseListService() {
        RecommendNewHouseListRequest request = new RecommendNewHouseListRequest();
        request.agentId = agentId;
        // Only the first page is requested: start index 0 and at most 20 entries.
        request.startIndex = 0;
        request.pageSize = 20;
        loadData(request, RecommendNewHouseListResponse.class, new NewHouseRecommendNetworkListener(this, getActivity()));
    }

    /**
     * Holds the row's child views so they are looked up once, when the row is inflated.
     */
    class ViewHolder {
        ImageView icon;
        TextView estateName;
        TextView attribute;
        TextView averagePrice;
        TextView recommend;
        TextView newAddHouse;
        TextView totalMoney;
    }
}
