/*
 * Debounced click listener for the customer-source transfer screen: each accepted tap calls
 * clickNotTransfer on the HouseCustomerSourceTransferFragment target, and the view binding and
 * target are set once in the constructor.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment;
import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment_ViewBinding;

public class NotTransferClick extends DebouncingOnClickListener {
    final HouseCustomerSourceTransferFragment_ViewBinding binding;
    final HouseCustomerSourceTransferFragment fragment;

    public NotTransferClick(HouseCustomerSourceTransferFragment_ViewBinding binding, HouseCustomerSourceTransferFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.clickNotTransfer();
    }
}
