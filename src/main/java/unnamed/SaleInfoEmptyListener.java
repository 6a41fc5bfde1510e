/*
 * Network listener for the sale screen with an empty onSuccess, so a successful reply changes
 * nothing here. Every other callback keeps DefaultNetworkListener's behavior.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class SaleInfoEmptyListener extends DefaultNetworkListener {
    final SaleInfoFragment fragment;

    public SaleInfoEmptyListener(SaleInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
    }
}
