/*
 * Receives the account-close query result for an EaseChatFragment and shows the fragment's
 * accountCloseTv label when the returned status is 2. onSuccess casts the payload to
 * AccountCloseResponse and passes it to handleAccountClose, which changes the view only while the
 * host activity is alive.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.AccountCloseResponse;

public class AccountCloseNetworkListener extends DefaultNetworkListener {

    final EaseChatFragment fragment;

    public AccountCloseNetworkListener(EaseChatFragment fragment, FragmentActivity mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object object) {
        handleAccountCloseError((AccountCloseResponse) object);
    }

    @Override
    public void onSuccess(Object object) {
        handleAccountClose((AccountCloseResponse) object);
    }

    public void handleAccountClose(AccountCloseResponse response) {
        // Skips the update when the fragment is detached (getActivity() is null) or its activity
        // is finishing, so a late response never touches a dead screen.
        if(fragment.getActivity() == null || fragment.getActivity().isFinishing()){
            return;
        }
        // Each level of the response is checked, so a failed call, null data or null status leaves
        // the label's visibility as it was.
        if (response.succeeded() && response.data != null && response.data.status != null) {
            if (response.data.status.byteValue() == 2) {//已销户
                fragment.accountCloseTv.setVisibility(View.VISIBLE);
            }
        }
    }

    public void handleAccountCloseError(AccountCloseResponse response) {

    }
}
