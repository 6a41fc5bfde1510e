/*
 * Lets the logged-in user change the bound mobile number. A code is requested for the current
 * number, the request button counts down for 60 seconds, and then the new number, typed twice, is
 * submitted with the code. All clicks go through mClickListener, which calls either getVerifyCode,
 * or checkInput followed by sendRequest. Countdown steps and SMS text both reach the UI through
 * handler: TIMER_MSG ends in setCurrentProgress and SMS_MSG ends in setVerifyCodeEt. The SMS
 * observer is registered in onViewCreated and released in onDestroyView, so those two calls must
 * stay paired.
 */
package com.meltelix.agent.business.mine.edit;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.login.GetVerificationCodeRequest;
import com.meltelix.agent.model.mine.edit.MobileModifyRequest;
import com.meltelix.agent.widget.SmsContentObserver;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.KeyBoardUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;

import unnamed.MobileModifyCodeListener;
import unnamed.MobileModifyCountdownTask;
import unnamed.MobileModifySuccessListener;
import unnamed.PasteBlockCallback;

/**
 * Function: 手机号修改
 */

public class MobileModifyFragment extends LFFragment {
    private static final String TAG = MobileModifyFragment.class.getCanonicalName();
    /**
     * Set to 0 when a countdown starts and when it ends; nothing in this class increments it.
     */
    public int currentTime;
    private final int finishExpendingTime = 60;//验证码倒计时秒数
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so messages are
     * handled on that thread; the fragment is held only weakly.
     */
    public final Handler handler = new FragmentHandler(this);
    private TextView mMobileTv;
    private EditText mVerifyCodeEt;
    private TextView mGetVerifyCodeTv;
    private EditText mNewMobileEt;
    private EditText mNewMobileAgainEt;
    private TextView mSubmitBtn;
    private Timer timer;
    private SmsContentObserver smsContentObserver;
    /**
     * TIMER_MSG carries an Integer step for setCurrentProgress; SMS_MSG carries a String for
     * setVerifyCodeEt.
     */
    private final static int TIMER_MSG = 1;
    private final static int SMS_MSG = 2;
    /**
     * The keyboard is closed before the double-click gate, so even a rejected fast second tap
     * still hides it; only the two ids bound in bindListener reach the switch.
     */
    private final View.OnClickListener mClickListener = (v) -> {
        KeyBoardUtil.closeKeyBoard(getActivity());
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.get_verify_tv:
                getVerifyCode();
                break;
            case R.id.submit_btn:
                AnalyticsOps.addClickEvent(R.string.修改绑定手机_确认);
                // The request is sent only when every field passes; checkInput shows its own toast
                // on the first failure.
                if (checkInput()) {
                    sendRequest();
                }
                break;
        }

    };

    /**
     * Static, with a WeakReference, so a pending message does not keep the fragment reachable;
     * once the fragment is collected, messages are dropped.
     */
    static class FragmentHandler extends Handler {
        private final WeakReference<MobileModifyFragment> fragmentRef;

        FragmentHandler(MobileModifyFragment fragment) {
            fragmentRef = new WeakReference<MobileModifyFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj is unboxed to int, so a TIMER_MSG must carry a non-null Integer or the cast
            // throws.
            if (msg != null && msg.what == TIMER_MSG) {
                if (fragmentRef.get() != null) {
                    fragmentRef.get().setCurrentProgress((int) msg.obj);
                }
            } else if (msg != null && msg.what == SMS_MSG) {
                if (fragmentRef.get() != null) {
                    fragmentRef.get().setVerifyCodeEt((String) msg.obj);
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AnalyticsOps.setPageName(this, R.string.修改绑定手机);
        // The view comes from the superclass; views are looked up and listeners bound before it is
        // returned.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        initView(mView);
        bindListener();
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerSmsContentObservers();
    }

    @Override
    public void onDestroyView() {
        unRegisterSmsContentObservers();
        super.onDestroyView();
    }

    private void initView(View mView) {
        mMobileTv = (TextView) mView.findViewById(R.id.current_mobile_tv);
        mVerifyCodeEt = (EditText) mView.findViewById(R.id.get_verify_et);
        mGetVerifyCodeTv = (TextView) mView.findViewById(R.id.get_verify_tv);
        mNewMobileEt = (EditText) mView.findViewById(R.id.new_mobile_et);
        mNewMobileAgainEt = (EditText) mView.findViewById(R.id.new_mobile_again_et);
        mSubmitBtn = (TextView) mView.findViewById(R.id.submit_btn);

        // Shows the number the code will be sent to; getVerifyCode reads the same login value.
        mMobileTv.setText(UserManager.getLoginData().mobile);
        // Only the confirmation field blocks paste, so the second entry has to be typed by hand.
        disablePaste(mNewMobileAgainEt);
    }

    private void bindListener() {
        mSubmitBtn.setOnClickListener(mClickListener);
        mGetVerifyCodeTv.setOnClickListener(mClickListener);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mobile_modify;
    }

    /**
     * Checks stop at the first failure, in this order: code present, new number present and at
     * least 11 characters, confirmation present, both entries equal. Only a minimum length is
     * checked, so a 10-character entry fails while a 12-character one goes on to the equality
     * test.
     */
    private boolean checkInput() {
        String verifyCode = mVerifyCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            return false;
        }

        String firstMobile = mNewMobileEt.getText().toString().trim();
        String secondMobile = mNewMobileAgainEt.getText().toString().trim();
        if (TextUtils.isEmpty(firstMobile)) {
            showToast("请输入手机号");
            return false;
        }
        if (firstMobile.length() < 11) {
            showToast("手机号码格式有误，请重新输入");
            return false;
        }
        if (TextUtils.isEmpty(secondMobile)) {
            showToast("请再次输入手机号");
            return false;
        }

        // Both values were trimmed, so surrounding spaces do not cause a mismatch.
        if (!firstMobile.equals(secondMobile)) {
            showToast("号码不一致，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * 修改手机号——获取验证码
     */
    private void getVerifyCode() {
        Log.i(TAG, "getVerifyCode()");
        // The code goes to the current number, not the new one; an empty login number stops here
        // with no request and no countdown.
        String mobile = UserManager.getLoginData().mobile;
        if (TextUtils.isEmpty(mobile)) {
            showToast("获取原手机号错误，请重新登录");
            return;
        }
        GetVerificationCodeRequest request = new GetVerificationCodeRequest();
        request.mobile = mobile;
        loadData(request, LFBaseResponse.class, new MobileModifyCodeListener(this, getActivity()));
        // The countdown starts as soon as the request is queued, without waiting for its result:
        // step 0 shows "60 s" and disables the button.
        setCurrentProgress(0);
        startTimerTask();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Cancels any running Timer first, so only one countdown task is scheduled at a time. The task
     * first runs one second after scheduling and then every second, on the Timer's own background
     * thread rather than the UI thread.
     */
    private void startTimerTask() {
        currentTime = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new MobileModifyCountdownTask(this),
                1000,
                1000);
    }

    /**
     * 控制修改验证码秒数显示及自动取消
     */
    public final void setCurrentProgress(int argValue) {
        // argValue counts elapsed seconds. 0 starts the countdown; 15 shows "45 s"; at 60 or more,
        // 60 - 60 is not above 0, so the button reads 重新获取, is enabled again, and the Timer is
        // stopped.
        if (argValue == 0) {
            mGetVerifyCodeTv.setText(finishExpendingTime + " s");
            mGetVerifyCodeTv.setEnabled(false);
        } else if (finishExpendingTime - argValue > 0) {
            mGetVerifyCodeTv.setText(String.format("%d s", finishExpendingTime - argValue));
        } else {
            mGetVerifyCodeTv.setText("重新获取");
            mGetVerifyCodeTv.setEnabled(true);
            currentTime = 0;// 计时归0
            stopTimer();
        }
    }

    /**
     * 手机号码修改接口
     */
    private void sendRequest() {
        MobileModifyRequest request = new MobileModifyRequest();
        String firstMobile = mNewMobileEt.getText().toString().trim();
        String verificationCode = mVerifyCodeEt.getText().toString().trim();
        request.firstMobile = firstMobile;
        // secondMobile is filled from the first entry, which checkInput has already required to
        // equal the second.
        request.secondMobile = firstMobile;
        request.verificationCode = verificationCode;
        loadData(request, LFBaseResponse.class, new MobileModifySuccessListener(this, getActivity()));
    }

    /**
     * 禁止输入框的复制粘贴
     */
    private void disablePaste(EditText edittext) {
        edittext.setCustomSelectionActionModeCallback(new PasteBlockCallback(this));
        // Turning off long-press as well as setting the selection callback keeps the copy and
        // paste menu from opening on long-press.
        edittext.setLongClickable(false);
    }

    /**
     * Reached from the handler on SMS_MSG; it replaces whatever the user had typed in the code
     * field.
     */
    public void setVerifyCodeEt(String code) {
        mVerifyCodeEt.setText(code);
    }

    private void registerSmsContentObservers() {
        // The observer is registered only when READ_SMS is granted; without it the user types the
        // code.
        int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(LFApplication.mContext, Manifest.permission.READ_SMS);
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
            smsContentObserver = new SmsContentObserver(getActivity(), handler, SMS_MSG);
            Uri SMS_INBOX = Uri.parse("content://sms");
            getActivity().getContentResolver().registerContentObserver(SMS_INBOX, true, smsContentObserver);
        }
    }

    private void unRegisterSmsContentObservers() {
        int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(LFApplication.mContext, Manifest.permission.READ_SMS);
        // The null check makes a repeat call, or a call after registration was skipped, do
        // nothing.
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED && smsContentObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(smsContentObserver);
            smsContentObserver = null;
        }
    }
}
