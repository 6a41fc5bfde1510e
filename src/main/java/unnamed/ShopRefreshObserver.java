/*
 * Observer for the shop refresh request issued from the house detail page. On success the
 * ShopRefreshResponse goes to the view's refresh-success callback, and a service error response
 * goes to its refresh-error callback, both through the owning presenter's view.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;

public class ShopRefreshObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<ShopRefreshResponse> {

    final HouseDetailPresenter presenter;

    public ShopRefreshObserver(HouseDetailPresenter presenter, LFBaseRequest request) {
        presenter.super(request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShopRefreshResponse response) {
        handleShopRefresh(response);
    }

    public void handleShopRefresh(ShopRefreshResponse t) {
        presenter.getView().onMineShopRefreshSuccess(t);
    }

    @Override
    public void onServiceError(LFBaseResponse t) {
        presenter.getView().onMineShopRefreshError(t);
    }
}
