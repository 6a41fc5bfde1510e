/*
 * Shows one customer's detail screen and routes the agent to follow-up actions on that customer.
 * initArgs reads the customer id, onActivityCreated calls after(), and after() sends the detail
 * request with PassengerDetailNetworkListener as its callback. fillCustomerInfo renders the header
 * and requirement blocks from mCurrentDetailEntity, then builds the three-tab pager. initHistory
 * renders a latest-activity row from a separate history entity. Each click handler checks the
 * login data and mCurrentDetailEntity before opening a follow-up fragment. Subscribers receive
 * EventBus events only between onResume and onPause.
 */
package com.meltelix.agent.business.passenger;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.mine.backup.PassengerBackUpListFragment;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.eventbus.AppEvent;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.passenger.CustomerHistoryEntity;
import com.meltelix.agent.model.passenger.DamandEntity;
import com.meltelix.agent.model.passenger.PassengerDetailEntity;
import com.meltelix.agent.model.passenger.passengerRequest.PassengerDetailInfoRequest;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerDetailInfoResponse;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.TimeUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PassengerDetailTitleClickListener;
import unnamed.PassengerDetailSelectListener;
import unnamed.PassengerDetailCertificationListener;
import unnamed.PassengerDetailRequestListener;
import unnamed.PassengerDetailPageChangeListener;
import unnamed.PassengerDetailNetworkListener;

/**
 * 客户详情
 */
public class PassengerDetailTabFragment extends LFFragment {

    @BindView(R.id.title)
    public LFTitleView mTitleView;
    @BindView(R.id.appbar)
    public AppBarLayout mBarLayout;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.passenger_head_layout)
    public LinearLayout mHeadLayout;
    @BindView(R.id.passenger_header_img)
    public CircleImageView mHeadImge;
    @BindView(R.id.passenger_info_layout)
    public LinearLayout mBuyHouseInfoLayout;
    @BindView(R.id.rent_info_layout)
    public LinearLayout mRentHouseInfoLayout;
    @BindView(R.id.weiliao_icon)
    public ImageView mWeiLiaoIcon;
    @BindView(R.id.customer_history_layout)
    public RelativeLayout mCustomerHistoryLayout;

    /**
     * Name label; fillCustomerInfo sets it to an empty string when the customer has no name.
     */
    @BindView(R.id.passenger_name)
    public TextView mPassengerName;
    /**
     * Title line of the history row, filled with the string built by getHistoryTitle.
     */
    @BindView(R.id.homepage_overseas_name)
    public TextView mHistoryTtitle;
    /**
     * Second line of the history row, filled with the string built by getSubTitle.
     */
    @BindView(R.id.common_text23)
    public TextView mHistoryRequire;
    /**
     * Shows the history entity's footCreateTime string as it arrives, with no date formatting.
     */
    @BindView(R.id.homepage_overseas_price)
    public TextView mHistoryDate;
    @BindView(R.id.passenger_sex)
    public ImageView mPassengerSexImg;
    @BindView(R.id.passenger_birthday_img)
    public ImageView mBirthdayImg;
    @BindView(R.id.buy_block)
    public TextView mPassengerBuyBlock;
    @BindView(R.id.rent_block)
    public TextView mPassengerRentBlock;

    /**
     * Chat label; fillCustomerInfo greys it out when the customer has no chat id.
     */
    @BindView(R.id.weiliao)
    public TextView mWeiLiaoLabe;
    /**
     * Despite its id, this label shows the customer level as a letter A, B or C.
     */
    @BindView(R.id.signature)
    public TextView mPassengerLevel;
    @BindView(R.id.buy_label)
    public TextView mBuyLabel;
    @BindView(R.id.hire_label)
    public TextView mRentLabel;
    @BindView(R.id.source_from)
    public TextView mSourceFrom;
    /**
     * Despite its id, this label shows the customer's creation date formatted as yyyy-MM-dd.
     */
    @BindView(R.id.customer_status)
    public TextView mSourceDate;
    @BindView(R.id.buy_rooms)
    public TextView mBuyRoomsLabel;
    @BindView(R.id.buy_area)
    public TextView mBuyAreaLabel;
    @BindView(R.id.buy_price)
    public TextView mBuyPriceLabel;
    @BindView(R.id.rent_rooms)
    public TextView mRentRoomsLabel;
    @BindView(R.id.rent_area)
    public TextView mRentAreaLabel;
    @BindView(R.id.rent_price)
    public TextView mRentPriceLabel;

    /**
     * Tab strip bound to mViewPager in initViewPager.
     */
    @BindView(R.id.tab_layout)
    public SmartTabLayout mViewPagerTab;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    /**
     * Chat entry; fillCustomerInfo makes it non-clickable when the chat id is empty.
     */
    @BindView(R.id.chat)
    public LinearLayout mChatLayout;

    /**
     * Null until the detail request fills it. The click handlers check for null and show a toast
     * instead of navigating.
     */
    public PassengerDetailEntity mCurrentDetailEntity;
    /**
     * Starts from the "mCustomerId" argument and is overwritten with the entity's id in
     * fillCustomerInfo. initViewPager and requestCustomerDetail read this value.
     */
    public long mCustomerId;
    /**
     * Chat id copied from the entity's getCusImId in fillCustomerInfo; chatCustomer refuses to
     * open a chat while it is empty.
     */
    private String mHxId;
    /**
     * Mobile copied from the entity in fillCustomerInfo, before initViewPager passes it to every
     * tab.
     */
    public String mCustomerMoible;

    /**
     * One listener instance, attached again by each call to after().
     */
    final LFTitleView.TitleViewClickListener titleViewClickListener = new PassengerDetailTitleClickListener(this);
    /**
     * Runs on the main thread after a lead-see confirmation and calls after(), which reloads the
     * customer detail and redraws the screen through fillCustomerInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciveConfirmLeadSeeEvent(AppEvent.ConfirmLeadSeeEvent appEvent) {
        after();
    }

    /**
     * Overload that shares the name of the method above but takes a different event type; EventBus
     * dispatches on the parameter type. It applies the event's scroll flags to the collapsing
     * area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciveConfirmLeadSeeEvent(AppEvent.ModifyAppBarFlagEvent appEvent) {
        // The params are read from the app bar's first child but set on mToolbarLayout, so the
        // flags take effect only when toolbar_layout is that first child.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBarLayout.getChildAt(0).getLayoutParams();
        params.setScrollFlags(appEvent.flag);
        mToolbarLayout.setLayoutParams(params);
    }

    /**
     * The first load starts here, after the views exist, because after() touches mTitleView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        after();
    }

    /**
     * If the key is missing, mCustomerId keeps its default 0, and requestCustomerDetail sends 0.
     */
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("mCustomerId"))
            mCustomerId = bundle.getLong("mCustomerId");
    }

    /**
     * Shared by creation and the lead-see event. The listener is set again each time and a fresh
     * detail request is sent.
     */
    public void after() {
        mTitleView.setTitleViewClickListener(titleViewClickListener);

        requestCustomerDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so events posted while the screen is paused are
        // not delivered to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the lead-see form for this customer. Agents with agentType 1 get the VIP explanation
     * page instead, checked before the entity, so that works even before the detail arrives.
     */
    @OnClick(R.id.jump_new_see_view)
    public void jumpNewSee() {
        if (UserManager.getLoginData() != null && UserManager.getLoginData().agentType == 1) {
            addFragment(GeneratedClassUtil.getInstance(HowBecomeVipFragment.class));
            return;
        }

        if (mCurrentDetailEntity == null) {
            showToast("客源详情数据错误,不能带看");
            return;
        }

        // The tracking call happens only after both guards pass, so a blocked tap is not recorded.
        PassengerEventUtils.addHouseLeadSee(mCurrentDetailEntity.getId());

        Bundle bundle = new Bundle();
        // The target form receives source 1 together with the customer's id, name and mobile under
        // the "mCustomer…" keys.
        bundle.putInt("source", 1);
        bundle.putLong("mCustomerId", mCurrentDetailEntity.getId());
        bundle.putString("mCustomerName", mCurrentDetailEntity.getName());
        bundle.putString("mCustomerMobile", mCurrentDetailEntity.getMobile());
        AddPassengerLeadSeeFragment fragment = GeneratedClassUtil.getInstance(AddPassengerLeadSeeFragment.class);
        fragment.setArguments(bundle);
        // PassengerDetailSelectListener receives selection callbacks from the lead-see form.
        fragment.setSelectListener(new PassengerDetailSelectListener(this));
        addFragment(fragment);
    }

    /**
     * Opens the new-house backup form. Unlike the other handlers, this one has no agentType check;
     * it branches on the real-name verification status instead.
     */
    @OnClick(R.id.jump_new_backup_view)
    public void jumpNewBackup() {
        if (mCurrentDetailEntity == null) {
            showToast("客源详情数据错误,不能报备");
            return;
        }

        // Status 1 or 3 offers a dialog whose listener leads to verification. Status 2 shows a
        // notice only. Any other status continues to the form.
        if (UserManager.getLoginData().verifiedStatus == 1 || UserManager.getLoginData().verifiedStatus == 3) {
            showDialog("实名认证后可以报备", "去实名", "取消", new PassengerDetailCertificationListener(this));
        } else if (UserManager.getLoginData().verifiedStatus == 2) {
            showDialog("实名认证通过后可以报备", "知道了", "", null);
            return;
        } else {
            PassengerEventUtils.addHouseReport(mCurrentDetailEntity.getId());
            Bundle bundle = new Bundle();
            // This form reads "customerName" and "customerMobile", which differ from the
            // "mCustomer…" keys used by the lead-see form.
            bundle.putString("customerName", mCurrentDetailEntity.getName());
            bundle.putString("customerMobile", mCurrentDetailEntity.getMobile());
            AddNewHouseBackupFragment fragment = GeneratedClassUtil.getInstance(AddNewHouseBackupFragment.class);
            fragment.setArguments(bundle);
            addFragment(fragment);
        }
    }

    /**
     * Opens the legal-appointment signature screen with the customer's name and mobile, after the
     * same VIP and null-entity guards as jumpNewSee.
     */
    @OnClick(R.id.signature_view)
    public void jumpSignature() {
        if (UserManager.getLoginData() != null && UserManager.getLoginData().agentType == 1) {
            addFragment(GeneratedClassUtil.getInstance(HowBecomeVipFragment.class));
            return;
        }

        if (mCurrentDetailEntity == null) {
            showToast("客源详情数据错误,不能跳转到预约法务");
            return;
        }
        PassengerEventUtils.addSignture(mCurrentDetailEntity.getId());
        Bundle bundle = new Bundle();
        bundle.putString("customerName", mCurrentDetailEntity.getName());
        bundle.putString("customerMobile", mCurrentDetailEntity.getMobile());
        SignatureFragment fragment = GeneratedClassUtil.getInstance(SignatureFragment.class);
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    /**
     * Opens the customer's browsing history. CustomerHistoryFragment receives only the mobile
     * under "mCustomerMobile", not the id.
     */
    @OnClick(R.id.all_history_view)
    public void jumpAllHistory() {
        if (UserManager.getLoginData() != null && UserManager.getLoginData().agentType == 1) {
            addFragment(GeneratedClassUtil.getInstance(HowBecomeVipFragment.class));
            return;
        }

        if (mCurrentDetailEntity == null) {
            showToast("客源详情数据错误,不能跳转到客户浏览记录");
            return;
        }
        PassengerEventUtils.customerBrowseRecord(mCurrentDetailEntity.getId());
        Bundle bundle = new Bundle();
        bundle.putString("mCustomerMobile", mCurrentDetailEntity.getMobile());
        CustomerHistoryFragment fragment = GeneratedClassUtil.getInstance(CustomerHistoryFragment.class);
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    /**
     * Dials the customer. It needs both a loaded entity and a non-empty mobile, and records the
     * call event only when dialing proceeds.
     */
    @OnClick(R.id.passenger_call)
    public void callCustomer() {
        if (mCurrentDetailEntity == null) {
            showToast("客源详情数据错误,不能拨打电话");
            return;
        }

        if (TextUtils.isEmpty(mCurrentDetailEntity.getMobile())) {
            showToast("客户手机为空,不能拨打");
            return;
        }

        PassengerEventUtils.callCustomer(mCurrentDetailEntity.getId());
        PhoneUtil.phoneCall(getActivity(), mCurrentDetailEntity.getMobile());
    }

    /**
     * Reopens AddPassengerSourceFragment to edit the requirements. It passes the whole entity as a
     * Serializable with mOperationType 2, and PassengerDetailRequestListener receives its result.
     */
    @OnClick(R.id.edit_passenger_label)
    public void jumpCustomerDamandView() {
        if (mCurrentDetailEntity == null) {
            showToast("客源详情数据错误,不能编辑客户需求");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("mPassengerEntity", mCurrentDetailEntity);
        bundle.putInt("mOperationType", 2);
        AddPassengerSourceFragment fragment = GeneratedClassUtil.getInstance(AddPassengerSourceFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new PassengerDetailRequestListener(this));
        addFragment(fragment);
    }

    /**
     * Opens a chat with the customer. mHxId is checked before the entity; both are filled together
     * in fillCustomerInfo.
     */
    @OnClick(R.id.chat)
    public void chatCustomer() {
        if (TextUtils.isEmpty(mHxId)) {
            showToast("客户微聊ID为空");
            return;
        }

        if (mCurrentDetailEntity == null) {
            showToast("客源详情数据错误,不能微聊");
            return;
        }
        PassengerEventUtils.chatCustomer(mCurrentDetailEntity.getId());
        Bundle bundle = new Bundle();
        bundle.putString("toChatUsername", mHxId);
        // "agentName" is added only for a non-empty customer name, so the chat screen may get no
        // name at all.
        if (!TextUtils.isEmpty(mCurrentDetailEntity.getName())) {
            bundle.putString("agentName", mCurrentDetailEntity.getName());
        }
        bundle.putInt("chatType", 1);
        EaseChatFragment fragment1 = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        fragment1.setArguments(bundle);
        // The chat opens through the activity's support fragment manager via FragmentJumpUtil, not
        // through addFragment like the other screens.
        FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), fragment1);
    }

    /**
     * Builds the three tabs (second-hand lead-sees, rental lead-sees, new-house backups). All tabs
     * share one Bundle with customerId and mCustomerMobile, so fillCustomerInfo must set both
     * fields first.
     */
    private void initViewPager() {
        Bundle bundle = new Bundle();
        bundle.putLong("customerId", mCustomerId);
        bundle.putString("mCustomerMobile", mCustomerMoible);
        // The adapter builds each page from its class and the bundle. These instances serve only
        // to supply getClass().
        NullFragment nullFragment = GeneratedClassUtil.getInstance(NullFragment.class);
        PassengerBackUpListFragment backUpListFragment = GeneratedClassUtil.getInstance(PassengerBackUpListFragment.class);
        FragmentPagerItems fragmentPagerItemAdapter = null;
        if (UserManager.getLoginData() != null && UserManager.getLoginData().agentType == 1) {
            //经纪人只显示新房报备
            fragmentPagerItemAdapter = FragmentPagerItems.with(getActivity())
                    .add(FragmentPagerItem.of("二手带看", nullFragment.getClass(), bundle))
                    .add(FragmentPagerItem.of("租赁带看", nullFragment.getClass(), bundle))
                    .add(FragmentPagerItem.of("新房报备", backUpListFragment.getClass(), bundle))
                    .create();
        } else {
            // Agents without agentType 1 get the real second-hand and rental list fragments in the
            // first two tabs.
            SecondHouseShowListFragment secondHouseShowListFragment = GeneratedClassUtil.getInstance(SecondHouseShowListFragment.class);
            RentHouseShowListFragment rentHouseShowListFragment = GeneratedClassUtil.getInstance(RentHouseShowListFragment.class);
            fragmentPagerItemAdapter = FragmentPagerItems.with(getActivity())
                    .add(FragmentPagerItem.of("二手带看", secondHouseShowListFragment.getClass(), bundle))
                    .add(FragmentPagerItem.of("租赁带看", rentHouseShowListFragment.getClass(), bundle))
                    .add(FragmentPagerItem.of("新房报备", backUpListFragment.getClass(), bundle))
                    .create();
        }


        // getChildFragmentManager nests the tab fragments under this fragment. Each
        // fillCustomerInfo call installs a new adapter.
        FragmentPagerItemAdapter itemAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), fragmentPagerItemAdapter);
        mViewPager.setAdapter(itemAdapter);
        mViewPager.setCurrentItem(0);
        // A limit of 3 covers every other page of the three, so no tab is destroyed when swiping
        // between them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPagerTab.setViewPager(mViewPager);
        // PassengerDetailPageChangeListener receives the tab strip's page-change callbacks.
        mViewPagerTab.setOnPageChangeListener(new PassengerDetailPageChangeListener(this));
    }

    /**
     * Applies scroll flags given directly, in the same way as the ModifyAppBarFlagEvent handler.
     */
    private void setAppBarLayout(int flags) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBarLayout.getChildAt(0).getLayoutParams();
        params.setScrollFlags(flags);
        mToolbarLayout.setLayoutParams(params);
    }

    /**
     * Sends the detail request for mCustomerId, narrowed to int by the cast.
     * PassengerDetailNetworkListener gets the response, with the activity passed in alongside this
     * fragment.
     */
    public final void requestCustomerDetail() {
        PassengerDetailInfoRequest request = new PassengerDetailInfoRequest();
        request.setCusId((int) mCustomerId);
        loadData(request, PassengerDetailInfoResponse.class, new PassengerDetailNetworkListener(this, getActivity()));
    }

    /**
     * Fills the latest-activity row from one history entity. The row is hidden only when all nine
     * checked fields count as empty; the town is not among them.
     */
    public final void initHistory(CustomerHistoryEntity customerHistoryEntity) {
        boolean areaIsEmpty = TextUtils.isEmpty(customerHistoryEntity.getArea());

        // The price counts as empty when it is null or exactly the string "0.0". "0" or "0.00"
        // count as present.
        boolean priceIsEmpty = customerHistoryEntity.getPrice() == null || (customerHistoryEntity.getPrice() != null && "0.0".equals(customerHistoryEntity.getPrice()));
        boolean agentNameIsEmpty = TextUtils.isEmpty(customerHistoryEntity.getAgentName());
        boolean footCreateTimeIsEmpty = customerHistoryEntity.getFootCreateTime() == null;
        // footType and roomNum count as empty when they are null or below 1, so 0 hides like null
        // here.
        boolean footTypeIsEmpty = customerHistoryEntity.getFootType() == null || (customerHistoryEntity.getFootType() != null && customerHistoryEntity.getFootType() < 1);
        boolean headImgUrlIsEmpty = TextUtils.isEmpty(customerHistoryEntity.getHeadImgUrl());
        boolean houseAddressIsEmpty = TextUtils.isEmpty(customerHistoryEntity.getHouseAddress());
        boolean noteIsEmpty = TextUtils.isEmpty(customerHistoryEntity.getNote());
        boolean roomNumIsEmpty = customerHistoryEntity.getRoomNum() == null || (customerHistoryEntity.getRoomNum() != null && customerHistoryEntity.getRoomNum() < 1);

        if (areaIsEmpty && priceIsEmpty && agentNameIsEmpty && footCreateTimeIsEmpty && footTypeIsEmpty &&
                headImgUrlIsEmpty && houseAddressIsEmpty && noteIsEmpty && roomNumIsEmpty) {
            mCustomerHistoryLayout.setVisibility(View.GONE);
        } else {
            mCustomerHistoryLayout.setVisibility(View.VISIBLE);
            // With an avatar URL the image loads unless footType is 1, in which case the fixed
            // icon is shown instead. Without a URL the image is hidden.
            if (!TextUtils.isEmpty(customerHistoryEntity.getHeadImgUrl())) {
                if (customerHistoryEntity.getFootType() == null || customerHistoryEntity.getFootType() != 1) {
                    mHeadImge.setVisibility(View.VISIBLE);
                    PicLoader.getInstance().load(this, customerHistoryEntity.getHeadImgUrl(), mHeadImge);
                } else {
                    mHeadImge.setVisibility(View.VISIBLE);
                    mHeadImge.setImageResource(R.drawable.wukongicon);
                }
            } else {
                mHeadImge.setVisibility(View.GONE);
            }
            // getHistoryTitle runs after the avatar step and shows the fixed icon for footType 1
            // even when there is no URL, which reverses the GONE set just above.
            String title = getHistoryTitle(customerHistoryEntity);
            if (!TextUtils.isEmpty(title)) {
                mHistoryTtitle.setText(title);
                mHistoryTtitle.setVisibility(View.VISIBLE);
            } else {
                mHistoryTtitle.setVisibility(View.GONE);
            }
            // getSubTitle checks only for null or empty, so a "0.0" price or a roomNum of 0 still
            // appears here even though the emptiness test above treated them as empty.
            String subTitle = getSubTitle(customerHistoryEntity);
            if (!TextUtils.isEmpty(subTitle)) {
                mHistoryRequire.setText(subTitle);
                mHistoryRequire.setVisibility(View.VISIBLE);
            } else {
                mHistoryRequire.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(customerHistoryEntity.getFootCreateTime())) {
                mHistoryDate.setText(customerHistoryEntity.getFootCreateTime());
                mHistoryDate.setVisibility(View.VISIBLE);
            } else {
                mHistoryDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the history title: "经纪人" plus the agent name, or "TA" when there is none, then an
     * action. footType 1 adds "注册了" and the note or a default, 2 adds "浏览了" and the address, and
     * any other value leaves only the prefix. For example, no agent, footType 2 and address "A"
     * give "TA浏览了A".
     */
    private String getHistoryTitle(CustomerHistoryEntity customerHistoryEntity) {
        String title = "";
        if (!TextUtils.isEmpty(customerHistoryEntity.getAgentName())) {
            title += "经纪人" + customerHistoryEntity.getAgentName();
        } else
            title += "TA";
        if (customerHistoryEntity.getFootType() != null) {
            switch (customerHistoryEntity.getFootType()) {
                case 1:
                    title += "注册了";
                    if (!TextUtils.isEmpty(customerHistoryEntity.getNote())) {
                        title += customerHistoryEntity.getNote();
                    } else {
                        title += "悟空找房";
                    }
                    // Side effect on the avatar: a registration entry always ends with the fixed
                    // icon visible, whatever initHistory did before.
                    mHeadImge.setVisibility(View.VISIBLE);
                    mHeadImge.setImageResource(R.drawable.wukongicon);
                    break;
                case 2:
                    title += "浏览了";
                    if (!TextUtils.isEmpty(customerHistoryEntity.getHouseAddress())) {
                        title += customerHistoryEntity.getHouseAddress();
                    }
                    break;
            }
        }
        return title;
    }

    /**
     * Joins town, room count with "室", area and price, each after a leading space except the town.
     * With no town, roomNum 3 and area "90", the result is " 3室 90", which starts with a space.
     * Only null and empty strings are skipped, so roomNum 0 still adds " 0室".
     */
    private String getSubTitle(CustomerHistoryEntity customerHistoryEntity) {
        String subTitle = "";
        if (!TextUtils.isEmpty(customerHistoryEntity.getTown())) {
            subTitle += customerHistoryEntity.getTown();
        }
        if (customerHistoryEntity.getRoomNum() != null) {
            subTitle += " " + customerHistoryEntity.getRoomNum() + "室";
        }
        if (!TextUtils.isEmpty(customerHistoryEntity.getArea())) {
            subTitle += " " + customerHistoryEntity.getArea();
        }
        if (!TextUtils.isEmpty(customerHistoryEntity.getPrice())) {
            subTitle += " " + customerHistoryEntity.getPrice();
        }

        return subTitle;
    }

    /**
     * Renders the loaded entity, then rebuilds the tab pager. It returns at once when no entity is
     * set. The id, chat id and mobile are copied into fields first, because initViewPager and
     * chatCustomer read them.
     */
    public final void fillCustomerInfo() {
        if (mCurrentDetailEntity == null) {
            return;
        }
        mHxId = mCurrentDetailEntity.getCusImId();
        mCustomerMoible = mCurrentDetailEntity.getMobile();
        mCustomerId = mCurrentDetailEntity.getId();

        // This only restyles and disables the chat entry. Nothing here restores the style when a
        // later reload brings a chat id.
        if (TextUtils.isEmpty(mHxId)) {
            mWeiLiaoLabe.setTextColor(getResources().getColor(R.color.color_999999));
            mWeiLiaoLabe.setTextSize(13.0f);
            mWeiLiaoIcon.setImageResource(R.drawable.tab_message_unselect);
            mChatLayout.setClickable(false);
        }
        if (!TextUtils.isEmpty(mCurrentDetailEntity.getName())) {
            mPassengerName.setText(mCurrentDetailEntity.getName());
        } else {
            mPassengerName.setText("");
        }
        if (mCurrentDetailEntity.getGender() != null) {
            // Any non-null gender other than 1 shows the woman icon.
            if (mCurrentDetailEntity.getGender() == 1) {
                mPassengerSexImg.setImageResource(R.drawable.man);
                mPassengerSexImg.setVisibility(View.VISIBLE);
            } else {
                mPassengerSexImg.setImageResource(R.drawable.woman);
                mPassengerSexImg.setVisibility(View.VISIBLE);
            }
        } else {
            mPassengerSexImg.setVisibility(View.GONE);
        }

        if (mCurrentDetailEntity.getLevel() != null) {
            // Only levels 1 to 3 map to letters. Other values leave whatever text the label
            // already had.
            switch (mCurrentDetailEntity.getLevel()) {
                case 1:
                    mPassengerLevel.setText("A");
                    break;
                case 2:
                    mPassengerLevel.setText("B");
                    break;
                case 3:
                    mPassengerLevel.setText("C");
                    break;
            }
        }

        if (mCurrentDetailEntity.getBirthday() != null && DateUtil.isBirthday(mCurrentDetailEntity.getBirthday())) {
            mBirthdayImg.setVisibility(View.VISIBLE);
        } else {
            mBirthdayImg.setVisibility(View.GONE);
        }
        // For customer type 3, damandView runs once for each requirement whose type is 1, and
        // every run re-renders the whole list; with no type-1 entry it never runs. A null customer
        // type with a non-empty list renders nothing and leaves both blocks as they were.
        if (mCurrentDetailEntity.getCustomerRequirementList() != null && mCurrentDetailEntity.getCustomerRequirementList().size() > 0) {
            if (mCurrentDetailEntity.getCusType() != null) {
                if (mCurrentDetailEntity.getCusType() == 3) {
                    for (DamandEntity damandEntity : mCurrentDetailEntity.getCustomerRequirementList()) {
                        if (damandEntity.getCusType() == 1) {
                            damandView(mCurrentDetailEntity.getCustomerRequirementList());
                        }
                    }
                } else {
                    damandView(mCurrentDetailEntity.getCustomerRequirementList());
                }
            }
        } else {
            mBuyHouseInfoLayout.setVisibility(View.GONE);
            mRentHouseInfoLayout.setVisibility(View.GONE);
        }
        // The buy and rent tags follow the customer type: 1 buy, 2 rent, 3 both, and anything else
        // or null neither.
        if (mCurrentDetailEntity.getCusType() != null) {
            switch (mCurrentDetailEntity.getCusType()) {
                case 1:
                    mBuyLabel.setVisibility(View.VISIBLE);
                    mRentLabel.setVisibility(View.GONE);
                    break;
                case 2:
                    mBuyLabel.setVisibility(View.GONE);
                    mRentLabel.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mBuyLabel.setVisibility(View.VISIBLE);
                    mRentLabel.setVisibility(View.VISIBLE);
                    break;
                default:
                    mBuyLabel.setVisibility(View.GONE);
                    mRentLabel.setVisibility(View.GONE);
            }
        } else {
            mBuyLabel.setVisibility(View.GONE);
            mRentLabel.setVisibility(View.GONE);
        }
        if (mCurrentDetailEntity.getSource() != null) {
            // The source code is turned into text by PassengerUtils.sourceFrom; an empty result
            // hides the label.
            String sourceFrom = PassengerUtils.sourceFrom(mCurrentDetailEntity.getSource());
            if (!TextUtils.isEmpty(sourceFrom)) {
                mSourceFrom.setText(sourceFrom);
                mSourceFrom.setVisibility(View.VISIBLE);
            } else {
                mSourceFrom.setVisibility(View.GONE);
            }
        } else {
            mSourceFrom.setVisibility(View.GONE);
        }

        if (mCurrentDetailEntity.getCreateTime() != null) {
            String time = TimeUtil.getFormatDate(mCurrentDetailEntity.getCreateTime().getTime(), "yyyy-MM-dd");
            mSourceDate.setVisibility(View.VISIBLE);
            mSourceDate.setText(time);
        } else {
            mSourceDate.setVisibility(View.GONE);
        }
        // The pager is rebuilt last, so it receives the id and mobile copied at the top of this
        // method.
        initViewPager();
    }

    /**
     * Renders requirement entries into the buy and rent blocks. Entries of type 1 fill the buy
     * views and type 2 the rent views; a later entry of the same type overwrites an earlier one's
     * text.
     */
    private void damandView(List<DamandEntity> mCustomerRequirementList) {
        for (int i = 0; i < mCustomerRequirementList.size(); i++) {
            // Only a one-entry list hides the opposite block. For longer lists the blocks are only
            // ever made visible here, so a block shown earlier stays shown.
            if (mCustomerRequirementList.size() == 1) {
                if (mCustomerRequirementList.get(i).getCusType() != 1) {
                    mBuyHouseInfoLayout.setVisibility(View.GONE);
                    mRentHouseInfoLayout.setVisibility(View.VISIBLE);
                    mPassengerRentBlock.setVisibility(View.VISIBLE);
                    mPassengerBuyBlock.setVisibility(View.GONE);
                } else {
                    mBuyHouseInfoLayout.setVisibility(View.VISIBLE);
                    mRentHouseInfoLayout.setVisibility(View.GONE);
                    mPassengerRentBlock.setVisibility(View.GONE);
                    mPassengerBuyBlock.setVisibility(View.VISIBLE);
                }
            }
            if (mCustomerRequirementList.get(i).getCusType() == 1) {
                mBuyHouseInfoLayout.setVisibility(View.VISIBLE);

                // The block text is the town plus " -住宅", " -别墅" or " -商用" for house types 1 to 3.
                // Town "T" with type 2 gives "T -别墅". With no town it is " 别墅", with a leading
                // space. Any other type leaves just the town, possibly empty, but the block is
                // still shown.
                if (mCustomerRequirementList.get(i).getHouseType() != null) {
                    String type = "";
                    if (!TextUtils.isEmpty(mCustomerRequirementList.get(i).getTownName())) {
                        type = type + mCustomerRequirementList.get(i).getTownName();
                    }
                    switch (mCustomerRequirementList.get(i).getHouseType()) {
                        case 1:
                            if (TextUtils.isEmpty(type))
                                type = type + " 住宅";
                            else
                                type = type + " -住宅";
                            break;
                        case 2:
                            if (TextUtils.isEmpty(type))
                                type = type + " 别墅";
                            else
                                type = type + " -别墅";
                            break;
                        case 3:
                            if (TextUtils.isEmpty(type))
                                type = type + " 商用";
                            else
                                type = type + " -商用";
                            break;
                    }
                    mPassengerBuyBlock.setVisibility(View.VISIBLE);
                    mPassengerBuyBlock.setText(type);
                } else {
                    mPassengerBuyBlock.setVisibility(View.GONE);
                }

                // A missing bedroom count still shows the label, as "--室".
                if (mCustomerRequirementList.get(i).getBedRoomSum() != null) {
                    mBuyRoomsLabel.setVisibility(View.VISIBLE);
                    mBuyRoomsLabel.setText(mCustomerRequirementList.get(i).getBedRoomSum() + "室");
                } else {
                    mBuyRoomsLabel.setText("--室");
                    mBuyRoomsLabel.setVisibility(View.VISIBLE);
                }
                // Area range: with both bounds above 0 the text is min㎡-max㎡, e.g. 80 and 120 give
                // "80㎡-120㎡"; with one bound it is that bound alone; with both null or 0 it is
                // "--㎡". A negative bound matches none of these, so min -5 with max null leaves ""
                // and the label hides.
                String area = "";
                if (mCustomerRequirementList.get(i).getMinFloorage() != null && mCustomerRequirementList.get(i).getMinFloorage() > 0) {
                    area = mCustomerRequirementList.get(i).getMinFloorage() + "㎡";
                }
                if (mCustomerRequirementList.get(i).getMaxFloorage() != null && mCustomerRequirementList.get(i).getMaxFloorage() > 0) {
                    if (mCustomerRequirementList.get(i).getMinFloorage() != null && mCustomerRequirementList.get(i).getMinFloorage() > 0) {
                        area = area + "-" + mCustomerRequirementList.get(i).getMaxFloorage() + "㎡";
                    } else {
                        area = area + mCustomerRequirementList.get(i).getMaxFloorage() + "㎡";
                    }
                }
                if ((mCustomerRequirementList.get(i).getMinFloorage() == null || (mCustomerRequirementList.get(i).getMinFloorage() != null && mCustomerRequirementList.get(i).getMinFloorage() == 0))
                        && (mCustomerRequirementList.get(i).getMaxFloorage() == null || (mCustomerRequirementList.get(i).getMaxFloorage() != null && mCustomerRequirementList.get(i).getMaxFloorage() == 0)))
                    area = "--㎡";
                if (!TextUtils.isEmpty(area)) {
                    mBuyAreaLabel.setText(area);
                    mBuyAreaLabel.setVisibility(View.VISIBLE);
                } else {
                    mBuyAreaLabel.setVisibility(View.GONE);
                }

                // The unit follows the customer's type, not the entry's: 万 for customer types 1
                // and 3, otherwise 元. fillCustomerInfo reaches this method only after checking
                // getCusType for null, so the unboxing here has a value. Min 200 and max 300 for a
                // type-3 customer give "200万-300万".
                String unit="元";
                if(mCurrentDetailEntity.getCusType()==1 || mCurrentDetailEntity.getCusType()==3){
                    unit="万";
                }
                String price = "";
                // Same range rules as area, applied to price with the chosen unit. Both bounds
                // null or 0 give "--万" or "--元".
                if (mCustomerRequirementList.get(i).getMinPrice() != null && mCustomerRequirementList.get(i).getMinPrice() > 0) {
                    price =mCustomerRequirementList.get(i).getMinPrice() + unit;
                }
                if (mCustomerRequirementList.get(i).getMaxPrice() != null && mCustomerRequirementList.get(i).getMaxPrice() > 0) {
                    if (mCustomerRequirementList.get(i).getMinPrice() != null && mCustomerRequirementList.get(i).getMinPrice() > 0) {
                        price = price + "-" + mCustomerRequirementList.get(i).getMaxPrice() + unit;
                    } else {
                        price = price + mCustomerRequirementList.get(i).getMaxPrice() + unit;
                    }
                }
                if ((mCustomerRequirementList.get(i).getMinPrice() == null || (mCustomerRequirementList.get(i).getMinPrice() != null && mCustomerRequirementList.get(i).getMinPrice() == 0))
                        && (mCustomerRequirementList.get(i).getMaxPrice() == null || (mCustomerRequirementList.get(i).getMaxPrice() != null && mCustomerRequirementList.get(i).getMaxPrice() == 0)))
                    price = "--"+unit;
                if (!TextUtils.isEmpty(price)) {
                    mBuyPriceLabel.setText(price);
                    mBuyPriceLabel.setVisibility(View.VISIBLE);
                } else {
                    mBuyPriceLabel.setVisibility(View.GONE);
                }
            } else if (mCustomerRequirementList.get(i).getCusType() == 2) {
                // The rental block uses the same town and house-type rules as the buy block, with
                // its own views.
                mRentHouseInfoLayout.setVisibility(View.VISIBLE);

                if (mCustomerRequirementList.get(i).getHouseType() != null) {
                    String type = "";
                    if (!TextUtils.isEmpty(mCustomerRequirementList.get(i).getTownName())) {
                        type = type + mCustomerRequirementList.get(i).getTownName();
                    }
                    switch (mCustomerRequirementList.get(i).getHouseType()) {
                        case 1:
                            if (TextUtils.isEmpty(type))
                                type = type + " 住宅";
                            else
                                type = type + " -住宅";
                            break;
                        case 2:
                            if (TextUtils.isEmpty(type))
                                type = type + " 别墅";
                            else
                                type = type + " -别墅";
                            break;
                        case 3:
                            if (TextUtils.isEmpty(type))
                                type = type + " 商用";
                            else
                                type = type + " -商用";
                            break;
                    }
                    mPassengerRentBlock.setVisibility(View.VISIBLE);
                    mPassengerRentBlock.setText(type);
                } else {
                    mPassengerRentBlock.setVisibility(View.GONE);
                }
                if (mCustomerRequirementList.get(i).getBedRoomSum() != null) {
                    mRentRoomsLabel.setVisibility(View.VISIBLE);
                    mRentRoomsLabel.setText(mCustomerRequirementList.get(i).getBedRoomSum() + "室");
                } else {
                    mRentRoomsLabel.setText("--室");
                    mRentRoomsLabel.setVisibility(View.VISIBLE);
                }
                // The rental area follows the same min, max and "--㎡" rules as the buy area.
                String area = "";
                if (mCustomerRequirementList.get(i).getMinFloorage() != null && mCustomerRequirementList.get(i).getMinFloorage() > 0) {
                    area = mCustomerRequirementList.get(i).getMinFloorage() + "㎡";
                }
                if (mCustomerRequirementList.get(i).getMaxFloorage() != null && mCustomerRequirementList.get(i).getMaxFloorage() > 0) {
                    if (mCustomerRequirementList.get(i).getMinFloorage() != null && mCustomerRequirementList.get(i).getMinFloorage() > 0) {
                        area = area + "-" + mCustomerRequirementList.get(i).getMaxFloorage() + "㎡";
                    } else {
                        area = area + mCustomerRequirementList.get(i).getMaxFloorage() + "㎡";
                    }
                }
                if ((mCustomerRequirementList.get(i).getMinFloorage() == null || (mCustomerRequirementList.get(i).getMinFloorage() != null && mCustomerRequirementList.get(i).getMinFloorage() == 0))
                        && (mCustomerRequirementList.get(i).getMaxFloorage() == null || (mCustomerRequirementList.get(i).getMaxFloorage() != null && mCustomerRequirementList.get(i).getMaxFloorage() == 0)))
                    area = "--㎡";
                if (!TextUtils.isEmpty(area)) {
                    mRentAreaLabel.setText(area);
                    mRentAreaLabel.setVisibility(View.VISIBLE);
                } else {
                    mRentAreaLabel.setVisibility(View.GONE);
                }

                // Rental prices always use 元/月, whatever the customer type. Min 0 with max 3000
                // gives "3000元/月", and both empty give "--元/月".
                String price = "";
                if (mCustomerRequirementList.get(i).getMinPrice() != null && mCustomerRequirementList.get(i).getMinPrice() > 0) {
                    price = mCustomerRequirementList.get(i).getMinPrice() + "元/月";
                }
                if (mCustomerRequirementList.get(i).getMaxPrice() != null && mCustomerRequirementList.get(i).getMaxPrice() > 0) {
                    if (mCustomerRequirementList.get(i).getMinPrice() != null && mCustomerRequirementList.get(i).getMinPrice() > 0) {
                        price = price + "-" + mCustomerRequirementList.get(i).getMaxPrice() + "元/月";
                    } else {
                        price = price + mCustomerRequirementList.get(i).getMaxPrice() + "元/月";
                    }
                }
                if ((mCustomerRequirementList.get(i).getMinPrice() == null || (mCustomerRequirementList.get(i).getMinPrice() != null && mCustomerRequirementList.get(i).getMinPrice() == 0))
                        && (mCustomerRequirementList.get(i).getMaxPrice() == null || (mCustomerRequirementList.get(i).getMaxPrice() != null && mCustomerRequirementList.get(i).getMaxPrice() == 0)))
                    price = "--" + "元/月";
                if (!TextUtils.isEmpty(price)) {
                    mRentPriceLabel.setText(price);
                    mRentPriceLabel.setVisibility(View.VISIBLE);
                } else {
                    mRentPriceLabel.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_passenger_detail_layout;
    }
}
