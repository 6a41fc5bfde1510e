/*
 * Backs the "more" screen. On creation it shows the app version, disables the legal-consulting and
 * feedback items, and requests the service numbers and the agent info, whose replies go to
 * listeners built with this fragment. Each tap is ignored if it is a fast double click; otherwise
 * it opens the agent check list, the invitation code page or a web page, dials the number shown in
 * an item, checks for updates, or confirms logout. The fragment is registered on the default
 * EventBus from onStart to onStop to receive storage permission results. An update reply reaches
 * handleVersionUpdate, which shows a forced or optional download dialog or a "latest version"
 * notice.
 */
package com.meltelix.agent.business.mine.more;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFDialog;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TT;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.AppInfo;
import com.meltelix.agent.common.download.ApkDownloader;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.login.AppUpdateData;
import com.meltelix.agent.model.login.AppUpdateRequest;
import com.meltelix.agent.model.login.AppUpdateResponse;
import com.meltelix.agent.model.mine.homepage.AgentInfoData;
import com.meltelix.agent.model.mine.homepage.AgentInfoRequest;
import com.meltelix.agent.model.mine.homepage.AgentInfoResponse;
import com.meltelix.agent.model.mine.more.ServiceNumberRequest;
import com.meltelix.agent.model.mine.more.ServiceNumberResponse;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AgentInfoListener2;
import unnamed.ServiceNumberListener;
import unnamed.LogoutDialogListener;
import unnamed.AppUpdateListener2;

public class MoreFragment extends LFFragment {

    @BindView(R.id.titleView)
    LFTitleView mTitleView;

    @BindView(R.id.legal_consulting_tvi)
    public TextViewItem mLegalConsultingTvi;
    @BindView(R.id.feedback_tvi)
    public TextViewItem mFeedbackTvi;
    @BindView(R.id.check_update_tvi)
    TextViewItem mCheckUpdateTvi;
    @BindView(R.id.housing_estate_tv)
    public TextView mHousingEstateTv;
    @BindView(R.id.housing_estate_tvi)
    public TextViewItem mHousingEstateTvi;
    @BindView(R.id.housing_estate_ll)
    public RelativeLayout mHousingEstateLi;
    /**
     * This class only reads it. clickMineHousingEstate skips its dialog while it is null.
     */
    public AgentInfoData mInfoData;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * fragment. It is used only for the delayed permission notice.
     */
    final Handler handler = new Handler();

    /**
     * 设置fragment的布局文件
     *
     * @return 布局文件的id
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_more;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started and it is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only while the app has not yet asked for permission: 700 ms later, observers are
        // notified about the storage write permission. This runs on every resume until the flag
        // becomes true.
        if (!LFApplication.isRequestPermission) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PermissionObserable.getInstance().notifyObservers(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }, 700);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PermissionEvent.StorageEvent event) {
        // Result types 1, 2 and 3 all show the same storage-permission prompt. Any other value is
        // ignored.
        switch (event.resultType) {
            case 1:
                TT.showToast("请打开读取储存卡权限");
                break;
            case 2:
                TT.showToast("请打开读取储存卡权限");
                break;
            case 3:
                TT.showToast("请打开读取储存卡权限");
                break;
            default:
                break;
        }
    }


    public void initView() {
        AnalyticsOps.setPageName(this, R.string.更多);
        // Shown as "V " followed by the version, e.g. "V " + "2.1" gives "V 2.1".
        mCheckUpdateTvi.setContentTextView("V " + AppInfo.APP_VERSION);

        mLegalConsultingTvi.setEnabled(false);
        mFeedbackTvi.setEnabled(false);
        sendServiceNoRequest();
        sendService();
    }

    /**
     * The view id comes from the binding class, which wires this method to myagent_ll.
     */
    @OnClick
    public void clickMineMyAgent() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        addFragment(GeneratedClassUtil.getInstance(MoreAgentCheckFragment.class));
    }

    @OnClick
    public void clickMineHousingEstate() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The dialog opens only for a non-empty list that contains a comma. For example "A,B"
        // opens it with a close button, while "A" alone or an empty value shows nothing. The click
        // event is logged in every case that passes the double-click check.
        if (mInfoData != null && !TextUtils.isEmpty(mInfoData.myEstates)) {
            if (mInfoData.myEstates.contains(",")) {
                showDialog(mInfoData.myEstates, "关闭");
            }
        }
        AnalyticsOps.addClickEvent(R.string.更多_点击我的小区);
    }

    @OnClick
    public void clickInviteCode() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        addFragment(GeneratedClassUtil.getInstance(InvitationCodeFragment.class));
        AnalyticsOps.addClickEvent(R.string.更多_点击我的邀请码);
    }

    public void sendService() {
        AgentInfoRequest request = new AgentInfoRequest();
        loadData(request, AgentInfoResponse.class, new AgentInfoListener2(this, getActivity()));
    }

    /**
     * 法务咨询
     */
    @OnClick
    public void clickLegalCousulting() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.更多_点击法务谘询);
        // The number dialed is whatever text the item currently shows.
        String phone = mLegalConsultingTvi.getContentText();
        callPhone(phone);
    }

    /**
     * 问题反馈
     */
    @OnClick
    public void clickFeedback() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.更多_点击问题反馈);
        String phone = mFeedbackTvi.getContentText();
        callPhone(phone);
    }

    /**
     * 关于我们
     */
    @OnClick
    public void clickAbout() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        toAboutH5Fragment();
    }

    /**
     * 常见问题
     */
    @OnClick
    public void clickQuestion() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        toQuestionH5Fragment();
    }

    /**
     * 监测新版本
     */
    @OnClick
    public void clickCheckUpdate() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.更多_点击监测新版本);
        updateVersionService();
    }

    /**
     * 退出账号
     */
    @OnClick
    public void clickLogout() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.更多_点击退出帐号);
        doLogout();
    }


    private void sendServiceNoRequest() {
        ServiceNumberRequest request = new ServiceNumberRequest();
        loadData(request, ServiceNumberResponse.class, new ServiceNumberListener(this,
                getActivity()));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. A null
     * or empty number shows a toast instead.
     */
    private void callPhone(final String phone) {
        if (!StringUtil.isEmptyOrNull(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            showToast("拨打的号码不能为空");
        }
    }

    private void doLogout() {
        showDialog("想好要离开了吗", "退出登录", "取消",
                new LogoutDialogListener(this));
    }

    /**
     * The title and page address travel in the fragment's arguments under the keys mH5Title and
     * mUrl.
     */
    private void toAboutH5Fragment() {
        H5Fragment fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mH5Title", "关于我们");
        bundle.putString("mUrl", "http://cms.agent.example/html/140.html");
        fragment.setArguments(bundle);
        // Added through LFFragmentManager without a container id, unlike this class's addFragment,
        // which uses main_container.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    private void toQuestionH5Fragment() {
        H5Fragment fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mH5Title", "常见问题");
        bundle.putString("mUrl", "http://cms.agent.example/html/79.html");
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }


    private void updateVersionService() {
        AppUpdateRequest request = new AppUpdateRequest();
        // Sends the running version, and the reply is handled by AppUpdateListener2.
        request.version = AppInfo.APP_VERSION;
        loadData(request, AppUpdateResponse.class, new AppUpdateListener2(this,
                getActivity()));
    }

    public final void handleVersionUpdate(AppUpdateData data) {
        // Returns when the fragment is detached or its activity is finishing, since the dialogs
        // below need a live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // An update is offered only when type > 0 and the url is non-empty. Type 0, or an empty
        // url, gives the "already latest" dialog instead.
        if (data.type > 0 && !TextUtils.isEmpty(data.url)) {
            // A forced update has no cancel button and can't be dismissed by back or by touching
            // outside. The optional branch adds a "later" button and allows both kinds of
            // dismissal.
            if (data.isForced) {
                new LFDialog(getActivity()).showAlertDialog().setAlertTitle("检测更新")
                        .setAlertMessage(data.message)
                        .setAlertPositiveButton("确定", view -> download(data.url))
                        .setCancelable(false).setCanceledOnTouchOutside(false).show();
            } else {
                new LFDialog(getActivity()).showAlertDialog().setAlertTitle("检测更新")
                        .setAlertMessage(data.message)
                        .setAlertPositiveButton("确定", view -> download(data.url))
                        .setAlertCancelButton("稍后更新", null)
                        .setCancelable(true).setCanceledOnTouchOutside(true).show();
            }
        } else {
            showDialog("当前已经是最新版本!");
        }
    }

    /**
     * Uses the activity current at the time of the confirm click.
     */
    private void download(String downloadUrl) {
        ApkDownloader.getInstance().startDownloadApk(getActivity(), downloadUrl);
    }

    /**
     * Fragments opened from this screen go into R.id.main_container of the activity's support
     * fragment manager.
     */
    @Override
    public void addFragment(Fragment fragment) {
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment,
                R.id.main_container);
    }

}
