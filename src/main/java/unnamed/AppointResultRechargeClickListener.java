/*
 * Debounced click on the recharge control of the appointment result screen, forwarding to the
 * fragment's rechargeWukongPay(). The stored view binding plays no part in the click.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.ui.AppointResultFragment;
import com.meltelix.agent.business.im.ui.AppointResultFragment_ViewBinding;

public class AppointResultRechargeClickListener extends DebouncingOnClickListener {
    final AppointResultFragment_ViewBinding binding;
    final AppointResultFragment fragment;

    public AppointResultRechargeClickListener(AppointResultFragment_ViewBinding appointResultFragment_viewBinding, AppointResultFragment appointResultFragment) {
        this.binding = appointResultFragment_viewBinding;
        this.fragment=appointResultFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.rechargeWukongPay();
    }
}
