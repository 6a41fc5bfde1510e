/*
 * Network callback that opens the house edit screen for the list position captured at construction
 * once the request succeeds.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class GrapHouseEditListener extends DefaultNetworkListener {
    final GrapHouseListFragment fragment;
    /**
     * Index of the house in the fragment's list, passed unchanged to goToHouseEditFragment.
     */
    final int position;

    public GrapHouseEditListener(GrapHouseListFragment grapHouseListFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.fragment = grapHouseListFragment;
        this.position = i;
    }

    @Override
    public void onSuccess(Object obj) {
        this.fragment.goToHouseEditFragment(this.position);
    }
}
