/*
 * Debounced click handler that passes the clicked view itself to the holder's onViewClicked, so
 * the holder can tell which of its views fired. The binding reference is stored but not read.
 * Rapid repeat taps are dropped by DebouncingOnClickListener.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseDescHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseDescHolder_ViewBinding;

public class GrabSpideHouseAddDescClickListener extends DebouncingOnClickListener {
    final GrabSpideHouseDescHolder_ViewBinding binding;
    final GrabSpideHouseDescHolder holder;

    public GrabSpideHouseAddDescClickListener(GrabSpideHouseDescHolder_ViewBinding binding, GrabSpideHouseDescHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
