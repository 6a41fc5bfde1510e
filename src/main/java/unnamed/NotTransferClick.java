package unnamed;

import android.view.View;

import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment;
import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment_ViewBinding;

/**
 * Routes the "do not transfer" click to the fragment.
 */
public class NotTransferClick extends ViewClickListener {
    final HouseCustomerSourceTransferFragment_ViewBinding binding;
    final HouseCustomerSourceTransferFragment fragment;

    public NotTransferClick(HouseCustomerSourceTransferFragment_ViewBinding binding, HouseCustomerSourceTransferFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void onClick(View view) {
        fragment.clickNotTransfer();
    }
}
