/*
 * Fetches customer comment data for PersonalShopFragment, stores it in mCustomerCommtentEntity and
 * then calls setEvalueUi.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentIndexResponse;
import com.meltelix.framework.network.LFNetworkError;

public class PersonalShopCommentListener extends DefaultNetworkListener {
    final PersonalShopFragment fragment;

    public PersonalShopCommentListener(PersonalShopFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object content) {
        handleCustomerComments((CustomerCommentIndexResponse) content);
    }

    public void handleCustomerComments(CustomerCommentIndexResponse response) {
        // The success flag is not checked here, unlike the other shop listeners. Any reply with
        // non-null data is applied, and a null reply is ignored.
        if (response != null && response.data != null) {
            fragment.mCustomerCommtentEntity = response.data;
            fragment.setEvalueUi();
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Failures get only the base class handling, and the stored comment data keeps its earlier
        // value.
        super.onFail(error);
    }
}
