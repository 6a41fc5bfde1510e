/*
 * Runs the app's main five-tab screen and the checks it makes on start. On activity creation,
 * initViews sets up analytics and the tabs, then sends the auto-login, login-coin and
 * new-information requests and checks notification permission. Each response listener is built
 * with this fragment, and the public update methods take those response types. The fragment is
 * registered with EventBus only between onStart and onStop, where events trigger dispatch-guest
 * and ding checks and red-point changes. delayHandler, checkDingRunable and dingWindow are shared
 * state: the ding check is posted on resume and on events, and onDestroy cancels it and dismisses
 * the popup.
 */
package com.meltelix.agent.business;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.query.QueryBuilder;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.communication.CommunicationMainFragment;
import com.meltelix.agent.business.dailyTask.DailyTaskManager;
import com.meltelix.agent.business.db.DispatchGuestDao;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.dbmodel.DispatchGuest;
import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.im.model.PlatformMsgModel;
import com.meltelix.agent.business.im.ui.DispatchGuestFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.business.information.InformationMainFragment;
import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.business.passenger.PassengerMainFragment;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.IMPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.ChannelUtil;
import com.meltelix.agent.common.utils.RomUtils;
import com.meltelix.agent.common.utils.ScreenUtil;
import com.meltelix.agent.common.utils.SoundPoolUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.information.CheckNewInformationRequest;
import com.meltelix.agent.model.information.CheckNewInformationResponse;
import com.meltelix.agent.model.login.AutoLoginRequest;
import com.meltelix.agent.model.login.AutoLoginResponse;
import com.meltelix.agent.model.login.CheckLoginCoinRequest;
import com.meltelix.agent.model.login.CheckLoginCoinResponse;
import com.meltelix.agent.model.passenger.passengerRequest.CheckNewPassengerRequest;
import com.meltelix.agent.model.passenger.passengerResponse.CheckNewPassengerResponse;
import com.meltelix.agent.widget.FragmentTabHost;
import com.meltelix.agent.widget.letterview.PixelUtil;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;
import com.meltelix.framework.util.TimeHelper;
import com.meltelix.framework.util.TimeUtil;
import com.elvitor.framework.ares.core.AresExServer;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import unnamed.AnalyticsConfig;
import unnamed.AnalyticsSwitch;
import unnamed.Analytics;
import unnamed.AutoLoginListener;
import unnamed.ConversationDismissRefreshListener;
import unnamed.ConversationSelectRefreshListener;
import unnamed.LoginCoinRewardListener;
import unnamed.MainTabChangeListener;
import unnamed.NewInformationListener;
import unnamed.NotificationSettingDialogListener;
import unnamed.PassengerRedPointListener;

public class MainFragment extends LFFragment {

    /**
     * Log tag used by checkLoginCoin and by showNotificationSetting's failure log.
     */
    private final static String TAG = MainFragment.class.getSimpleName();

    /**
     * Set by MainFragment_ViewBinding. Its five tab fragments live in this fragment's child
     * fragment manager, which refreshConversation searches by tag.
     */
    @BindView(R.id.tab_host)
    public FragmentTabHost mTabHost;
    /**
     * Anchor view whose window the ding popup is shown in.
     */
    @BindView(R.id.main_layout)
    public RelativeLayout mainLayout;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment. onDestroy removes its pending ding check so the check cannot run after destroy.
     */
    private final Handler delayHandler = new Handler();
    /**
     * Created at field initialisation with a reference to this fragment and installed on the tab
     * host in initTab.
     */
    private final FragmentTabHost.TabHostListener mTabHostListener = new MainTabChangeListener(this);

    /**
     * Both red-point fields are assigned in initTab and are null before it, so the red-point
     * methods only work once initTab has run.
     */
    private ImageView informationRedPoint;
    private ImageView passengerRedPoint;

    /**
     * Created lazily on the first showDingWindow call and reused after that; it is dismissed in
     * onDestroy.
     */
    private PopupWindow dingWindow;
    /**
     * The same instance is posted from onResume and from CheckDingEvent, so the single
     * removeCallbacks in onDestroy cancels whichever is pending.
     */
    final Runnable checkDingRunable = () -> checkDing();

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onStart runs each time the fragment returns to the foreground, and EventBus throws if a
     * subscriber registers twice, hence the guard.
     */
    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The dispatch-guest check is skipped while the confirm-appoint flag is set; the
        // CheckMicroEvent handler uses the same gate.
        if (!IMPreference.getConfirmAppoint(getActivity())) {
            checkDispathGust();
        }

        // The push alias (mobile) and user account (agentId) are bound only on that ROM and only
        // in production mode.
        if (RomUtils.isMiuiRom() && BuildEnv.isProductionMode()) {
            MiPushClient.setAlias(getActivity(), UserManager.getLoginData().mobile, null);
            MiPushClient.setUserAccount(getActivity(), UserManager.getLoginData().agentId + "", null);
            LogUtil.d("XiaoMi", "MiPushClient.setAlias " + UserManager.getLoginData().mobile);
            LogUtil.d("XiaoMi", "MiPushClient.setUserAccount " + UserManager.getLoginData().agentId);
        }
        // Waits 1000 ms after resume before looking for a stored ding message.
        delayHandler.postDelayed(checkDingRunable, 1 * 1000);
    }

    @Override
    public void onStop() {
        // After unregistering, events posted while the fragment is stopped are not delivered to
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        DailyTaskManager.getInstance().dismiss();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed only while the activity is still alive and the window is showing,
        // and any exception from dismiss is swallowed.
        if (getActivity() != null && !getActivity().isFinishing() && dingWindow != null && dingWindow.isShowing()) {
            try {
                dingWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DefaultNetworkListener.destroy();
        // Cancels any ding check still queued, so it cannot show a popup on a destroyed fragment.
        delayHandler.removeCallbacks(checkDingRunable);
        super.onDestroy();
    }

    /**
     * initViews runs here because it needs getActivity and the bound views.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    public void initViews() {
        initAnalytics();
        // initTab comes before the network checks so the red-point fields are assigned before any
        // response listener updates them.
        initTab();
        sendAutoLoginRequest();
        checkLoginCoin();
        checkNewInformation();
        SoundPoolUtil.getInstance().initSoundPool(getContext().getApplicationContext());
        checkNotification();
    }

    private void initAnalytics() {
        AnalyticsSwitch.enabled = true;
        // The IMEI read depends on the READ_PHONE_STATE permission state. The result is also the
        // analytics uuid, and it becomes AppInfo.UUID when that is unset.
        String imei = DeviceUtil.getImei(getActivity(), ActivityCompat.checkSelfPermission(LFApplication.mContext, Manifest.permission.READ_PHONE_STATE));
        LogUtil.i("apptag", "guid : " + imei);

        if (AppInfo.UUID == null) {
            AppInfo.UUID = imei;
        }

        // Outside production mode, analytics runs in debug mode against the pre-production server.
        AnalyticsConfig.Builder builder = new AnalyticsConfig.Builder()
                .setDebug(!BuildEnv.isProductionMode())
                .setUuid(imei)
                .setChannel(ChannelUtil.getChannel(getContext()))
                .setEnvironment(BuildEnv.isProductionMode() ? AresExServer.PRODUCTION : AresExServer.PRE_PRODUCTION);

        Analytics.init(getActivity().getApplication(), builder.build());
        // The city is sent only when a city id exists. The phone is sent only when the user is
        // logged in and the mobile is non-empty.
        if (UserManager.hasCityId()) {
            Analytics.setCity("" + UserManager.getLoginData().cityId);
        }

        if (UserManager.isUserLogin()) {
            if (!TextUtils.isEmpty(UserManager.getLoginData().mobile)) {
                Analytics.setTelephone(UserManager.getLoginData().mobile);
            }
            Analytics.setUserId("" + UserManager.getLoginData().agentId);
        }
    }

    /**
     * Registers five tabs by tag. Each tab view routes clicks through mOnTabClickListener, which
     * switches through switchTabPage. The information tab opens first and is marked selected.
     */
    void initTab() {
        mTabHost.setUp(getActivity(), getChildFragmentManager(), R.id.tab_host_index,
                R.id.tab_host_continar);
        mTabHost.addTab("tab_chat", CommunicationMainFragment.class, null, R.id.tab_chat);
        mTabHost.addTab("tab_house", HouseHomePageFragment.class, null, R.id.tab_house);
        mTabHost.addTab("tab_information", InformationMainFragment.class, null, R.id.tab_information);
        mTabHost.addTab("tab_passenger", PassengerMainFragment.class, null, R.id.tab_passenger);
        mTabHost.addTab("tab_mine", MineFragment.class, null, R.id.tab_mine);

        mTabHost.findViewById(R.id.tab_chat).setOnClickListener(mOnTabClickListener);
        mTabHost.findViewById(R.id.tab_house).setOnClickListener(mOnTabClickListener);
        mTabHost.findViewById(R.id.tab_information).setOnClickListener(mOnTabClickListener);
        mTabHost.findViewById(R.id.tab_passenger).setOnClickListener(mOnTabClickListener);
        mTabHost.findViewById(R.id.tab_mine).setOnClickListener(mOnTabClickListener);

        informationRedPoint = (ImageView) mTabHost.findViewById(R.id.information_red_point);
        passengerRedPoint = (ImageView) mTabHost.findViewById(R.id.passenger_red_point);


        mTabHost.setTabHostListener(mTabHostListener);

        // The starting tab is set directly here, so the click listener's analytics event and
        // passenger check do not fire for it.
        mTabHost.setCurrentTabByTag("tab_information");
        mTabHost.findViewById(R.id.tab_information).setSelected(true);
        mTabHost.bindTab();
    }

    private void sendAutoLoginRequest() {
        loadData(new AutoLoginRequest(), AutoLoginResponse.class, new AutoLoginListener(this, getActivity()));
    }

    private void checkLoginCoin() {
        // Skips the request when the saved coin time and the server time fall on the same day; for
        // example, 09:00 saved and 18:00 now on that day sends nothing.
        if (TimeUtil.isSameDay(AppPreference.readLoginCoinTime(getContext()), TimeUtil.getServerTime().getTimeInMillis())) {
            Log.d(TAG, "already get the coin today.");
            return;
        }
        loadData(new CheckLoginCoinRequest(), CheckLoginCoinResponse.class, new LoginCoinRewardListener(this, getActivity()));
    }

    /**
     * Reads the stored ding message id, fetches the chat message for it, and shows the popup only
     * when the id is non-empty. Any exception stops the check with no popup. It runs on the
     * delayHandler's thread.
     */
    private void checkDing() {
        try {
            String messageId = ImCommonUtil.getDingMessageId();
            EMMessage message = EMClient.getInstance().chatManager().getMessage(messageId);
            if (!TextUtils.isEmpty(messageId)) {
                showDingView(messageId, message);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void checkNewInformation() {
        CheckNewInformationRequest request = new CheckNewInformationRequest();
        // The request carries the login city id, and the reply goes to NewInformationListener.
        request.cityId = UserManager.getLoginData().cityId;
        loadData(request, CheckNewInformationResponse.class, new NewInformationListener(this, getActivity()));
    }

    private void checkNotification() {
        // Runs at most once per calendar day. The timestamp is saved before the enabled check, so
        // a declined dialog is not shown again that day.
        if (TimeUtil.isSameDay(AppPreference.getCheckNotification(getActivity()), System.currentTimeMillis())) {
            //当天已经check过
            return;
        }
        AppPreference.saveCheckNotification(getActivity(), System.currentTimeMillis());
        boolean enable = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();

        if (!enable) {
            showDialog("推送没打开", "好多消息没法及时告诉你", "前往开启", "不打开", new NotificationSettingDialogListener(this));
        }
    }

    private void showDingView(String messageId, EMMessage message) {
        // Nothing is shown when no model is stored for the id. Otherwise the window is built on
        // the UI thread.
        PlatformMsgModel dingMessageModel = ImCommonUtil.getDingMessageModel(messageId);
        if (dingMessageModel != null) {
            runOnUiThreadSafely(() -> showDingWindow(dingMessageModel, message));
        }
    }

    public final void updateInformationRedPoint(CheckNewInformationResponse response) {
        // This only turns the point on; dismissInformationRedPoint hides it. A null data field or
        // any other status leaves it unchanged.
        if (response.data != null && response.data.redHotStatus == 1) {
            informationRedPoint.setVisibility(View.VISIBLE);
        }
    }

    public final void showNotificationSetting() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        // API 26 and above opens the app's notification settings with the package extra. API 21–25
        // uses the action string with "app_package" and "app_uid" extras. Older releases open the
        // app details page.
        if (Build.VERSION.SDK_INT > 25) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        }
        // If no activity handles the intent, a toast asks the user to open notifications and the
        // SDK level is logged.
        try {
            startActivity(intent);
        } catch (Exception e) {
            TT.showToast(getActivity(), getString(R.string.open_notification), Toast.LENGTH_SHORT);
            LogUtil.e(TAG, "showNotificationSetting failed, the sdk version is" + Build.VERSION.SDK_INT);
        }
    }

    /**
     * 显示飞窗
     */
    public void showDingWindow(PlatformMsgModel dingMessage, EMMessage message) {
        // Any failure while building or showing the popup is caught and printed, so nothing is
        // shown.
        try {
            if (getActivity() == null) return;
            if (dingWindow == null) {
                dingWindow = new PopupWindow();
            }
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                    getActivity().LAYOUT_INFLATER_SERVICE);
            // A fresh layout is inflated on every call and replaces the reused window's content
            // view.
            View layout = inflater.inflate(R.layout.dialog_ding_message, null);

            View delete = layout.findViewById(R.id.delete_ding_message);
            TextView mSubtitle = (TextView) layout.findViewById(R.id.ding_subtitle);
            TextView mContent = (TextView) layout.findViewById(R.id.ding_content);
            // subType 1 shows the title, 2 shows the content and 3 shows fixed image text. Any
            // other value keeps the layout's default text.
            switch (dingMessage.subType) {
                case 1:   //纯文本消息
                    mSubtitle.setText("小妖精发来一条DING消息");
                    mContent.setText(dingMessage.title);
                    break;
                case 2: //图文消息
                    mSubtitle.setText("小妖精发来一条DING消息");
                    mContent.setText(dingMessage.content);
                    break;
                case 3://图片消息
                    mSubtitle.setText("小妖精发来一张图片");
                    mContent.setText("快点进来瞧瞧~~");
                    break;
            }
            // The close button dismisses the popup, deletes the stored ding message and logs a
            // close event; the double-click check drops repeat taps.
            delete.setOnClickListener(view -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                if (dingWindow != null && dingWindow.isShowing()) {
                    dingWindow.dismiss();
                }
                ImCommonUtil.deleteDingMessage();
                AnalyticsOps.addClickEvent(R.string.消息_关闭ding弹窗);
            });
            // Tapping the popup body dismisses it, deletes the stored message and opens the
            // message's target through showJumpFragment.
            layout.setOnClickListener(view -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                if (dingWindow != null && dingWindow.isShowing()) {
                    dingWindow.dismiss();
                }
                ImCommonUtil.deleteDingMessage();
                runOnUiThreadSafely(() -> {
                    showJumpFragment(message);
                });
                AnalyticsOps.addClickEvent(R.string.消息_点击ding弹窗);
            });
            dingWindow.setContentView(layout);
            dingWindow.setWidth(ScreenUtil.getScreenWidth(getActivity()));
            // The popup is 100 dp tall when subTitle is empty and 110 dp tall otherwise.
            dingWindow.setHeight(TextUtils.isEmpty(dingMessage.subTitle) ? PixelUtil.dp2px(100) : PixelUtil.dp2px(110));
            // With the popup neither focusable nor outside-touchable, touches outside it go to the
            // screen behind, which stays usable while it shows.
            dingWindow.setFocusable(false);
            // A no-argument ColorDrawable is transparent; it gives the popup a background drawable
            // without a visible colour.
            dingWindow.setBackgroundDrawable(new ColorDrawable());
            dingWindow.setOutsideTouchable(false);
            dingWindow.update();

            // Checked just before showing because a finishing or destroyed activity has no usable
            // window to attach the popup to.
            if (getActivity().isDestroyed() || getActivity().isFinishing()) {
                return;
            }

            // Placed at the top-left of mainLayout's window at full screen width.
            dingWindow.showAtLocation(mainLayout, Gravity.TOP | Gravity.START,
                    0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //点击ding弹窗后的跳转逻辑
    public void showJumpFragment(EMMessage message) {
        // Parses the message's "lfoption" attribute with Jackson, ignoring unknown fields. A
        // non-empty pageUrl opens the H5 page; otherwise the chat opens. Any read or parse
        // exception ends without navigation.
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            PlatformMsgModel model = objectMapper.readValue(message.getStringAttribute("lfoption"), PlatformMsgModel.class);
            if (model != null && !TextUtils.isEmpty(model.pageUrl)) {
                showH5(model);
            } else {
                showChatFragment(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the platform's internal status_bar_height dimen id by reflection and converts it to
     * pixels; it returns 0 if any step throws.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            int resourceId = StringUtil.toInt(c.getField("status_bar_height").get(o).toString());
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes the H5 page its URL, title and platform flag. The WeChat share entity is added only
     * when isShared is 1.
     */
    private void showH5(final PlatformMsgModel model) {

        ConversationSelectRefreshListener listener = new ConversationSelectRefreshListener(this);
        H5Fragment fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle arg = new Bundle();
        arg.putString("mUrl", model.pageUrl);
        arg.putString("mH5Title", model.title);
        arg.putBoolean("isPlatform", true);

        if (model.isShared == 1) {  //添加分享，1、就分享
            WechatEntity wechatEntity = new WechatEntity();
            wechatEntity.title = model.sharedTitle;
            wechatEntity.description = model.sharedContent;
            wechatEntity.url = model.pageUrl;
            wechatEntity.picUrl = model.sharedPictureUrl;
            arg.putSerializable("wechatEntity", wechatEntity);
        }

        fragment.setArguments(arg);
        fragment.setSelectListener(listener);
        // The page is added to the activity's fragment manager, not to the child manager that
        // holds the tabs.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    /**
     * Opens a chat with the ding message's sender using fixed name, chat type and extension type
     * arguments. It does nothing when the activity is detached.
     */
    private void showChatFragment(EMMessage message) {
        ConversationDismissRefreshListener listener = new ConversationDismissRefreshListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("toChatUsername", message.getFrom());
        bundle.putString("agentName", "小妖精");
        bundle.putInt("chatType", 1);
        bundle.putInt("lfextType", 8);

        EaseChatFragment fragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(listener);
        if (getActivity() != null) {
            FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), fragment);
        }
    }

    /**
     * Refreshes the chat tab's list and unread state; it does nothing when the activity is
     * detached.
     */
    public final void refreshConversation() {
        if (getActivity() != null) {
            // The "tab_chat" fragment exists only once that tab has been opened; until then the
            // lookup returns null and there is no list to refresh.
            CommunicationMainFragment fragment = (CommunicationMainFragment) getChildFragmentManager().findFragmentByTag("tab_chat");
            if (fragment == null) {
                return;
            }
            fragment.refreshChatList();
            fragment.hasUnreadCommunication();
        }
    }

    @Subscribe
    public void onEventMainThread(ImEvent.CheckMicroEvent event) {
        if (event == null) {
            return;
        }

        if (!IMPreference.getConfirmAppoint(getActivity())) {
            checkDispathGust();
        }
    }

    @Subscribe
    public void onEventMainThread(ImEvent.CheckDingEvent event) {
        if (event == null) {
            return;
        }

        // Uses a 100 ms delay here, against 1000 ms on resume.
        delayHandler.postDelayed(checkDingRunable, 100);
    }

    @Subscribe
    public void onEventMainThread(ImEvent.DismissInformationPointEvent event) {
        if (event == null) {
            return;
        }

        dismissInformationRedPoint();
    }

    public void dismissInformationRedPoint() {
        runOnUiThreadSafely(() -> {
            informationRedPoint.setVisibility(View.GONE);
        });
    }

    @Subscribe
    public void onEventMainThread(ImEvent.DismissPassengerPointEvent event) {
        if (event == null) {
            return;
        }

        dismissPassengerRedPoint(event.passengerSize);
    }

    /**
     * Shows the passenger point for a positive passengerSize and hides it for zero or a negative
     * value.
     */
    public void dismissPassengerRedPoint(int passengerSize) {
        runOnUiThreadSafely(() -> {
            if (passengerSize > 0) {
                passengerRedPoint.setVisibility(View.VISIBLE);
            } else {
                passengerRedPoint.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Takes the current agent's records newest first. If the newest is under 30 minutes (1,800,000
     * ms) old, it is shown; otherwise it is deleted and the check repeats. Example: records at 40
     * and 50 minutes old are deleted in turn, then the empty list ends the loop. Exceptions stop
     * the check.
     */
    private void checkDispathGust() {
        try {
            QueryBuilder<DispatchGuest> queryBuilder = GreenDaoManager.getInstance().getSession().getDispatchGuestDao().queryBuilder();
            queryBuilder.where(DispatchGuestDao.Properties.AgentId.eq(UserManager.getLoginData().agentId));
            queryBuilder.orderDesc(DispatchGuestDao.Properties.Time);

            List<DispatchGuest> list = queryBuilder.list();

            if (list.size() > 0) {
                DispatchGuest dispatchGuest = list.get(0);
                if ((TimeHelper.getTimeInMillis() - dispatchGuest.time) < (30 * 60 * 1000)) { //核对时间是否超过30分钟
                    showDispathGuest(dispatchGuest);
                } else {
                    deleteDispathGuest(dispatchGuest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteDispathGuest(DispatchGuest dispatchGuest) {
        // Stops when the activity is gone or finishing, which also ends the checkDispathGust
        // recursion.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        GreenDaoManager.getInstance().getSession().getDispatchGuestDao().delete(dispatchGuest);
        checkDispathGust();
    }

    /**
     * Adds DispatchGuestFragment into main_container, tagged with its canonical class name,
     * carrying the record as a serializable argument.
     */
    public void showDispathGuest(final DispatchGuest dispatchGuest) {
        runOnUiThreadSafely(() -> {
            LogUtil.d("guesttag", "系统消息13/20/21 显示 DispatchGuestFragment。");
            DispatchGuestFragment dispatchGuestFragment = GeneratedClassUtil.getInstance(DispatchGuestFragment.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dispatchGuest", dispatchGuest);
            dispatchGuestFragment.setArguments(bundle);

            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), dispatchGuestFragment, dispatchGuestFragment.getClass().getCanonicalName(), R.id.main_container, false, false);
        });
    }

    /**
     * Double clicks are filtered per view id. Every tab click sends the passenger check first, and
     * every tab except information also re-checks new information.
     */
    private final View.OnClickListener mOnTabClickListener = v -> {
        if (DoubleClickChecker.isFastDoubleClick(v.getId())) {
            return;
        }
        checkNewPassenger();
        switch (v.getId()) {
            case R.id.tab_chat:
                AnalyticsOps.addClickEvent(R.string.消息_消息按钮);
                switchTabPage("tab_chat");
                checkNewInformation();
                break;
            case R.id.tab_house:
                switchTabPage("tab_house");
                checkNewInformation();
                break;
            case R.id.tab_information:
                AnalyticsOps.addClickEvent(R.string.取经_底部icon点击);
                switchTabPage("tab_information");
                break;
            case R.id.tab_passenger:
                switchTabPage("tab_passenger");
                checkNewInformation();
                break;
            case R.id.tab_mine:
                switchTabPage("tab_mine");
                checkNewInformation();
                break;
        }
    };

    public void switchTabPage(String tag) {
        // Does nothing when the tab host is unbound or the instance state is already saved, since
        // fragment commits then throw.
        if (mTabHost != null && !isStateSaved()) {
            mTabHost.setCurrentTabByTag(tag);
        }
    }

    private void checkNewPassenger() {
        // Returns early when login data exists and agentType is neither 2 nor 3. The request goes
        // out when login data is null or agentType is 2 or 3.
        if (UserManager.getLoginData() != null && UserManager.getLoginData().agentType != 2 && UserManager.getLoginData().agentType != 3) {
            return;
        }
        loadData(new CheckNewPassengerRequest(), CheckNewPassengerResponse.class, new PassengerRedPointListener(this, getActivity()));
    }

    public final void updatePassengerRedPoint(CheckNewPassengerResponse response) {
        // data holds a count; a positive count shows the point, while zero leaves it as it is.
        if (response.data > 0) {
            passengerRedPoint.setVisibility(View.VISIBLE);
        }
    }
}
