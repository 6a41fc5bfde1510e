/*
 * Reads the list of service numbers from a successful response and dials the first entry of type 2
 * through PhoneUtil.phoneCall. If no entry matches, it shows a failure toast.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.edit.CompanyListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.mine.more.ServiceNumberData;
import com.meltelix.agent.model.mine.more.ServiceNumberResponse;

public class CompanyServicePhoneListener extends DefaultNetworkListener {

    final CompanyListFragment fragment;

    @Override
    public void onSuccess(Object data) {
        callServicePhone( (ServiceNumberResponse) data );
    }

    public void callServicePhone(ServiceNumberResponse data) {
        // A null or empty list skips the loop and goes straight to the toast.
        if (data.data != null && data.data.size() > 0) {
            for (ServiceNumberData value : data.data) {
                if (value.type == 2) {//type=2 客服电话
                    PhoneUtil.phoneCall( fragment.getActivity(), value.callNo );
                    // Returning here stops at the first match. Later type 2 entries are ignored
                    // and the toast is not shown. For example, with types [1, 2, 2], only the
                    // second entry is dialled.
                    return;
                }
            }
        }
        // Reached both when the list is missing and when no entry has type 2.
        fragment.showToast( "客服电话获取失败" );
    }

    public CompanyServicePhoneListener(CompanyListFragment fragment, FragmentActivity activity) {
        super( activity );
        this.fragment = fragment;
    }
}
