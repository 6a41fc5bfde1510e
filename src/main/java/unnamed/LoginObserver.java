/*
 * Network observer for the login request. On success it records the user info, tells the view that
 * login worked, and then starts the IM login if the IM client is not logged in yet.
 */
package unnamed;

import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.business.login.mvp.LoginPresenter;
import com.meltelix.agent.business.login.mvp.LoginView;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginResponse;

public class LoginObserver extends LFMvpPresenter<LoginView>.NetObserver<LoginResponse> {
    
    final LoginPresenter presenter;
    
    public LoginObserver(LoginPresenter presenter, LFBaseRequest request) {
        // Qualified superclass constructor call: NetObserver is an inner class of LFMvpPresenter,
        // so presenter becomes the enclosing instance for the base observer.
        presenter.super(request);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(LoginResponse loginResponse) {
        handleLoginSuccess(loginResponse);
    }
    
    public void handleLoginSuccess(LoginResponse resp) {
        // Must come first, because the IM id and password below are read back from UserManager
        // rather than from resp.
        UserManager.recordUserInfo(LFApplication.getInstance(), resp.data);
        presenter.getView().loginOk();
        if (!AgentHelper.getInstance().isLoggedIn()) {
            presenter.loginIm(UserManager.getLoginData().imId,
                    UserManager.getLoginData().imPassword);
        }
    }
}
