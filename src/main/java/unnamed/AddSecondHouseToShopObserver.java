/*
 * Network observer for the add-to-shop request of a second house, built the same way as the rental
 * version. onSuccess passes the response unchanged to the detail view, reached through the owning
 * presenter.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;

public class AddSecondHouseToShopObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<LFBaseResponse> {

    final HouseDetailPresenter presenter;

    public AddSecondHouseToShopObserver(HouseDetailPresenter presenter, LFBaseRequest request) {
        // The presenter becomes the enclosing instance required by the inner NetObserver class,
        // and it receives the request.
        presenter.super(request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        handleAddSecondHouseToShop(response);
    }

    public void handleAddSecondHouseToShop(LFBaseResponse t) {
        presenter.getView().onAddSecondHouseToShopSuccess(t);
    }
}
