/*
 * Observer for the VIP check request. A successful response goes to the view's onIsVipSuccess and
 * a verification error response goes to onVerifyVipError, so the view decides what each outcome
 * means.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;

public class VipCheckObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<LFBaseResponse> {

    final HouseDetailPresenter presenter;

    public VipCheckObserver(HouseDetailPresenter presenter, LFBaseRequest request) {
        presenter.super(request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        handleVipCheck(response);
    }

    public void handleVipCheck(LFBaseResponse t) {
        presenter.getView().onIsVipSuccess(t);
    }

    @Override
    public void onVerifyError(LFBaseResponse t) {
        presenter.getView().onVerifyVipError(t);
    }
}
