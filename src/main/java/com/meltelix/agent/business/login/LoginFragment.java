/*
 * Drives a phone-number login screen that requests SMS or voice verification codes through the
 * injected presenter and then logs in. Clicks pass input checks in onViewClicked before reaching
 * the presenter, which answers through the LoginView callbacks such as loginOk and
 * getVerifyCodeFailed. A Timer ticks once a second on a background thread and posts the elapsed
 * count to MessageHandler, which updates the countdown on the get-code button on the main thread.
 * The same handler receives SMS_MSG messages and fills in the code field. Lifecycle methods pair
 * EventBus registration (start/stop) and the SMS observer (resume/pause), and onDestroy cancels
 * the timer.
 */
package com.meltelix.agent.business.login;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.AppComponent;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.mvp.LFMvpFragment;
import com.meltelix.agent.business.login.mvp.DaggerLoginFragmentComponent;
import com.meltelix.agent.business.login.mvp.LoginModule;
import com.meltelix.agent.business.login.mvp.LoginPresenter;
import com.meltelix.agent.business.login.mvp.LoginView;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.VerifyUtil;
import com.meltelix.agent.widget.SmsContentObserver;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginCitySelectListener;

public class LoginFragment extends LFMvpFragment<LoginView, LoginPresenter> implements LoginView {

    private static final String TAG = LoginFragment.class.getCanonicalName();

    /**
     * Recreated on each code request and cancelled by stopTimer; null when no countdown is
     * running.
     */
    private Timer timer;
    private SmsContentObserver smsContentObserver;
    /**
     * Message codes for MessageHandler: TIMER_MSG carries the elapsed seconds as an Integer, and
     * SMS_MSG carries the code text as a String.
     */
    private final static int TIMER_MSG = 1;
    private final static int SMS_MSG = 2;

    /**
     * Seconds elapsed since the last code request; it is incremented on the timer thread and reset
     * to 0 when a countdown starts or ends.
     */
    private int currentTime;
    /**
     * Created with the fragment and holding it only weakly; timer ticks, SMS messages and the
     * delayed permission task all go through it.
     */
    private final Handler handler = new MessageHandler(this);
    /**
     * Countdown length in seconds; setCurrentProgress subtracts the elapsed count from it.
     */
    private final int finishExpendingTime = 60; // xx秒后重新获取

    @BindView(R.id.title_view)
    LFTitleView titleView;
    @BindView(R.id.login_name_value)
    EditText mNameEt;
    @BindView(R.id.get_verify_tv)
    TextView mGetVerifyCodeTv;
    @BindView(R.id.login_pwd_value)
    EditText mVerifyCodeEt;

    /**
     * Filled by setUpComponent, and getPresenter hands this same instance to the MVP base class.
     */
    @Inject
    LoginPresenter mPresenter;

    @Override
    public void setUpComponent(AppComponent appComponent) {
        // Builds a fresh component with a new LoginModule and injects mPresenter; until this has
        // run the presenter is null.
        DaggerLoginFragmentComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule())
                .build()
                .inject(this);

    }

    @Override
    protected LoginPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView follows the super call because it uses titleView, which has to be set by then.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so storage-permission events arrive only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SMS observer lives only between onResume and onPause.
        registerSmsContentObservers();
        // When isRequestPermission is false, the storage permission is passed to
        // PermissionObserable after a 1000 ms delay through the fragment's handler.
        if (!LFApplication.isRequestPermission) {
            handler.postDelayed(() -> PermissionObserable.getInstance().notifyObservers(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegisterSmsContentObservers();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so the Timer thread stops posting ticks once the fragment
        // is gone.
        stopTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PermissionEvent.StorageEvent event) {
        // Result types 1 and 3 both show the same storage-permission prompt; other values are
        // ignored.
        switch (event.resultType) {
            case 1:
                TT.showToast("请打开读取储存卡权限");
                break;
            case 3:
                TT.showToast("请打开读取储存卡权限");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back finishes the hosting activity and returns true so the press counts as handled; with
        // no activity attached it still returns true.
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_login;
    }

    private void initView() {
        titleView.setBackViewVisibility(false);

    }

    private void toH5FragmentReal() {
        // Opens a web page fragment with a fixed title and address through the activity's fragment
        // manager, so getActivity must be non-null here.
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mH5Title", "用户协议");
        bundle.putString("mUrl", "http://cms.example/html/142.html");
        h5Fragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), h5Fragment);
    }

    private void toDistrictFragmentReal() {
        // Opens district selection with isFromRegister set to true and a LoginCitySelectListener
        // bound to this fragment; used when no city is stored.
        ChooseDistrictFragment chooseDistrictFragment = GeneratedClassUtil.getInstance(ChooseDistrictFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRegister", true);
        chooseDistrictFragment.setArguments(bundle);
        chooseDistrictFragment.setSelectListener(new LoginCitySelectListener(LoginFragment.this));
        addFragment(chooseDistrictFragment);
    }

    @Override
    public void loginOk() {
        // Routes on to city handling before showing the success message.
        checkLoginStatus();
        TT.showShortToastSafe(R.string.login_ok);
    }

    @Override
    public void getVerifyCodeOk() {
        TT.showShortToastSafe(R.string.getVerifyCodeoOK);
    }

    @Override
    public void getVerifyCodeFailed() {
        // Passing the full 60 makes setCurrentProgress see no time left, so the button shows the
        // retry text, is enabled again and the timer stops at once.
        setCurrentProgress(finishExpendingTime);
    }

    @Override
    public void getVoiceVerifyCodeOk() {
        TT.showShortToastSafe(R.string.dialing_for_code);
    }

    @Override
    public String getLoginNumber() {
        return mNameEt.getText().toString().trim();
    }

    @Override
    public String getSmsCode() {
        return mVerifyCodeEt.getText().toString().trim();
    }

    /**
     * The phone check runs first, so an invalid number shows only its own prompt even when the
     * code field is empty too.
     */
    private boolean checkLoginInputReal() {
        if (!checkMobileInput()) {
            return false;
        }
        if (TextUtils.isEmpty(mVerifyCodeEt.getText().toString().trim())) {
            showToast("请输入验证码");
            return false;
        }
        return true;
    }

    private boolean checkMobileInput() {
        // Validates the trimmed number from getLoginNumber; on failure a prompt is shown and false
        // is returned.
        if (!VerifyUtil.VerifyPhoneNumber(getLoginNumber())) {
            showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startTimerTask() {
        // Reset before scheduling so the countdown starts from the full length; any earlier timer
        // is cancelled so two never tick at once.
        currentTime = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // First tick after 1 s, then one every 1 s.
        timer.schedule(new ProgressTimerTask(this), 1000, 1000);
    }

    /**
     * Runs on the Timer's background thread: it increments currentTime and hands the value to the
     * main thread through the handler instead of touching views itself.
     */
    class ProgressTimerTask extends TimerTask {

        private final WeakReference<LoginFragment> fragmentRef;

        private ProgressTimerTask(LoginFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            currentTime++;
            Message msg = new Message();
            msg.what = TIMER_MSG;
            msg.obj = currentTime;
            handler.sendMessage(msg);
        }
    }

    /**
     * percent is the elapsed seconds, not a percentage. Example: 0 shows "60 s" and disables the
     * button; 25 shows "35 s"; 60 or more shows the retry text, enables the button, resets
     * currentTime and stops the timer. The null check covers ticks that arrive after the views are
     * cleared.
     */
    private void setCurrentProgress(int percent) {
        if (mGetVerifyCodeTv != null) {
            if (percent == 0) {
                mGetVerifyCodeTv.setText((finishExpendingTime + " s"));
                mGetVerifyCodeTv.setEnabled(false);
            } else {
                int currentStatu = finishExpendingTime - percent;
                if (currentStatu > 0) {
                    mGetVerifyCodeTv.setText(String.format("%d s", currentStatu));
                } else {
                    mGetVerifyCodeTv.setText("重新获取");
                    mGetVerifyCodeTv.setEnabled(true);
                    currentTime = 0;
                    stopTimer();
                }
            }
        }
    }

    private void checkLoginStatus() {
        // Users with a stored city go straight to notifySelect with the saved login data; others
        // must pick a district first.
        if (UserManager.hasCityId()) {
            notifySelect(UserManager.getLoginData());
        } else {
            toDistrictFragmentReal();
        }
    }

    /**
     * Called from MessageHandler with the code text carried by an SMS_MSG message.
     */
    public void setVerifyCodeEt(String verifyCode) {
        mVerifyCodeEt.setText(verifyCode);
    }

    private void registerSmsContentObservers() {
        // Without READ_SMS granted nothing is registered, and the code has to be typed by hand.
        int permissionCheck = ActivityCompat.checkSelfPermission(LFApplication.mContext, Manifest.permission.READ_SMS);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            smsContentObserver = new SmsContentObserver(getActivity(), handler, SMS_MSG);

            Uri uri = Uri.parse("content://sms");// 短信数据库

            if(getActivity() == null  || getActivity().getContentResolver() == null) {
                return;
            }
            // notifyForDescendants is true, so changes under any sub-path of the SMS address also
            // notify the observer.
            getActivity().getContentResolver().registerContentObserver(uri, true, smsContentObserver);
        }
    }

    private void unRegisterSmsContentObservers() {
        // Uses the same permission check as registration, so the observer is released only while
        // READ_SMS is still granted.
        int permissionCheck = ActivityCompat.checkSelfPermission(LFApplication.mContext, Manifest.permission.READ_SMS);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            if(getActivity() != null && getActivity().getContentResolver() != null && smsContentObserver != null) {
                getActivity().getContentResolver().unregisterContentObserver(smsContentObserver);
            }
            smsContentObserver = null;
        }
    }

    /**
     * Static with a weak reference so queued messages do not keep a destroyed fragment alive;
     * messages arriving after it is collected are dropped.
     */
    static class MessageHandler extends Handler {

        private final WeakReference<LoginFragment> fragmentRef;

        MessageHandler(LoginFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg != null && msg.what == TIMER_MSG) {
                if(fragmentRef.get() != null) {
                    fragmentRef.get().setCurrentProgress((Integer) msg.obj);
                }
            } else if (msg != null && msg.what == SMS_MSG) {
                if(fragmentRef.get() != null) {
                    fragmentRef.get().setVerifyCodeEt((String) msg.obj);
                }
            }
        }
    }

    @OnClick({R.id.get_verify_tv, R.id.get_voice_verify_tv, R.id.login_btn, R.id.user_notice_tv})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any input is checked.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.get_verify_tv:
                if (checkMobileInput()) {
                    mPresenter.getVerifyCode();
                    // The button switches to "60 s" and is disabled at once, then the timer counts
                    // down; a later failure report ends the countdown through getVerifyCodeFailed.
                    setCurrentProgress(0);
                    startTimerTask();
                }
                break;
            case R.id.get_voice_verify_tv:
                // Voice codes start no countdown.
                if (checkMobileInput()) {
                    mPresenter.getVoiceVerifyCode();
                }
                break;
            case R.id.login_btn:
                if (checkLoginInputReal()) {
                    mPresenter.login();
                }
                break;
            case R.id.user_notice_tv:
                toH5FragmentReal();
                break;
            default:
                break;
        }
    }
}
