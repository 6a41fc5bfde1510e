/*
 * Fills the selling point, owner attitude and surroundings texts of a house and decides whether
 * their block is shown. updateView always sets all three texts, using the "暂无描述" placeholder for
 * each empty field. It hides the block for houses whose id is above 1000000000, and also when all
 * three fields are empty.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;

public class HouseDescHolder {

    @BindView(R.id.主要卖点_title)
    TextView 主要卖点TitleTv;
    @BindView(R.id.业主心态_title)
    TextView 业主心态TitleTv;
    @BindView(R.id.周边配套_title)
    TextView 周边配套TitleTv;
    @BindView(R.id.主要卖点_content)
    TextView 主要卖点ContentTv;
    @BindView(R.id.业主心态_content)
    TextView 业主心态ContentTv;
    @BindView(R.id.周边配套_content)
    TextView 周边配套ContentTv;
    @BindView(R.id.wkHouseLayoutDesc)
    RelativeLayout wkHouseLayoutDesc;
    /**
     * The description content id is bound here, but updateView never uses it.
     */
    @BindView(R.id.房源描述_content)
    TextView 房源描述Tv;

    private final Unbinder bind;

    public HouseDescHolder(View view) {
        bind = ButterKnife.bind(this, view);
    }


    public void unbind() {
        if (bind != null) {
            bind.unbind();
        }
    }


    public void updateView(HouseDetailResponse.Data model) {
        // Texts are set before the visibility check, so they hold placeholders even when the block
        // ends up hidden.
        主要卖点ContentTv.setText(TextUtils.isEmpty(model.sellPoint)?"暂无描述":model.sellPoint);
        业主心态ContentTv.setText(TextUtils.isEmpty(model.ownerMotivation)?"暂无描述":model.ownerMotivation);
        周边配套ContentTv.setText(TextUtils.isEmpty(model.aroundSupport)?"暂无描述":model.aroundSupport);
        // Ids above 1000000000 get ExtHouseDescHolder's block instead, which uses the opposite
        // test.
        if(model.houseId > 1000000000){
            wkHouseLayoutDesc.setVisibility(View.GONE);
            return;
        }
        // Example: an empty sellPoint, ownerMotivation and aroundSupport hide the block, while any
        // one non-empty field shows it with placeholders in the other two.
        if(TextUtils.isEmpty(model.sellPoint) && TextUtils.isEmpty(model.ownerMotivation) && TextUtils.isEmpty(model.aroundSupport)){
            wkHouseLayoutDesc.setVisibility(View.GONE);
        }else {
            wkHouseLayoutDesc.setVisibility(View.VISIBLE);
        }
    }
}
