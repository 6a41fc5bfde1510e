/*
 * Routes a click on a RentHouseSelectFragment view to clickBack. The Butter Knife
 * DebouncingOnClickListener base drops taps that arrive while an earlier one is being handled, so
 * only accepted clicks reach doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.houselist.RentHouseSelectFragment;
import com.meltelix.agent.business.house.houselist.RentHouseSelectFragment_ViewBinding;

public class RentHouseBackClickListener extends DebouncingOnClickListener {
    final RentHouseSelectFragment_ViewBinding binding;
    final RentHouseSelectFragment fragment;

    public RentHouseBackClickListener(RentHouseSelectFragment_ViewBinding binding, RentHouseSelectFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.clickBack();
    }
}
