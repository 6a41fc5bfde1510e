/*
 * Observer for the up-shelf request of a rental house. On success the ReRentHouseResponse is
 * handed unchanged to the view's onUpRentHouseSuccess through the presenter that started the
 * request.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;
import com.meltelix.agent.model.houselist.ReRentHouseResponse;

public class UpRentHouseShelfObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<ReRentHouseResponse> {

    final HouseDetailPresenter presenter;

    public UpRentHouseShelfObserver(HouseDetailPresenter presenter, LFBaseRequest request) {
        // The presenter is the enclosing instance required by the inner NetObserver class.
        presenter.super(request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ReRentHouseResponse response) {
        handleUpRentHouseShelf(response);
    }

    public void handleUpRentHouseShelf(ReRentHouseResponse t) {
        presenter.getView().onUpRentHouseSuccess(t);
    }
}
