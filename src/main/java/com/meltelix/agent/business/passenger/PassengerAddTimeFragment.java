/*
 * Shows a dimmed pop-up listing follow-up time entries for one customer. init reads the customer
 * id and mobile from the arguments, requests the entries, fades in the gray backdrop and, after a
 * short delay, animates the center panel in. setViewData turns the public dataList into the list
 * adapter, so dataList must be filled before it runs. A row's agent click opens that agent's home
 * page, a header tap opens the customer detail tabs, and a backdrop tap closes the pop-up through
 * notifySelect(null).
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.passenger.adapter.PassengerAddTimeAdapter;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.passenger.PassengerAddTimeMode;
import com.meltelix.agent.model.passenger.passengerRequest.AddTimeRequest;
import com.meltelix.agent.model.passenger.passengerResponse.AddTimeResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.List;

import unnamed.PassengerAddTimeNetworkListener;
import unnamed.PassengerAddTimeSelectListener;

public class PassengerAddTimeFragment extends LFFragment {


    @BindView(R.id.alphaLayout_share)
    View mAlphaLayout;
    @BindView(R.id.centerLayout)
    LinearLayout mCenterLayout;

    @BindView(R.id.passenger_add_time_list)
    ListView mPassenagerAddTimeView;

    /**
     * Read with getInt, so it is 0 when "cusId" is absent; it is passed on as the customer id for
     * the detail page.
     */
    int cusId;
    PassengerAddTimeAdapter mTAdapter;
    /**
     * Stays null when "cusMobile" is missing, and is then sent as-is in the request.
     */
    String mobile;


    public List<PassengerAddTimeMode> dataList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }


    /**
     * Runs from onActivityCreated, after the bound views exist, because it measures and animates
     * them.
     */
    void init() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("cusMobile")) {
                mobile = args.getString("cusMobile");
            }
            cusId = args.getInt("cusId");
        }


        sendRefreshService();

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mCenterLayout.measure(w, h);
        mCenterLayout.getMeasuredHeight();
        mCenterLayout.getMeasuredWidth();
        // Fades the backdrop from transparent to fully opaque.
        showAlphaLayoutAnimation(0f, 1f);
        showDialog();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_passenger_add_time_layout;
    }

    @OnClick
    public void gotoPassengerClick() {
        goPassengerSourceTotalFragment(cusId);
    }


    /**
     * 添加时间 弹框 -点击灰色区域 弹框消失
     */
    @OnClick
    public void clickAlapha() {
        notifySelect(null);
    }

    /**
     * 进入客源总表详情页面
     *
     * @param customerId
     */
    private void goPassengerSourceTotalFragment(int customerId) {
        PassengerAddTimeSelectListener selectListener = new PassengerAddTimeSelectListener(this);
        PassengerDetailTabFragment mFragment = GeneratedClassUtil.getInstance(PassengerDetailTabFragment.class);
        Bundle bundle = new Bundle();
        // The int id is widened and stored as a long under "mCustomerId".
        bundle.putLong("mCustomerId", customerId);
        mFragment.setArguments(bundle);
        mFragment.setSelectListener(selectListener);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), mFragment);
    }

    /**
     * 进入个人主页
     *
     * @param position
     */
    private void go2AgentDetail(int position) {
        IMAgentPersonalHomeFragment mFragment = GeneratedClassUtil.getInstance(IMAgentPersonalHomeFragment.class);
        Bundle bundle = new Bundle();
        // position indexes dataList, so it must be a valid index into the list the adapter was
        // built from.
        bundle.putInt("agentId", dataList.get(position).getAgentId());
        bundle.putString("imId", dataList.get(position).getImId());
        mFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getFragmentManager(), mFragment);
    }


    /**
     * 刷新 跟进时间
     */
    private void sendRefreshService() {
        AddTimeRequest request = new AddTimeRequest();
        request.mobile = mobile;
        // Requests the first page of up to 100 entries; nothing here asks for later pages.
        request.startIndex = 0;
        request.pageSize = 100;
        loadData(request, AddTimeResponse.class, new PassengerAddTimeNetworkListener(this,getActivity()));
    }

    /**
     * 设置页面数据
     */
    public final void setViewData() {
        // The row callback's first argument is used as the dataList index, and the second is
        // ignored.
        mTAdapter = new PassengerAddTimeAdapter(dataList, this, (index, position) -> {
            go2AgentDetail(index);
        },getActivity());
        mPassenagerAddTimeView.setAdapter(mTAdapter);
        mTAdapter.notifyDataSetChanged();
    }

    /**
     * 灰色显示动画
     *
     * @param f
     * @param f2
     */
    private void showAlphaLayoutAnimation(float f, float f2) {
        mAlphaLayout.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(f, f2);
        alphaAnimation.setDuration(350);
        // fillAfter keeps the backdrop at the end alpha once the 350 ms fade finishes, instead of
        // snapping back.
        alphaAnimation.setFillAfter(true);
        mAlphaLayout.startAnimation(alphaAnimation);
    }

    /**
     * 添加 动画效果
     */
    private void showDialog() {
        mCenterLayout.postDelayed(() -> {
            // The binding's unbind sets mCenterLayout to null, so if the view is gone before the
            // 150 ms delay ends, this check skips the animation.
            if (mCenterLayout != null) {
                // The animation is applied to the panel's parent, so the whole container moves in
                // together.
                addAnimForView((View) mCenterLayout.getParent());
                mCenterLayout.setVisibility(View.VISIBLE);
            }
        }, 150);
    }
}
