/*
 * On dialog confirm, opens the grab second-hand house detail screen for the given house and wires
 * its selection back to the publish fragment. The detail fragment is built through
 * GeneratedClassUtil, given the house id and the fragment's service type as arguments, and added
 * on the publish fragment's FragmentManager.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.business.house.housedetail.detail.GrabSecondHouseDetailFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.GeneratedClassUtil;

public class GrabHouseDetailDialogListener extends DialogInterfaceListener {
    final HousePublishFragment publishFragment;
    final int houseId;

    public GrabHouseDetailDialogListener(HousePublishFragment housePublishFragment, int i) {
        this.publishFragment = housePublishFragment;
        this.houseId = i;
    }

    @Override
    public void confirmListener() {
        GrabSecondHouseDetailFragment grabHouseDetailFragment = GeneratedClassUtil.getInstance(GrabSecondHouseDetailFragment.class);
        // Any selection made in the detail screen comes back through GrabHouseDetailSelectListener
        // as notifySelect(null).
        grabHouseDetailFragment.setSelectListener(new GrabHouseDetailSelectListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("mHouseId", houseId);
        // Unlike HouseDetailDialogListener, this one passes the service type along with the house
        // id.
        bundle.putInt("mServiceType", publishFragment.mServiceType);
        grabHouseDetailFragment.setArguments(bundle);
        LFFragmentManager.addFragment(publishFragment.getFragmentManager(), grabHouseDetailFragment);
    }

}
