/*
 * Routes the banner-list request's callbacks for GoodBrokerFragment. A successful non-empty list
 * builds the banner and shows it, and a successful empty or null list hides it. Status errors and
 * network failures leave the banner as it is.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.home.GetBannerListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class BannerListListener3 extends DefaultNetworkListener {
    final GoodBrokerFragment fragment;

    public BannerListListener3(GoodBrokerFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
    public void handleBannerList(GetBannerListResponse response) {
        // A response that did not succeed changes nothing, so the banner keeps its current
        // visibility.
        if (response.succeeded()) {
            if (response.data != null && response.data.size() > 0) {
                fragment.initBanner(response.data);
                fragment.mImageBanner.setVisibility(View.VISIBLE);
            } else {
                fragment.mImageBanner.setVisibility(View.GONE);
            }
        }
    }

    public void handleBannerError(GetBannerListResponse response) {
        //接口错误，无处理
    }

    @Override
    public void onStatusError(Object response) {
        handleBannerError((GetBannerListResponse) response);
    }

    /**
     * Overridden with an empty body, so a network failure gets no handling in this class.
     */
    @Override
    public void onFail(LFNetworkError networkError){

    }

    @Override
    public void onSuccess(Object response) {
        handleBannerList((GetBannerListResponse) response);
    }
}
