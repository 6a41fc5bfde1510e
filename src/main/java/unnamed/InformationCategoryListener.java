package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.information.InformationMainFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.information.InformationCategoryResponse;

/**
 * Builds the information tabs from the server's categories.
 */
public class InformationCategoryListener extends DefaultNetworkListener {
    final InformationMainFragment fragment;

    public InformationCategoryListener(InformationMainFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // Unchecked cast: the response must be an InformationCategoryResponse, or this throws
        // ClassCastException.
        handleCategory((InformationCategoryResponse) o);
    }

    public void handleCategory(InformationCategoryResponse response) {
        // Ignored once the view is gone, since the tabs are built on bound views.
        if (fragment.getAreDestoryedView()) {
            return;
        }
        // The flag is cleared only while the view is live; a reply after destruction leaves
        // dataIsEmpty as it was.
        fragment.dataIsEmpty = false;
        fragment.initFragment(response);
    }
}
