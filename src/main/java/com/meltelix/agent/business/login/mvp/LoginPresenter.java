/*
 * Drives the login screen by reading the phone number and SMS code from the attached LoginView and
 * sending request objects to AgentService as JSON bodies. Each network call subscribes on the io
 * scheduler and delivers its result on the Android main thread to an observer that holds this
 * presenter and the request. loginIm signs in to the chat client on its own path. The network
 * methods call getView() at once, so they must run while a view is attached.
 */
package com.meltelix.agent.business.login.mvp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.common.utils.JacksonUtils;
import com.meltelix.agent.model.login.GetVerificationCodeRequest;
import com.meltelix.agent.model.login.GetVoiceCodeRequest;
import com.meltelix.agent.model.login.LoginRequest;

import unnamed.ImConnectCallback;
import unnamed.LoginObserver;
import unnamed.VerifyCodeObserver;
import unnamed.VoiceVerifyCodeObserver;

public class LoginPresenter extends LFMvpPresenter<LoginView> {
    private AgentService agentService;

    public LoginPresenter(AgentService agentService) {
        this.agentService = agentService;
    }

    /**
     * Only the mobile field is filled. The request is passed to VerifyCodeObserver together with
     * this presenter.
     */
    public void getVerifyCode() {
        GetVerificationCodeRequest request = new GetVerificationCodeRequest();
        request.mobile = getView().getLoginNumber();
        // subscribeOn(io) keeps the HTTP call off the UI thread, and observeOn(mainThread) lets
        // the observer update views directly.
        agentService.getVerifyCode(JacksonUtils.getInstance().requestToJsonRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyCodeObserver(this, request));
    }

    /**
     * Sends the number and code as typed; an empty value is not checked here and is sent as it is.
     */
    public void login() {
        LoginRequest request = new LoginRequest();
        request.mobile = getView().getLoginNumber();
        request.verificationCode = getView().getSmsCode();
        agentService.login(JacksonUtils.getInstance().requestToJsonRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver(this, request));
    }

    /**
     * 登录获取用户环信信息
     */
    public final void loginIm(String userName, final String password) {
        // TextUtils.isEmpty treats null and "" alike. Either missing credential makes the method
        // return silently, without invoking ImConnectCallback.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            return;
        }
        // The chat client reports success or failure asynchronously to ImConnectCallback, which
        // keeps a reference to this presenter.
        EMClient.getInstance().login(userName, password, new ImConnectCallback(this));
    }

    /**
     * Follows the same flow as getVerifyCode, but calls the voice-code endpoint and reports to
     * VoiceVerifyCodeObserver.
     */
    public void getVoiceVerifyCode() {
        GetVoiceCodeRequest request = new GetVoiceCodeRequest();
        request.mobile = getView().getLoginNumber();
        agentService.getVoiceVerifyCode(JacksonUtils.getInstance().requestToJsonRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoiceVerifyCodeObserver(this, request));
    }
}
