/*
 * A list network listener whose constructor hands the recycler view, request and response class to
 * LFListNetworkListener. Every success, through either onSuccess overload, first goes to the
 * inherited onSuccess and then calls invalidListEvent on PassengerBackUpListFragment.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.backup.PassengerBackUpListFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.NewHouseBackupResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class PassengerBackUpInvalidListener extends LFListNetworkListener {

    final PassengerBackUpListFragment fragment;

    @Override
    public void onSuccess(LFListResponse data) {
        handleInvalid((NewHouseBackupResponse) data);
    }

    public void onSuccess(Object data) {
        handleInvalid((NewHouseBackupResponse) data);
    }

    public void handleInvalid(NewHouseBackupResponse data) {
        // The inherited handler runs first, so invalidListEvent is called only after
        // super.onSuccess returns normally.
        super.onSuccess(data);
        fragment.invalidListEvent();
    }

    public PassengerBackUpInvalidListener(PassengerBackUpListFragment fragment, LFFragment baseFragment, BottomRefreshRecyclerView pullToLoadView, LFListRequest baseRequest, Class responseClazz) {
        // baseFragment goes only to the superclass, and the field keeps the
        // PassengerBackUpListFragment used for the event call.
        super(baseFragment, pullToLoadView, baseRequest, responseClazz);
        this.fragment = fragment;
    }
}
