/*
 * Network listener for one page of customer comments: it appends the page to the fragment's list,
 * shows an error layout when the first page has no data, and clears the result size on failure.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.UserAppraiseFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class UserAppraiseListener extends DefaultNetworkListener{
    final UserAppraiseFragment fragment;
    public UserAppraiseListener(UserAppraiseFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((CustomerCommentListResponse)response);
    }

    public void handleResponse(CustomerCommentListResponse response) {
        // A page of 10 entries is appended and then initLisView(10) is called. An empty but
        // non-null list takes this path with 0 rather than the error path.
        if(response!=null&&response.data!=null){
            fragment.mCustomerCommentEntityList.addAll(response.data);
            fragment.initLisView(response.data.size());
        }else{
            // A null response or null data shows the error layout only for the first page, where
            // mCurrentIndex is 0. Later pages keep what is already listed.
            if(fragment.mCurrentIndex==0){
                fragment.showErrorLayout(0);
            }
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        // After the base failure handling, the list's result size is set to 0.
        super.onFail(error);
        fragment.mUserAppraiseLv.setResultSize(0);
    }
}
