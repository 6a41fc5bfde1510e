/*
 * Observer for the house lock request. It holds the LetHouseLockRequest that was sent and, on
 * success, reports that request's lockType to the view; the response body itself is not passed on.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.mvp.LFMvpPresenter;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailPresenter;
import com.meltelix.agent.business.house.housedetail.detail.IHouseDetailView;
import com.meltelix.agent.model.housedetail.LetHouseLockRequest;

public class HouseLockObserver extends LFMvpPresenter<IHouseDetailView>.NetObserver<LFBaseResponse> {

    final HouseDetailPresenter presenter;
    final LetHouseLockRequest lockRequest;

    public HouseLockObserver(HouseDetailPresenter presenter, LFBaseRequest request,
                             LetHouseLockRequest lockRequest) {
        presenter.super(request);
        this.presenter = presenter;
        this.lockRequest = lockRequest;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        handleHouseLock(response);
    }

    public void handleHouseLock(LFBaseResponse t) {
        // lockType comes from the request captured at construction, which lets the view tell which
        // lock action succeeded even though the response is unused.
        presenter.getView().onHouseLockSuccess(lockRequest.lockType);
    }
}
