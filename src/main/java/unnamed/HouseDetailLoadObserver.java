/*
 * Observer for loading house details. On success it stores the response's data on the presenter as
 * its model, then renders the same data in the view.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;

public class HouseDetailLoadObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<HouseDetailResponse> {

    final HouseDetailPresenter presenter;

    public HouseDetailLoadObserver(HouseDetailPresenter presenter, LFBaseRequest request) {
        presenter.super(request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HouseDetailResponse data) {
        setHouseDetail(data);
    }

    public void setHouseDetail(HouseDetailResponse response) {
        // The model is assigned before the view update, so view code that reads the presenter's
        // model during setView sees the new data.
        presenter.mModel = response.data;
        presenter.getView().setView(response.data);
    }
}
