/*
 * Observer for the destroy-house request. Besides the base request it keeps the
 * DestoryHouseResourceRequest, so on success the view learns which operateType was performed along
 * with the response.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;
import com.meltelix.agent.model.housedetail.DestoryHouseResourceRequest;

public class DestoryHouseObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<LFBaseResponse> {

    final HouseDetailPresenter presenter;
    /**
     * Kept only so operateType can be read when the response arrives; the code does not take that
     * value from the response.
     */
    final DestoryHouseResourceRequest destoryRequest;

    public DestoryHouseObserver(HouseDetailPresenter presenter, LFBaseRequest request,
                                DestoryHouseResourceRequest destoryRequest) {
        presenter.super(request);
        this.presenter = presenter;
        this.destoryRequest = destoryRequest;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        handleDestoryHouse(response);
    }

    public void handleDestoryHouse(LFBaseResponse t) {
        presenter.getView().onDestoryHouseSuccess(destoryRequest.operateType, t);
    }
}
