package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.housedetail.HouseWeituoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.housedetail.SelegateResponse;

/**
 * Fills the entrustment page from the stored entrustment of the house.
 */
public class WeituoDetailListener extends DefaultNetworkListener<SelegateResponse> {

    final HouseWeituoFragment fragment;

    public WeituoDetailListener(HouseWeituoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SelegateResponse response) {
        // A detached page or an empty answer leaves the form as it is.
        if (!fragment.isAdded() || response == null || response.data == null) {
            return;
        }
        // Stored first and then shown, so after a load mData matches the form; a skipped answer
        // leaves both as they were.
        fragment.mData = response.data;
        fragment.setView(response.data);
    }
}
