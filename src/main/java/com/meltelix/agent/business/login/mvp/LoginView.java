/*
 * Defines the login screen's side of the contract: LoginPresenter pulls the typed number and code
 * through the getters, and the other methods are result hooks.
 */
package com.meltelix.agent.business.login.mvp;

import com.meltelix.agent.base.mvp.LFMvpBaseView;

public interface LoginView extends LFMvpBaseView {
    void getVerifyCodeOk();

    void getVerifyCodeFailed();

    String getLoginNumber();

    String getSmsCode();

    void loginOk();

    void getVoiceVerifyCodeOk();
}
