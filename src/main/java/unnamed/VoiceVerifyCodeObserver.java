/*
 * Observer for the voice verify-code request. It handles only success, calling
 * getVoiceVerifyCodeOk on the presenter's view; errors use the NetObserver defaults.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.login.mvp.LoginPresenter;
import com.meltelix.agent.business.login.mvp.LoginView;

public class VoiceVerifyCodeObserver extends LFMvpPresenter<LoginView>.NetObserver<LFBaseResponse> {
    
    final LoginPresenter presenter;
    
    public VoiceVerifyCodeObserver(LoginPresenter presenter, LFBaseRequest request) {
        // Qualified super call: presenter becomes the enclosing instance of the inner NetObserver
        // base.
        presenter.super(request);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(LFBaseResponse lfBaseResponse) {
        handleVoiceVerifyCodeSuccess(lfBaseResponse);
    }
    
    public void handleVoiceVerifyCodeSuccess(LFBaseResponse resp) {
        presenter.getView().getVoiceVerifyCodeOk();
    }
}
