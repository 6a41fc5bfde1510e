/*
 * Handles the customer detail request. Status errors, transport failures and unusable successes
 * all show a toast and close the fragment with removeSelf, while a usable response fills the page.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerDetailInfoResponse;
import com.meltelix.framework.network.LFNetworkError;

public class PassengerDetailNetworkListener extends DefaultNetworkListener {
    final PassengerDetailTabFragment fragment;

    public PassengerDetailNetworkListener(PassengerDetailTabFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object resp) {
        handleDetailError((PassengerDetailInfoResponse) resp);
    }

    @Override
    public void onSuccess(Object resp) {
        handleDetailResponse((PassengerDetailInfoResponse) resp);
    }

    @Override
    public void onFail(LFNetworkError error) {
        // The error's own message is shown when it is non-empty; otherwise a fixed network-error
        // text is used.
        TT.showToast(fragment.getActivity(),
                TextUtils.isEmpty(error.getMessage()) ? "网络请求错误" : error.getMessage());
        fragment.removeSelf();
    }

    public void handleDetailResponse(PassengerDetailInfoResponse response) {
        // A null response, a failed status or missing data is handled like an error, with a fixed
        // failure toast and removeSelf.
        if (response != null && response.succeeded() && response.getData() != null) {
            // The entity is stored first; the page-change, title and request listeners read
            // mCurrentDetailEntity.
            fragment.mCurrentDetailEntity = response.getData();
            // Sets the analytics page name, tagged with the customer id under b_user_id.
            AnalyticsOps.setPageName(fragment, R.string.客户详情页, new AnalyticsParams().put("b_user_id", response.getData().getId()));
            fragment.fillCustomerInfo();
            // The history section is shown and filled only when a footprint is present. Otherwise
            // it is set to GONE so it takes no space.
            if (response.getData().getPrivateCustomerFootPrint() != null) {
                fragment.mCustomerHistoryLayout.setVisibility(View.VISIBLE);
                fragment.initHistory(response.getData().getPrivateCustomerFootPrint());
            } else {
                fragment.mCustomerHistoryLayout.setVisibility(View.GONE);
            }
        } else {
            TT.showToast(fragment.getActivity(), "客户详情数据请求失败");
            fragment.removeSelf();
        }
    }

    public void handleDetailError(PassengerDetailInfoResponse response) {
        // Falls back to the generic detail-failure text when the response carries no message.
        TT.showToast(fragment.getActivity(), TextUtils.isEmpty(response.getMessage()) ? "客户详情数据请求失败" : response.getMessage());
        fragment.removeSelf();
    }

}
