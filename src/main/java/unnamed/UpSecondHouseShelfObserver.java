/*
 * Observer for the up-shelf request of a second house. On success the ReUseHouseResponse is handed
 * unchanged to the view's onUpSecondHouseShelf through the presenter that started the request.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;
import com.meltelix.agent.model.houselist.ReUseHouseResponse;

public class UpSecondHouseShelfObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<ReUseHouseResponse> {

    final HouseDetailPresenter presenter;

    public UpSecondHouseShelfObserver(HouseDetailPresenter presenter, LFBaseRequest request) {
        // The presenter is the enclosing instance required by the inner NetObserver class, and the
        // request goes to the base observer.
        presenter.super(request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ReUseHouseResponse response) {
        handleUpSecondHouseShelf(response);
    }

    public void handleUpSecondHouseShelf(ReUseHouseResponse t) {
        presenter.getView().onUpSecondHouseShelf(t);
    }
}
