/*
 * Observer for the rob-house request that splits the outcome two ways. onSuccess calls the view's
 * onRobHouseSuccess without passing any data, while a service error hands the error response to
 * onRobHouseError.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;

public class RobHouseObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<LFBaseResponse> {

    final HouseDetailPresenter presenter;

    public RobHouseObserver(HouseDetailPresenter presenter, LFBaseRequest request) {
        presenter.super(request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        handleRobHouse(response);
    }

    public void handleRobHouse(LFBaseResponse t) {
        presenter.getView().onRobHouseSuccess();
    }

    @Override
    public void onServiceError(LFBaseResponse t) {
        presenter.getView().onRobHouseError(t);
    }
}
