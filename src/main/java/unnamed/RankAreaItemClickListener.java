/*
 * Forwards item clicks in a RankAreaFilterFragment list to notifySelect. The top, update and
 * delete button callbacks are left empty, so those taps do nothing.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.filter.RankAreaFilterFragment;
import com.meltelix.agent.common.interfaces.AbstractItemBtnClickListener;

public class RankAreaItemClickListener extends AbstractItemBtnClickListener {
    final RankAreaFilterFragment fragment;

    public RankAreaItemClickListener(RankAreaFilterFragment host) {
        this.fragment = host;
    }

    @Override
    public void AbTopClick(int position) {

    }

    @Override
    public void AbUpdateClick(int position) {

    }

    @Override
    public void AbOnItemClick(int position) {
        // The position is reported at once, with no animation step before it.
        fragment.notifySelect(position);
    }

    @Override
    public void AbOnDeleteClick(int position) {

    }
}
