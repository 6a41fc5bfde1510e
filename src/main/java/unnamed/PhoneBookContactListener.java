/*
 * Feeds the phone book contact reply into PassengerPhoneBookFragment. A successful reply refreshes
 * the customer list. Any other reply toasts the server message, or a default error text, and shows
 * the no-data layout. A status error shows a fixed request-failure toast and the same no-data
 * layout.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerContactResponse;

public class PhoneBookContactListener extends DefaultNetworkListener {

    /**
     * The static block sets this to true, so every unsuccessful reply, including null, takes the
     * else-if branch and the AssertionError branch is never reached.
     */
    private static final boolean assertionsOff;

    final PassengerPhoneBookFragment fragment;

    public PhoneBookContactListener(PassengerPhoneBookFragment passengerPhoneBookFragment,
                                    FragmentActivity activity) {
        super(activity);
        fragment = passengerPhoneBookFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        PassengerContactResponse response = (PassengerContactResponse) obj;
        handleContactResponse(response);
    }

    @Override
    public void onStatusError(Object obj) {
        PassengerContactResponse response = (PassengerContactResponse) obj;
        handleContactFailure(response);
    }

    public void handleContactResponse(PassengerContactResponse response) {
        if (response != null && response.succeeded()) {
            fragment.refreshCustomerListData(response);
        } else if (assertionsOff || response != null) {
            // The null check comes before getMessage, so a null response gets the default text
            // here.
            fragment.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "数据错误" : response
                    .getMessage());
            fragment.visibleNoDataLayout();
        } else {
            throw new AssertionError();
        }
    }

    public void handleContactFailure(PassengerContactResponse response) {
        // The error response is not inspected; the toast text is fixed.
        fragment.showToast("服务请求失败");
        fragment.visibleNoDataLayout();
    }

    static {
        assertionsOff = true;
    }
}
