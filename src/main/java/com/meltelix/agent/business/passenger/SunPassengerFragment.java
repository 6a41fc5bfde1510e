/*
 * Drives the screen for claiming customers. The screen has a list filled by
 * SunPassengerListListener, a rotating headline of recent claims, a banner for non-VIP agents, and
 * pop-ups that filter by type or by area. init wires up the adapter and the flipper, sets
 * isInited, then calls getData. setUserVisibleHint also calls getData, which runs only after init
 * and only while isDataInit is false. getData calls checkVip, which either shows the banner or
 * requests the list using the area and type held in PassengerUtils, and then requests claim
 * records. gathering turns a claim-record list into headline views for the flipper, and each
 * pop-up gets a listener object built with this fragment.
 */
package com.meltelix.agent.business.passenger;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.business.passenger.adapter.SunPassengerAdapter;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.multiplex.SelectBean;
import com.meltelix.agent.model.passenger.SunCustomerrEntity;
import com.meltelix.agent.model.passenger.passengerRequest.SunPassengerCallRequest;
import com.meltelix.agent.model.passenger.passengerRequest.SunPassengerChatRequest;
import com.meltelix.agent.model.passenger.passengerRequest.SunPassengerClaimRecordRequest;
import com.meltelix.agent.model.passenger.passengerRequest.SunPassengerRequest;
import com.meltelix.agent.model.passenger.passengerResponse.SunCustomerResponse;
import com.meltelix.agent.model.passenger.passengerResponse.SunPassClaimRecordResponse;
import com.meltelix.agent.model.passenger.passengerResponse.SunPassengeCallResponse;
import com.meltelix.agent.model.passenger.passengerResponse.SunPassengeChatResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AreaSelectListener;
import unnamed.ClaimRecordListener;
import unnamed.PassengerSelectListener;
import unnamed.SunPassengerCallListener;
import unnamed.SunPassengerCallResponseListener;
import unnamed.SunPassengerChatListener;
import unnamed.SunPassengerListListener;
import unnamed.SunPassengerSelectListener;
import unnamed.TypeFilterSelectListener;

/**
 * 抢客源
 */

public class SunPassengerFragment extends LFFragment {
    @BindView(R.id.bottomRefreshRecyclerView)
    public BottomRefreshRecyclerView recyclerView;
    @BindView(R.id.become_vip_rl_)
    public LinearLayout becomeVip;
    @BindView(R.id.add_container_WKFlipper)
    public ViewFlipper mWKFlipper;//提示循环tab
    @BindView(R.id.type_arrow)
    public ImageView typeArrow;
    @BindView(R.id.type_tv)
    public TextView typeTv;
    @BindView(R.id.board_layout)
    public RelativeLayout mBoardLayout;
    @BindView(R.id.board_arrow)
    public ImageView mBoardArrow;
    @BindView(R.id.board_tv)
    public TextView mBoradTv;
    /**
     * Labels for filter positions 0 to 2; the type filter fragment holds the same three labels in
     * the same order.
     */
    public final String[] type = new String[]{"不限","买房","租房"};
    /**
     * Index of the chosen type. typeOperation shows the default look only when it is negative, and
     * onClickTypeLayout passes it as typePosition so the pop-up can colour that row.
     */
    public int filterTypePosition ;
    public Integer typeKey = 0;
    /**
     * Last value given to setUserVisibleHint. Both filter pop-ups receive it, and the type pop-up
     * picks a 125 dp or 85 dp height from it.
     */
    public boolean isVisable;
    private final boolean isSetAnimDuration = false;
    private final int animDuration = 500;
    private final List<View> views = new ArrayList<>();
    /**
     * Set only at the end of init, after the adapter and flipper are set up; until then getData
     * returns without sending anything.
     */
    private boolean isInited;
    /**
     * While true, getData sends no requests at all, whether called from init or from a visibility
     * change.
     */
    public boolean isDataInit;//控制数据是否初始化

    @Override
    protected int getLayout() {
        return R.layout.fragment_sun_passenger_layout;
    }

    public SunPassengerAdapter mAdapter;
    /**
     * Claim-record list held by the fragment; gathering takes a parameter of the same name that
     * shadows this field.
     */
    public List<SunPassClaimRecordResponse.SunPassClaimRecordModel> Claimlist = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        AnalyticsOps.setPageName(this, R.string.客户_抢客户列表页);
        // callSunListener is a field initialised at its declaration, so it is already set when
        // this runs.
        mAdapter = new SunPassengerAdapter(getActivity(), callSunListener);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 0, 0, 20));
        mWKFlipper.setFlipInterval(3000); //设置循环显示的时间间隔(毫秒)
        // The flipper swaps headlines every 3000 ms, using the marquee in and out animations
        // loaded here.
        Animation rInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_in);
        mWKFlipper.setInAnimation(rInAnim);
        Animation rOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_marquee_out);
        mWKFlipper.setOutAnimation(rOutAnim);

        // Must be set before getData, whose guard would otherwise return at once.
        isInited = true;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisable = isVisibleToUser;
        // This may run before onActivityCreated; isInited is then still false and getData does
        // nothing, so the first load happens in init.
        getData();
    }

    private void getData() {
        if (!isInited || isDataInit)
            return;
        // The VIP check, which may request the list, runs before the claim-record request; both
        // are sent on every call that passes the guard.
        checkVip();
        sendClaimRecordService();
    }

    @Override
    public void onDetach() {
        // These lifecycle callbacks only log under the tag detach around the call to the
        // superclass.
        Log.e("detach", "-----------------ondetach------------------");
        super.onDetach();
    }

    @Override
    public void onResume() {
        Log.e("detach", "-----------------onresume------------------");
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.e("detach", "-----------------onpause------------------");
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        Log.e("detach", "-----------------onattach------------------");
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("detach", "-----------------onhiddenchange------------------");
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.e("detach", "-----------------onViewStateRestored------------------");
    }

    public void startFlipper() {
        // The null check covers calls after unbind has cleared mWKFlipper; a flipper that is
        // already running is left as it is.
        if (mWKFlipper != null) {//开启循环
            if (mWKFlipper.isFlipping() == false) {
                mWKFlipper.startFlipping();
            }
        }
    }

    public void stopFlipper() {
        if (mWKFlipper != null) {//停止轮播
            if (mWKFlipper.isFlipping() == true) {
                mWKFlipper.stopFlipping();
            }
        }
    }

    public void setViews(List<View> views) {
        // A null or empty list keeps the headlines currently shown and leaves the flipper state
        // unchanged.
        if (views == null || views.size() == 0)
            return;
        mWKFlipper.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            mWKFlipper.addView(views.get(i));
        }
        // Starts flipping without checking isFlipping, unlike startFlipper.
        mWKFlipper.startFlipping();
    }

    /**
     * Rebuilds the shared views list with one inflated headline row per record, in list order,
     * then hands it to setViews.
     */
    public void gathering(List<SunPassClaimRecordResponse.SunPassClaimRecordModel> Claimlist) {
        views.clear();//采集更新数据前 先清除原数据
        for (SunPassClaimRecordResponse.SunPassClaimRecordModel claimlistModel : Claimlist) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_sun_headline, null);
            TextView textView = (TextView) linearLayout.findViewById(R.id.headline_title_tv);
            // The name falls back from agentName to agentMobile, and is an empty string when both
            // are null.
            String agentname = "";
            if (claimlistModel.agentName != null) {
                agentname = claimlistModel.agentName;
            } else if (claimlistModel.agentMobile != null) {
                agentname = claimlistModel.agentMobile;
            }
            // Text is set only when both the claim time and the customer mobile exist; otherwise
            // the row keeps its layout text but is still added. For a claim on 5 March at 14:30,
            // the line begins 03-05 14:30, then the name, then 抢到客户 and the mobile.
            if (claimlistModel.claimTime != null && claimlistModel.cusMobile != null) {
                textView.setText(DateToString(claimlistModel.claimTime) + ", " + agentname + "抢到客户" + claimlistModel.cusMobile);
            }
            views.add(linearLayout);
        }
        setViews(views);
    }

    /**
     * 检查是否是VIP：非VIP显示成为VIP入口，否则刷新客源列表并隐藏入口
     */
    public void checkVip() {
        // Agent types 2 and 3 count as VIP. Any other type shows the banner and sends no list
        // request, while null login data takes the else branch and refreshes the list.
        if (UserManager.getLoginData() != null && UserManager.getLoginData().agentType != 2 && UserManager.getLoginData().agentType != 3) {
            this.becomeVip.setVisibility(View.VISIBLE);
        } else {
            // A zero district id means no area is chosen, so both ids go out as 0; otherwise the
            // district and town from PassengerUtils are sent.
            if (PassengerUtils.sunPid != 0) {
                sendRefreshService(PassengerUtils.sunPid, PassengerUtils.sunId, PassengerUtils.sunCustomerType);
            } else {
                sendRefreshService(0, 0, PassengerUtils.sunCustomerType);
            }
            this.becomeVip.setVisibility(View.GONE);
        }
    }

    /**
     * 客源列表接口请求
     *
     * @param districtId
     * @param townId
     */
    public void sendRefreshService(int districtId, int townId, int typekey) {
        SunPassengerRequest request = new SunPassengerRequest();
        request.districtId = districtId;
        request.townId = townId;
        request.sunCustomerType = typekey;
        // The listener is given this fragment, the recycler view and the request, and sends the
        // request as a refresh from the top.
        new SunPassengerListListener(this, this, recyclerView, request, SunCustomerResponse.class).sendTopRefreshRequest();
    }

    /**
     * Both listeners are created once per fragment instance with this fragment. The adapter gets
     * the call listener, and the chat page gets the select listener.
     */
    final SunPassengerAdapter.callSunPassengerListener callSunListener = new SunPassengerCallListener(this);
    final SelectListener selectListener = new SunPassengerSelectListener(this);

    /**
     * 跳转到与客户的聊天界面
     */
    public final void go2Chat(SunCustomerrEntity entity) {
        Bundle bundle = new Bundle();
        // Opens the chat with the customer's IM id as the chat user, the customer name under
        // agentName, and chatType 1.
        bundle.putString("toChatUsername", entity.getImId());
        bundle.putString("agentName", entity.getCustomerName());
        bundle.putInt("chatType", 1);
        EaseChatFragment easeChatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        easeChatFragment.setArguments(bundle);
        easeChatFragment.setSelectListener(selectListener);
        FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), easeChatFragment);
    }

    /**
     * 客源列表中点击聊天 的 接口 sendSunPassengerChatRequest
     *
     * @param entity
     */
    public final void sendSunChatRequest(SunCustomerrEntity entity) {
        SunPassengerChatRequest sunPassengerChatRequest = new SunPassengerChatRequest();
        sunPassengerChatRequest.customerName = entity.getCustomerName();
        sunPassengerChatRequest.customerPhone = entity.getCustomerPhone();
        sunPassengerChatRequest.houseId = entity.getHouseInfoId();
        sunPassengerChatRequest.imId = entity.getImId();
        sunPassengerChatRequest.sunId = entity.getId();
        sunPassengerChatRequest.type = entity.getType();
        sunPassengerChatRequest.sunCustomerType = entity.getSunCustomerType();//客源类型
        // The listener is given the tapped entity along with the fragment and the activity.
        loadData(sunPassengerChatRequest, SunPassengeChatResponse.class, new SunPassengerChatListener(this, getActivity(), entity));
    }

    /**
     * 客源列表中点击拨号 接口sendSunPassengerCallRequest
     *
     * @param entity
     */
    public final void sendSunCallRequest(SunCustomerrEntity entity) {
        SunPassengerCallRequest sunPassengerCallRequest = new SunPassengerCallRequest();
        sunPassengerCallRequest.mobile = entity.getCustomerPhone();
        sunPassengerCallRequest.sunId = entity.getId();
        // sunCallType takes the same entity type value that the chat request sends as type.
        sunPassengerCallRequest.sunCallType = entity.getType();
        loadData(sunPassengerCallRequest, SunPassengeCallResponse.class, new SunPassengerCallResponseListener(this, getActivity()));
    }

    /**
     * 跳转到悟空币充值页面
     */
    public final void go2BuyCoin() {
        WuKongCoinRechargeFragment fragment = GeneratedClassUtil.getInstance(WuKongCoinRechargeFragment.class);
        // Adds the recharge page into main_container of the host activity.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }

    /**
     * 成为VIP
     */
    @OnClick
    public void toVip() {
        BecomeVipFragment fragment = GeneratedClassUtil.getInstance(BecomeVipFragment.class);
        // The VIP page gets a PassengerSelectListener built with this fragment.
        fragment.setSelectListener(new PassengerSelectListener(this));
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }

    /**
     * 点击成为VIP区域，重新检查VIP状态
     */
    @OnClick
    public void clickBecomeVip() {
        // Reruns the VIP check, so a user who now has type 2 or 3 gets the banner hidden and the
        // list refreshed.
        checkVip();
    }

    /**
     * 客源牛报接口
     */
    public void sendClaimRecordService() {
        SunPassengerClaimRecordRequest request = new SunPassengerClaimRecordRequest();
        // Sent without a loading indicator. Login data must be non-null here, since cityId is read
        // from it directly.
        request.setShowLoading(false);
        request.cityId = UserManager.getLoginData().cityId;
        loadData(request, SunPassClaimRecordResponse.class, new ClaimRecordListener(this, getActivity()));
    }

    /**
     * 客源筛选-类型 条件查询，请求网络刷新
     */
    @OnClick
    public void onClickTypeLayout() {
        // A fast second tap is ignored, so only one pop-up opens.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        SelectListener selectListener = new TypeFilterSelectListener(this);
        SunPassengerTypeFilterFragment fragment = GeneratedClassUtil.getInstance(SunPassengerTypeFilterFragment.class);
        Bundle bundle = new Bundle();
        // The pop-up sizes itself from isVisable and colours the row at filterTypePosition.
        bundle.putBoolean("isVisable", isVisable);
        bundle.putInt("typePosition", filterTypePosition);
        fragment.setArguments(bundle);
        fragment.setSelectListener(selectListener);
        // The pop-up is tagged with its class's canonical name and placed in main_container.
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(),
                fragment, fragment.getClass().getCanonicalName(), R.id.main_container, false);
        AnalyticsOps.addClickEvent(R.string.客户_抢客户列表页_筛选_类型);
    }

    /**
     * 客源筛选-板块 按钮 板块筛选 条件查询，请求网络刷新
     */
    @OnClick
    public void clickBoardLayout() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.客户_抢客户列表页_筛选);
        SelectBean selectBean = new SelectBean();
        // The area pop-up starts from the district and town held in PassengerUtils, the same
        // values that checkVip sends.
        selectBean.districtId = PassengerUtils.sunPid;
        selectBean.TownId = PassengerUtils.sunId;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVisable", isVisable);
        bundle.putSerializable("selectBean", selectBean);
        SunPassChooseDistrictFragment sunPassengerAreaSelectFragment =
                GeneratedClassUtil.getInstance(SunPassChooseDistrictFragment.class);
        sunPassengerAreaSelectFragment.setArguments(bundle);
        SelectListener areaSelectListener=new AreaSelectListener(this);
        sunPassengerAreaSelectFragment.setSelectListener(areaSelectListener);
        LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), sunPassengerAreaSelectFragment,
                sunPassengerAreaSelectFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }

    /**
     * A grey arrow and the grey 14 text style mark a filter with nothing chosen.
     */
    public final void defaultStatus(ImageView imageView, TextView textView) {
        imageView.setImageResource(R.drawable.passenger_triangle);
        textView.setTextAppearance(getActivity(), R.style.text_14_636363);
    }

    private void selectedStatus(ImageView imageView, TextView textView) {
        imageView.setImageResource(R.drawable.passenger_triangle_down_red);
        textView.setTextAppearance(getActivity(), R.style.text_14_FC4C5A);
    }

    /**
     * 显示是否已经选择筛选条件
     */
    public final void typeOperation() {
        // Any index from 0 up, including 0 for 不限, gets the red selected look; only a negative
        // index restores the default.
        if (filterTypePosition < 0) {
            defaultStatus(typeArrow, typeTv);
        } else {
            selectedStatus(typeArrow, typeTv);
        }
    }

    //日期格式化
    private String DateToString(Date date) {
        // A new formatter is built per call with the default locale and time zone. If formatting
        // throws, the stack trace is printed and an empty string is returned.
        DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String extractMonth = "";
        try {
            extractMonth = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return extractMonth;
    }
}
