/*
 * Observer for the verify-code request that reports the outcome to LoginView. Success calls
 * getVerifyCodeOk, while a service error or an HTTP error calls getVerifyCodeFailed.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.login.mvp.LoginPresenter;
import com.meltelix.agent.business.login.mvp.LoginView;

public class VerifyCodeObserver extends LFMvpPresenter<LoginView>.NetObserver<LFBaseResponse> {
    
    final LoginPresenter presenter;
    
    public VerifyCodeObserver(LoginPresenter presenter, LFBaseRequest request) {
        // NetObserver is an inner class of LFMvpPresenter, so this qualified super call makes
        // presenter its enclosing instance.
        presenter.super(request);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(LFBaseResponse lfBaseResponse) {
        handleVerifyCodeSuccess(lfBaseResponse);
    }
    
    public void handleVerifyCodeSuccess(LFBaseResponse resp) {
        presenter.getView().getVerifyCodeOk();
    }
    
    @Override
    public void onServiceError(LFBaseResponse response) {
        // The base service-error handling runs first, and only then is the view told the request
        // failed.
        super.onServiceError(response);
        presenter.getView().getVerifyCodeFailed();
    }
    
    @Override
    public void onHttpError() {
        // No super call here, so only the view callback runs when an HTTP error occurs.
        presenter.getView().getVerifyCodeFailed();
    }
}
