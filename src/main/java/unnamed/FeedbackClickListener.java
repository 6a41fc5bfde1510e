/*
 * Forwards a click to HousePublishFragment.toDistrictFeedBack(); Butterknife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is called.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment_ViewBinding;

public class FeedbackClickListener extends DebouncingOnClickListener {
    final HousePublishFragment_ViewBinding binding;
    final HousePublishFragment publishFragment;

    public FeedbackClickListener(HousePublishFragment_ViewBinding housePublishFragment_ViewBinding, HousePublishFragment housePublishFragment) {
        this.binding = housePublishFragment_ViewBinding;
        this.publishFragment = housePublishFragment;
    }

    /**
     * The clicked view is not examined; any view bound to this listener triggers the same call.
     */
    @Override
    public void doClick(View view) {
        publishFragment.toDistrictFeedBack();
    }
}
