/*
 * Receives the wallet balance reply for MyWalletFragment. The DefaultNetworkListener base is built
 * with the activity, and onSuccess casts the reply to GetWalletBalanceResponse before handling it.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.wallet.MyWalletFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.wallet.GetWalletBalanceResponse;

public class MyWalletBalanceListener extends DefaultNetworkListener {

    public MyWalletBalanceListener(MyWalletFragment myWalletFragment, FragmentActivity activity) {
        super(activity);
        fragment = myWalletFragment;
    }

    final MyWalletFragment fragment;

    @Override
    public void onSuccess(Object response) {
        handleBalanceResponse((GetWalletBalanceResponse) response);
    }

    public void handleBalanceResponse(GetWalletBalanceResponse response) {
        // A failed reply, or one without data, leaves the view and the stored data unchanged.
        // Otherwise the view is filled first and then the fragment's data field is replaced.
        if (response.succeeded() && response.data != null) {
            fragment.setViewData(response.data);
            fragment.data = response.data;
        }
    }
}
