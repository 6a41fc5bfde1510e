/*
 * Hosts the app's single fragment container and routes the user at start-up: a user who is not
 * logged in gets the login fragment, a logged-in user without a city gets the district chooser,
 * and anyone else gets the main fragment plus a daily-task status request. onCreate also sends a
 * time sync and an update check through lfNetworkImpl. It registers a connectivity receiver that
 * asks ApkDownloader to check downloads once a network is connected, and it opens a chat fragment
 * when the launching or a new intent carries an EMMessage. While registered with EventBus it
 * reacts to hot-fix events, and on each resume a logged-in user's clipboard is checked for a
 * copied article. Hot-fix notices and the in-window download progress overlay are driven by
 * Handler subclasses that hold the activity through weak references.
 */
package com.meltelix.agent.business;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.dailyTask.DailyTaskManager;
import com.meltelix.agent.business.db.dbmodel.MutiThreadInfo;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.information.ArticleDetailFragment;
import com.meltelix.agent.business.login.LoginFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.download.ApkDownloader;
import com.meltelix.agent.common.download.MutiThreadDownloader;
import com.meltelix.agent.common.eventbus.HotFixEvent;
import com.meltelix.agent.common.huawei.HMSPushHelper;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.ClipboardUtils;
import com.meltelix.agent.common.utils.CommomDialog;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.common.utils.RomUtils;
import com.meltelix.agent.common.utils.SoundPoolUtil;
import com.meltelix.agent.common.utils.ThreadInfoUtil;
import com.meltelix.agent.model.base.CopyModel;
import com.meltelix.agent.model.information.ArticleDetailClipedRequest;
import com.meltelix.agent.model.information.ArticleDetailClipedResponse;
import com.meltelix.agent.model.information.ArticleEntity;
import com.meltelix.agent.model.information.ClipedArticle;
import com.meltelix.agent.model.login.AppUpdateData;
import com.meltelix.agent.model.login.AppUpdateRequest;
import com.meltelix.agent.model.login.AppUpdateResponse;
import com.meltelix.agent.model.login.SyncTimeRequest;
import com.meltelix.agent.model.login.SyncTimeResponse;
import com.meltelix.agent.model.mine.DailyTasksStatusRequest;
import com.meltelix.agent.model.mine.DailyTasksStatusResponse;
import com.meltelix.agent.widget.guide.EasyGuide;
import com.meltelix.agent.widget.guide.OnStateChangedListener;
import com.meltelix.agent.wxapi.WeChatShareUtil;
import com.meltelix.framework.util.FileUtil;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.List;

import unnamed.ArticleDetailClipedListener;
import unnamed.DailyTaskRefreshListener;
import unnamed.GuideChangeListener;
import unnamed.LoginDismissListener;
import unnamed.LoginSelectListener;
import unnamed.MutiThreadDownloadListener;
import unnamed.SyncTimeListener;
import unnamed.AppUpdateListener;
import unnamed.UpgradeDialogListener;
import unnamed.AnalyticsParams;
import unnamed.WeChatBroadcastReceiver;

/**
 * MainActivity根据用户状态跳转到不同的Fragment，达到根据网络请求返回数据更换MainActivity页面的目的
 */
public class MainActivity extends LFActivity {
    /**
     * Guards showProgressDialog so the overlay is inflated and added only once; it is set to true
     * when the overlay is added.
     */
    boolean isProgressDialogShowing;
    /**
     * Overlay built by showProgressDialog; the 300 case of DownloadProgressHandler removes it from
     * container before installing.
     */
    View progressLayout;
    FrameLayout container;
    RelativeLayout mDownLoadMsgRl;
    TextView progressTitle;
    ProgressBar progressBar;
    /**
     * Every request this activity sends goes through this object (time sync, update check, daily
     * tasks, clipboard article), so it must exist before those calls in onCreate; onDestroy
     * cancels it.
     */
    public LFNetworkFactoryUIImpl lfNetworkImpl;
    //裁剪板工具
    public CopyModel copyModel;
    //裁剪板动画特效
    EasyGuide easyGuide;
    //布局主Frame
    public FrameLayout mFrameLayout;
    /**
     * Toast shown by the first back press, kept so that the second press and onDestroy can cancel
     * it.
     */
    private Toast mToast_;

    //引导层状态改变监听
    final OnStateChangedListener guideChangeListener = new GuideChangeListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registers only when not already registered, because EventBus rejects a second
        // registration of the same subscriber; onResume repeats the same guard after onPause has
        // unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mFrameLayout = (FrameLayout) findViewById(R.id.main_container);
        LogUtil.i("呵呵", "我是SDK上的LOG工具productrelease");
        // Created before the three calls below, all of which send requests through it.
        lfNetworkImpl = new LFNetworkFactoryUIImpl(this);
        sendSyncTimeRequest();
        checkLoginStatus();
        updateVersionService();
        registerNetWorkListener();

        // has_phone_state defaults to true when the extra is absent; either way the only effect is
        // a log line.
        if (!getIntent().getBooleanExtra("has_phone_state", true)) {
            LogUtil.d("lf_main", "应该弹框提示需要权限。");
        } else {
            LogUtil.d("lf_main", "no  不  应该弹框提示需要权限。");
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            message = bundle.getParcelable("message");
            if (message != null) {
                // The no-argument Handler binds to the main looper here, and the 300 ms delay
                // makes the chat fragment open after the fragment chosen by checkLoginStatus.
                new Handler().postDelayed(() -> showChatFragment(), 300);
            }
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WeChat_broadCast");
        // Registered here and unregistered in onDestroy, so this receiver lives for the whole
        // activity lifetime.
        registerReceiver(shareReceiver, intentFilter);

        // The HMS token is requested only on Huawei ROMs in production builds.
        if (RomUtils.isHuaweiRom() && BuildEnv.isProductionMode()) {
            HMSPushHelper.getInstance().getHMSToken(this);
            LogUtil.d("lf_trace", "HUAWEI getHMSToken");
        }
    }

    /**
     * Chat message taken from the latest intent extras; showChatFragment reads it and returns
     * early when it is null.
     */
    private EMMessage message;

    final BroadcastReceiver shareReceiver = new WeChatBroadcastReceiver(this);

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.i("lf_main", "mainAct on new intent");
        // Same handling as onCreate for an intent delivered to the existing instance; a bundle
        // without a message parcelable sets message back to null, so no chat is opened.
        if (intent != null) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                message = bundle.getParcelable("message");
                if (message != null) {
                    new Handler().postDelayed(() -> showChatFragment(), 300);
                }
            }
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.w("lf_trace", "MainActivity onResume");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LFApplication.getInstance().setAttach();
        try {
            // Paired with popActivity in onPause; an exception from either call is only printed,
            // so the lifecycle carries on.
            AgentHelper.getInstance().pushActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The clipboard is checked on every resume, but only for a logged-in user, because the
        // request needs agentId and cityId from the login data.
        if (UserManager.isUserLogin()) {
            //判断复制信息
            checkClipedArticle();
        }
    }

    void checkClipedArticle() {
        String str = ClipboardUtils.get(getApplicationContext());
        // Assumes ClipboardUtils.get returns a non-null string; empty text ends the check without
        // a request.
        if (str.isEmpty()) return;
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are ignored, so any JSON object that maps onto ClipedArticle is
        // accepted; text that is not JSON throws, is printed, and leaves clipedArticle null, so
        // nothing is sent.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        ClipedArticle clipedArticle = null;
        try {
            clipedArticle = mapper.readValue(str, ClipedArticle.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (clipedArticle != null) {
            LogUtil.d("lf_trace", "clipedArticle = " + clipedArticle.articleId);
            ArticleDetailClipedRequest clipedRequest = new ArticleDetailClipedRequest();
            clipedRequest.articleId = clipedArticle.articleId;
            clipedRequest.agentId = UserManager.getLoginData().agentId;
            clipedRequest.cityId = UserManager.getLoginData().cityId;
            lfNetworkImpl.loadData(clipedRequest, ArticleDetailClipedResponse.class,
                    new ArticleDetailClipedListener(this, this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because of this, hot-fix events posted while the activity is paused are not delivered to
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            AgentHelper.getInstance().popActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Teardown cancels this activity's requests, deletes the image, photo and video folders,
        // cancels any exit toast and clears the static clipboard reference. It then unregisters
        // both receivers that onCreate registered, one unregister for each register.
        lfNetworkImpl.cancelAll();
        FileUtil.deleteFile(FilePath.IMAGE_PATH);
        FileUtil.deleteFile(FilePath.PHOTO_PATH);
        FileUtil.deleteFile(FilePath.VIDEO_PATH);
        if (mToast_ != null) {
            mToast_.cancel();
            mToast_ = null;
        }
        ClipboardUtils.clipboard = null;
        unRegisterNetWorkListener();
        unregisterReceiver(shareReceiver);
        super.onDestroy();
        DailyTaskManager.getInstance().dismiss();
        WeChatShareUtil.destroy();
        DefaultNetworkListener.destroy();
        SoundPoolUtil.getInstance().releaseSoundPool();
    }

    /**
     * Requests the daily task status only for a VIP, verified user; it is reached from
     * checkLoginStatus once the user is logged in and has a city.
     */
    private void DailyTasksStatuService() {
        if ((!DailyTaskManager.getInstance().isVipAndVerified())) {
            return;
        }
        DailyTasksStatusRequest dailyTasksStatusRequest = new DailyTasksStatusRequest();
        lfNetworkImpl.loadData(dailyTasksStatusRequest, DailyTasksStatusResponse.class,
                new DailyTaskRefreshListener(this, this));
    }

    /**
     * Bound to the main looper; used only to reset mBackPressCount after the exit timeout.
     */
    private final Handler mHandler_ = new Handler(Looper.getMainLooper());

    /**
     * Builds the arguments EaseChatFragment reads from the pending message and hands the fragment
     * to FragmentJumpUtil; message is not cleared, so calling this again would open the same chat.
     */
    private void showChatFragment() {
        if (message == null)
            return;
        EaseChatFragment easeChatFragment;
        Bundle args = new Bundle();
        // A group message's conversation is the group it was sent to.
        args.putString("toChatUsername", message.getChatType() == EMMessage.ChatType.GroupChat ? message.getTo() : message.getFrom());
        // Chat maps to 1, GroupChat to 2, and every other chat type to 3.
        switch (message.getChatType()) {
            case Chat:
                args.putInt("chatType", 1);
                break;
            case GroupChat:
                args.putInt("chatType", 2);
                break;
            default:
                args.putInt("chatType", 3);
                break;
        }
        String lfexttype = message.getStringAttribute("lfexttype", "0");
        int extType;
        // The attribute defaults to "0"; an empty value, or one that is not a decimal integer, is
        // also mapped to 0.
        if (!TextUtils.isEmpty(lfexttype)) {
            try {
                // For example "2" gives 2, while "2a" or "1.5" throws and falls back to 0.
                extType = Integer.parseInt(lfexttype);
            } catch (NumberFormatException e) {
                extType = 0;
            }
        } else {
            extType = 0;
        }
        args.putInt("lfextType", extType);
        easeChatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        easeChatFragment.setArguments(args);
        FragmentJumpUtil.jumpEaseChatFragment(getSupportFragmentManager(), easeChatFragment);
    }

    /**
     * 初始化网络状态监听
     */
    private NetworkChangeReceiver networkChangeListener;

    /**
     * Listens for the system connectivity broadcast; the receiver holds this activity weakly and
     * is unregistered in onDestroy through unRegisterNetWorkListener.
     */
    private void registerNetWorkListener() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeListener = new NetworkChangeReceiver(this);
        this.registerReceiver(networkChangeListener, iFilter);
    }

    /**
     * 注销网络监听
     */
    private void unRegisterNetWorkListener() {
        if (networkChangeListener != null) {
            this.unregisterReceiver(networkChangeListener);
        }
    }

    /**
     * Shows the copied-article prompt as an EasyGuide overlay over mFrameLayout, and does nothing
     * when copyModel is null.
     */
    public void copyDialog() {
        if (copyModel == null) return;
        View dialogView = LayoutInflater.from(this).inflate(R.layout.view_copy_dialog, null);
        TextView titleTv = (TextView) dialogView.findViewById(R.id.titleTv);

        AnalyticsParams params = new AnalyticsParams();
        params.put("article_id", copyModel.articleId != null ? copyModel.articleId : "");
        // The click event is logged before the mFrameLayout check, so it is recorded even when no
        // overlay is shown; a null articleId is sent as an empty string.
        AnalyticsOps.addClickEvent(R.string.复制_打开文章, params);

        titleTv.setText(copyModel.title);
        dialogView.findViewById(R.id.openArticleBtn).setOnClickListener(v -> {
            // easyGuide is read when the button is tapped, so it refers to the guide built below,
            // not to any earlier one.
            easyGuide.dismiss();
            toArticleDetailFragment();
        });

        if (mFrameLayout == null) return;

        int[] location = new int[2];
        // The frame's position on screen becomes the x and y offset of the dialog view inside the
        // guide.
        mFrameLayout.getLocationOnScreen(location);

        // An overlay that is still on screen is dismissed first, so only one prompt is shown at a
        // time.
        if (easyGuide != null && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }

        easyGuide = new EasyGuide.Builder(this)
                .addHightArea(mFrameLayout, 1)
                .addView(dialogView, location[0], location[1], new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .performViewClick(true)
                .build();
        easyGuide.setOnStateChangedListener(guideChangeListener);
        easyGuide.show();
    }

    /**
     * Opens the article described by copyModel, with the image, share and inner URLs
     * percent-decoded by getDecoderUrl.
     */
    private void toArticleDetailFragment() {
        ArticleDetailFragment articleDetailFragment = GeneratedClassUtil.getInstance
                (ArticleDetailFragment.class);
        ArticleEntity articleBean = new ArticleEntity();
        articleBean.title = copyModel.title;
        articleBean.shareTitle = copyModel.shareTitle;
        articleBean.shareContent = copyModel.shareContent;
        articleBean.shareImageUrl = getDecoderUrl(copyModel.shareImageUrl);
        articleBean.shareLinkUrl = getDecoderUrl(copyModel.shareUrl);
        articleBean.shareInnerUrl = getDecoderUrl(copyModel.url);
        Bundle bundle = new Bundle();
        bundle.putSerializable("articleEntity", articleBean);
        // articleId is only passed on when it is a decimal number; the analytics call below also
        // allows it to be null.
        try {
            bundle.putLong("articleId", Long.parseLong(copyModel.articleId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        AnalyticsParams params = new AnalyticsParams();
        params.put("article_id", copyModel.articleId != null ? copyModel.articleId : "");
        AnalyticsOps.addClickEvent(R.string.取经文章弹框_打开文章按钮, params);

        articleDetailFragment.setArguments(bundle);
        LFFragmentManager.showFragment(getSupportFragmentManager(), articleDetailFragment,
                R.id.main_container);
    }


    /**
     * Decodes percent escapes and '+' as UTF-8, so "a%2Fb+c" becomes "a/b c". A null url throws
     * NullPointerException, and a malformed escape such as "%zz" throws IllegalArgumentException;
     * neither exception is caught here.
     */
    private String getDecoderUrl(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    private void killProsess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Back first pops the fragment back stack; only when the stack is empty does the
        // double-press exit apply.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            doBackPressed();
        }
    }

    /**
     * The first press sets mBackPressCount to 1, shows the toast and schedules a reset to 0 after
     * 2000 ms; a second press before that reset cancels the toast and finishes the activity. For
     * example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the
     * toast twice.
     */
    private void doBackPressed() {
        LogUtil.e("toast", "000000000000000000000000000000");
        if (mBackPressCount > 0) {
            if (mToast_ != null) {
                mToast_.cancel();
                mToast_ = null;
            }
            finish();
        } else {
            mBackPressCount++;
            mToast_ = TT.showToast(this, "再次点击返回键，退出应用");
            mHandler_.postDelayed(() -> mBackPressCount = 0, 2 * 1000);
        }
    }

    private int mBackPressCount = 0;

    /**
     * 判断当前处于什么状态。 1.未登录 -->跳转到登录页面 2.登录未选择城市-->跳转到城市选择页面 3.登录已选择城市-->主页面
     */

    public final void checkLoginStatus() {
        // Shows exactly one of three fragments in main_container; only the branch for a logged-in
        // user with a city also requests the daily task status.
        if (UserManager.isUserLogin()) {
            if (UserManager.hasCityId()) {//已登录
                toMainFragment();
                DailyTasksStatuService();
            } else {//选择城市
                toDistrictFragment();
            }
        } else {//登录
            toLoginFragment();
        }
    }

    private void toLoginFragment() {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setSelectListener(new LoginSelectListener(this));
        LFFragmentManager.showFragment(getSupportFragmentManager(), loginFragment, R.id.main_container);
    }

    private void toMainFragment() {
        MainFragment mainFragment = GeneratedClassUtil.getInstance(MainFragment.class);
        LFFragmentManager.showFragment(getSupportFragmentManager(), mainFragment, R.id.main_container);
    }

    private void toDistrictFragment() {
        ChooseDistrictFragment districtFragment = GeneratedClassUtil.getInstance
                (ChooseDistrictFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", true);
        districtFragment.setArguments(bundle);
        districtFragment.setSelectListener(new LoginDismissListener(this));
        // isFromRegister is always true on this path, and this fragment is added with addFragment
        // rather than shown with showFragment as in the other two branches.
        LFFragmentManager.addFragment(getSupportFragmentManager(), districtFragment, R.id.main_container);
    }

    private void sendSyncTimeRequest() {
        SyncTimeRequest timeRequest = new SyncTimeRequest();
        lfNetworkImpl.loadData(timeRequest, SyncTimeResponse.class, new SyncTimeListener
                (this, this));
    }

    private void updateVersionService() {
        AppUpdateRequest request = new AppUpdateRequest();
        // The update request carries the app version and a fixed hotfix version string, with
        // showLoading switched off; AppUpdateListener handles the result.
        request.version = AppInfo.APP_VERSION;
        request.hotfixVersion = "3.3.2";
        request.setShowLoading(false);
        lfNetworkImpl.loadData(request, AppUpdateResponse.class, new AppUpdateListener(this, this));
    }

    /**
     * Delivered only while the activity is registered with EventBus: from onCreate until the first
     * onPause, then from each onResume to the next onPause. An event with isSuccess false is only
     * logged.
     */
    @Subscribe
    public void onEventMainThread(HotFixEvent.HotFixSuccess event) {
        LogUtil.d("ahf", "收到热更新的event" + event.isSuccess);
        if (event.isSuccess) {
            // Delayed by 1000 ms; HotfixHandler does not inspect the what value 1.
            hotFixHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Created during construction on the main thread, so the no-argument Handler constructor binds
     * it to the main looper.
     */
    private final HotfixHandler hotFixHandler = new HotfixHandler(this);

    public static class HotfixHandler extends Handler {
        /**
         * Weak, so a pending delayed message does not keep a finished activity alive;
         * handleMessage returns early once the reference has been cleared.
         */
        final WeakReference<MainActivity> mActivity;

        HotfixHandler(MainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity mainActivity = mActivity.get();
            if (mainActivity == null) return;
            super.handleMessage(msg);
            Log.d("ahf", "移动热更新加载成功Dialog ");
            // The toast appears only when LogUtil's debug flag is set; otherwise handling the
            // message only writes a log line.
            if (LogUtil.getIsDebug()) {
                TT.showToast("自动修复了一个小bug");
            }
        }
    }

    /**
     * 跳转重启APP
     */
    public void restartApp() {
        // Assumes the package has a launch intent. CLEAR_TOP clears any activities above an
        // existing instance of the launch activity in the task.
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext()
                .getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Update prompt; at most one is open, because handleVersionUpdate dismisses the previous one
     * before deciding again.
     */
    private CommomDialog mDialog;

    /**
     * 处理版本更新问题
     */
    public final void handleVersionUpdate(AppUpdateData data) {
        // A type of 0 or below, or an empty url, ends here and leaves any open dialog in place.
        // Any other type except 1 and 2 shows nothing but still dismisses the previous dialog.
        if (data.type <= 0 || TextUtils.isEmpty(data.url)) {
            return;
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        // type为2时不弹更新框
        if (data.type == 2) {
        } else if (data.type == 1) {
            // 非强制更新且该版本已记录过时，不再弹出窗口
            if (!data.isForced) {
                // readUpgrade must not return null here. When it equals the offered version, an
                // optional update is skipped, for example stored "2.1.0" against offered "2.1.0";
                // forced updates ignore the stored value.
                String upgraded = LoginPreference.readUpgrade(this);
                if (upgraded.equals(data.version)) {
                    return;
                }
            }
            //没有暂停的下载任务时，才提示下载
            File[] paused = new File(FilePath.DOWNLOAD_PATH).listFiles((dir, name) -> name.endsWith(".temp.txt"));
            // A progress file (name.temp.txt) in the download folder marks a paused download; while
            // one exists no prompt is shown, since that download is resumed instead.
            if (paused == null || paused.length == 0) {
                // isForced is passed to the dialog, along with an UpgradeDialogListener that holds
                // the update data.
                mDialog = new CommomDialog(this, data.message, new UpgradeDialogListener(this, data), data
                        .isForced);
                mDialog.setTitle("检测更新");
                mDialog.show();
            }
        }
    }

    public final void download(String url) {
        // Starts the APK download through ApkDownloader, with this activity as the context.
        ApkDownloader.getInstance().startDownloadApk(this, url);
    }

    /**
     * On each connectivity broadcast it queries the current state rather than reading the intent,
     * and asks ApkDownloader to check downloads when a network is connected and the activity still
     * exists.
     */
    static class NetworkChangeReceiver extends BroadcastReceiver {
        final WeakReference<MainActivity> activityRef;

        public NetworkChangeReceiver(MainActivity MainActivity) {
            activityRef = new WeakReference<>(MainActivity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int version = Build.VERSION.SDK_INT;
            // Before API 21 only the mobile and Wi-Fi network types are checked.
            if (version < 21) {
                ConnectivityManager connectMgr = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo mobNetInfo = connectMgr
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetInfo = connectMgr
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if ((wifiNetInfo != null && wifiNetInfo.isConnected())
                        || (mobNetInfo != null && mobNetInfo.isConnected())) {
                    MainActivity MainActivity = activityRef.get();
                    if (MainActivity != null) {
                        ApkDownloader.getInstance().checkDownload(MainActivity);
                    }
                }
            } else {
                ConnectivityManager connectMgr = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

                boolean isNetworkConnect = false;
                // From API 21 every network is inspected; one connected network is enough, and the
                // loop keeps running without changing the result.
                for (Network network : connectMgr.getAllNetworks()) {
                    NetworkInfo networkInfo = connectMgr
                            .getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.isConnected()) {
                        isNetworkConnect = true;
                    }
                }
                if (isNetworkConnect) {
                    MainActivity MainActivity = activityRef.get();
                    if (MainActivity != null) {
                        ApkDownloader.getInstance().checkDownload(MainActivity);
                    }
                }
            }
        }
    }

    /**
     * Drives the download overlay: what 100 shows it, 200 updates it with arg1 as a percentage,
     * and 300 removes it and installs the file named by the filePath extra. Messages that arrive
     * after the activity has been collected are ignored.
     */
    public static class DownloadProgressHandler extends Handler {
        final WeakReference<Activity> activityRef;

        public DownloadProgressHandler(MainActivity MainActivity) {
            activityRef = new WeakReference<>(MainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity MainActivity = (MainActivity) activityRef.get();
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    if (MainActivity != null) {
                        MainActivity.showProgressDialog(MainActivity, "好经纪人V店更新,下载中...");
                    }
                    break;
                case 200:
                    if (MainActivity != null) {
                        // 200 assumes an earlier 100 has built the views. With arg1 = 45 the bar
                        // shows 45 of 100 and the title ends in "45 %", since %% prints a literal
                        // percent sign.
                        MainActivity.setProgress(msg.arg1, String.format("好经纪人V店更新，已下载: %1$d %%", msg.arg1));
                    }
                    break;
                case 300:
                    if (MainActivity != null) {
                        Bundle data = msg.getData();
                        // container and progressLayout were set by the earlier 100 message.
                        MainActivity.container.removeView(MainActivity.progressLayout);
                        MutiThreadDownloader.getInstance().installApk(MainActivity, data.getString("filePath"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds a full-screen layout to the window's content frame instead of opening a dialog;
     * setClickable(true) makes it consume touches, so the screen underneath cannot be tapped
     * during the download.
     */
    private void showProgressDialog(Activity mainActivity, String content) {
        if (isProgressDialogShowing) {
            return;
        }
        this.progressLayout = LayoutInflater.from(mainActivity).inflate(R.layout.layout_number_progress_bar, null);
        this.progressLayout.setClickable(true);
        this.progressBar = (ProgressBar) this.progressLayout.findViewById(R.id.number_progress_bar);
        this.mDownLoadMsgRl = (RelativeLayout) this.progressLayout.findViewById(R.id.main_downloadermsg_rl);
        this.progressTitle = (TextView) this.progressLayout.findViewById(R.id.progress_title);
        this.progressTitle.setText(content);
        this.progressBar.setMax(100);
        this.progressBar.setProgress(0);
        this.container = (FrameLayout) mainActivity.findViewById(android.R.id.content);
        this.container.addView(this.progressLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.isProgressDialogShowing = true;
    }

    private void setProgress(int value, String content) {
        this.progressBar.setProgress(value);
        this.progressTitle.setText(content);
    }

    /**
     * Resumes the first stored download thread record, if there is one, using its saved version
     * and url.
     */
    private void checkMutiDownDownload() {
        List<MutiThreadInfo> info = ThreadInfoUtil.getThreads();
        if (info != null && info.size() != 0) {
            MutiThreadInfo mutiThreadInfo = info.get(0);
            String version = mutiThreadInfo.version;
            String url = mutiThreadInfo.url;
            mutiDownload(version, url);
        }
    }

    private void mutiDownload(String version, String url) {
        DownloadProgressHandler handler = new DownloadProgressHandler(this);
        // name keeps the leading slash: for "dir/app.apk" it is "/app.apk", which is appended to
        // MUTI_DOWNLOAD_PATH. The url must contain a slash, because substring(-1) throws.
        String name = url.substring(url.lastIndexOf("/"));
        String localPath = FilePath.MUTI_DOWNLOAD_PATH + name;
        // The target file is created before the download starts; the listener receives the same
        // path together with the progress handler created above.
        FileUtil.createFile(localPath);
        MutiThreadDownloader.getInstance().startDownload(version, url, localPath, new
                MutiThreadDownloadListener(this, handler, localPath));
    }
}
