/*
 * Observer for requests whose success result the detail page does not use. It is bound to the
 * presenter like the other NetObservers, but its success handler is empty, so a successful
 * response changes nothing in the view.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;

public class IgnoredResponseObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<LFBaseResponse> {

    final HouseDetailPresenter presenter;

    public IgnoredResponseObserver(HouseDetailPresenter presenter, LFBaseRequest request) {
        presenter.super(request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        handleResponse(response);
    }

    public void handleResponse(LFBaseResponse t) {

    }
}
