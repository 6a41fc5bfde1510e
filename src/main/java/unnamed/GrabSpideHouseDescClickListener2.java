package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseDescHolder;
import com.meltelix.agent.business.house.housedetail.detail.holder.GrabSpideHouseDescHolder_ViewBinding;

/**
 * Does the same as GrabSpideHouseDescClickListener, for a second bound view. The click is
 * forwarded to the holder and the binding is unused here.
 */
public class GrabSpideHouseDescClickListener2 extends ViewClickListener {
    final GrabSpideHouseDescHolder_ViewBinding binding;
    final GrabSpideHouseDescHolder holder;

    public GrabSpideHouseDescClickListener2(GrabSpideHouseDescHolder_ViewBinding binding, GrabSpideHouseDescHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onViewClick(View view) {
        holder.onViewClicked(view);
    }
}
