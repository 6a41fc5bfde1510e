/*
 * Forwards a click to HousePublishFragment.selectDistrict(), through Butterknife's
 * DebouncingOnClickListener, which drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment_ViewBinding;

public class DistrictClickListener extends DebouncingOnClickListener {
    final HousePublishFragment_ViewBinding binding;
    final HousePublishFragment publishFragment;

    public DistrictClickListener(HousePublishFragment_ViewBinding housePublishFragment_ViewBinding, HousePublishFragment housePublishFragment) {
        this.binding = housePublishFragment_ViewBinding;
        this.publishFragment = housePublishFragment;
    }

    /**
     * doClick ignores the view, so every bound view opens the same selection.
     */
    @Override
    public void doClick(View view) {
        publishFragment.selectDistrict();
    }
}
