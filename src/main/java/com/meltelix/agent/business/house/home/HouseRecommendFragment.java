/*
 * Shows a list of recommended new-house projects for the logged-in user's city and opens detail or
 * client-report pages from it. When the activity is created, init sets up the adapter and row
 * spacing, fills the request and hands it, with the list view, to a network listener that starts
 * the first load. Row actions arrive as EventBus events and are received only between onStart and
 * onStop. Each handler adds a new fragment at activity level and logs an analytics click.
 */
package com.meltelix.agent.business.house.home;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.home.widget.LinearItemDecoration;
import com.meltelix.agent.business.house.houselist.HouseListBaseFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.common.eventbus.NewHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.VerifiedStatusUtil;
import com.meltelix.agent.model.house.home.RecommendNewHouseRequest;
import com.meltelix.agent.model.houselist.NewHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DotUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsParams;
import unnamed.HouseRecommendListListener;

public class HouseRecommendFragment extends HouseListBaseFragment {

    @BindView(R.id.house_recommend_rv)
    BottomRefreshRecyclerView mHouseRecommendRv;
    /**
     * Created with the fragment; init sets its order type and city before it is handed to the list
     * listener.
     */
    final RecommendNewHouseRequest recommendNewHouseRequest = new RecommendNewHouseRequest();
    LFListNetworkListener lfNetworkListenerRv = null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_recommend;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init uses mHouseRecommendRv, so it runs here, after the fragment's view has been
        // created.
        init();
    }

    public void init() {
        AnalyticsOps.setPageName(this, R.string.推荐楼盘列表页);
        // Order type 0 and the user's city are both set before the first request is sent at the
        // end of init.
        recommendNewHouseRequest.orderType = 0;
        recommendNewHouseRequest.cityId = UserManager.getLoginData().cityId;
        HouseListAdapter houseListAdapter = new HouseListAdapter(this);
        mHouseRecommendRv.setAdapter(houseListAdapter);
        mHouseRecommendRv.addItemDecoration(new LinearItemDecoration(DotUtil.dp2px(getActivity(), 10)));
        lfNetworkListenerRv = new HouseRecommendListListener(this, this, mHouseRecommendRv, recommendNewHouseRequest, NewHouseListResponse.class);
        // The listener is kept in a field rather than a local so it stays reachable after init
        // returns; the first load starts immediately.
        lfNetworkListenerRv.sendTopRefreshRequest();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so detail and report events posted while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread whatever thread posted the event, which these handlers need
     * because they create and add fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailEvent(NewHouseListEvent.DetailEvent event) {
        Bundle bundle = new Bundle();
        // The sub-estate id travels under the key mSubEstateId. The detail fragment is created
        // through GeneratedClassUtil and receives this bundle before it is added.
        bundle.putInt("mSubEstateId", event.getSubEstateId());
        NewHouseDetailFragment fragment = GeneratedClassUtil.getInstance(NewHouseDetailFragment.class);
        fragment.setArguments(bundle);
        addFragment(fragment);
        AnalyticsParams p = new AnalyticsParams();
        p.put("new_house_id", event.getSubEstateId());
        AnalyticsOps.addClickEvent(R.string.推荐楼盘列表页_列表_点击查看详情, p);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(NewHouseListEvent.ReportActionEvent event) {
        // Only a user who passes the verification check can open the report page. Otherwise
        // nothing is opened and no click is logged.
        if (new VerifiedStatusUtil().checkVerified(getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putInt("reportSubEstateId", event.getSubEstateId());
            bundle.putString("reportEstateName", event.getSubEstateName());
            AddNewHouseBackupFragment fragment = GeneratedClassUtil.getInstance(AddNewHouseBackupFragment.class);
            fragment.setArguments(bundle);
            addFragment(fragment);
            AnalyticsParams p = new AnalyticsParams();
            p.put("new_house_id", event.getSubEstateId());
            AnalyticsOps.addClickEvent(R.string.推荐楼盘列表页_列表_点击报备客户, p);
        }
    }

    @Override
    public void addFragment(Fragment fragment) {
        // Adds to the activity's support fragment manager rather than this fragment's child
        // manager, so the new page sits at activity level.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }
}
