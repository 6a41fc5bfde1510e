/*
 * Turns the town list from a picker into the area field's display text and the request's townid.
 * Dismissing the picker changes nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.model.multiplex.TownBean;

import java.util.List;

/**
 * Applies the towns picked as the wanted house's area: their names show, the first one goes into
 * the request.
 */
public class DistrictSelectListener3 implements SelectListener {
    final PublishInfoFragment fragment;

    public DistrictSelectListener3(PublishInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        // The cast is unchecked, so an argument that is not a List of TownBean would fail later,
        // when the items are read.
        List<TownBean> towns = (List<TownBean>) obj;
        // A null or empty pick returns early, so both the display text and the townid keep their
        // previous values.
        if (towns == null || towns.isEmpty()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (TownBean town : towns) {
            // The separator goes only between names, so towns A, B and C become "A、B、C" with no
            // leading or trailing mark.
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(town.name);
        }
        fragment.mHousePlate.setContentTextView(names.toString());
        fragment.mRequest.townid = towns.get(0).id;
    }

    @Override
    public void onDismiss() {
    }
}
