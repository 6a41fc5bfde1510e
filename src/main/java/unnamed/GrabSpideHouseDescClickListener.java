/*
 * Sends each debounced click from the bound view to GrabSpideHouseDescHolder.onViewClicked, with
 * Butter Knife's DebouncingOnClickListener dropping repeat clicks that come too quickly.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseDescHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseDescHolder_ViewBinding;

public class GrabSpideHouseDescClickListener extends DebouncingOnClickListener {
    final GrabSpideHouseDescHolder_ViewBinding binding;
    final GrabSpideHouseDescHolder holder;

    public GrabSpideHouseDescClickListener(GrabSpideHouseDescHolder_ViewBinding binding, GrabSpideHouseDescHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed along so the holder can tell which bound view was tapped.
        holder.onViewClicked(view);
    }
}
