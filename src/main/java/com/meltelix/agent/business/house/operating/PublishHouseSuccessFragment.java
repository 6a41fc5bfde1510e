/*
 * Shows the screen that follows a successful house publish and offers two actions: start another
 * publish, or open the detail page of the house just published. initArgs fills mHouseId and
 * mHouseDetailType from the arguments. Both stay 0 when their keys are missing. mHouseDetailType
 * then decides the page-name analytics in onActivityCreated and which detail fragment
 * toHouseDetail opens. Clicks on the title bar go to a listener object built around this fragment.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.housedetail.detail.GrabSecondHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.PublishSuccessSelectListener;
import unnamed.PublishSuccessTitleListener;

public class PublishHouseSuccessFragment extends LFFragment {
    @BindView(R.id.publish_success_lftv)
    LFTitleView mTitleView;

    /**
     * Both fields default to 0 when the matching argument is absent. Type 0 falls into the default
     * branch of toHouseDetail.
     */
    int mHouseId;
    int mHouseDetailType;

    /**
     * The annotation names no view id. The click wiring for this method's view is set up in the
     * binding class.
     */
    @OnClick
    public void publishAgain(){
        AnalyticsOps.addClickEvent(R.string.发布二手房成功_再发一套);
        HousePublishFragment fragment = GeneratedClassUtil.getInstance(HousePublishFragment.class);
        Bundle bundle = new Bundle();
        // The service type is fixed at 2 whatever mHouseDetailType is, so "publish again" after a
        // rent listing still passes 2.
        bundle.putInt("mServiceType",2);
        fragment.setArguments(bundle);
        // This is added without a container id, unlike toHouseDetail, which targets
        // main_container.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    @OnClick
    public void examinehouse(){
        toHouseDetail();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_publish_house_success;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page name is recorded only for detail type 2. Other types leave the page unnamed
        // here.
        if (mHouseDetailType == 2) {
            AnalyticsOps.setPageName(this, R.string.发布二手房成功);
        }
        // initViews runs after super.onActivityCreated, so mTitleView is expected to be bound by
        // then.
        initViews();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // The containsKey guards keep the 0 defaults instead of overwriting them when a key is
        // missing.
        if (arguments.containsKey("mHouseId")) {
            mHouseId=arguments.getInt("mHouseId");
        }
        if (arguments.containsKey("mHouseDetailType")){
            mHouseDetailType=arguments.getInt("mHouseDetailType");
        }
    }

    public void initViews(){
        mTitleView.setTitleViewClickListener(new PublishSuccessTitleListener(this));
    }

    private void toHouseDetail() {
        AnalyticsOps.addClickEvent(R.string.发布二手房成功_查看已发房源);
        HouseDetailFragment fg;
        // Type 1 opens the rent detail and type 2 the second-hand detail. Any other value, for
        // example 0 from a missing argument or 3, opens the grab second-hand detail.
        switch (mHouseDetailType) {
            case 1:
                fg = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
                break;
            case 2:
                fg = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
                break;
            default:
                fg = GeneratedClassUtil.getInstance(GrabSecondHouseDetailFragment.class);
                break;
        }
        fg.setSelectListener(new PublishSuccessSelectListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("mHouseId", mHouseId);
        // fromPageType is always 1 from this screen, whichever detail fragment was picked.
        bundle.putInt("fromPageType", 1);
        fg.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fg, R.id.main_container);
    }
}
