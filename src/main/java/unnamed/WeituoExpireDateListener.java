package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.HouseWeituoFragment;
import com.meltelix.agent.model.passenger.SelectTimeEntity;

import java.util.Calendar;

/**
 * Keeps the expiry date picked for a paper entrustment and shows it as year-month-day, e.g.
 * "2027-3-7". The month of the pick is 1-based.
 */
public class WeituoExpireDateListener implements SelectListener {

    final HouseWeituoFragment fragment;

    public WeituoExpireDateListener(HouseWeituoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        SelectTimeEntity entity = (SelectTimeEntity) o;
        // No pick leaves the earlier date and text as they were.
        if (entity == null) {
            return;
        }
        fragment.mSelectDateEntity = entity;
        Calendar calendar = Calendar.getInstance();
        // Clears every field, so minutes, seconds and milliseconds are zero and not taken from
        // now.
        calendar.clear();
        // Calendar months are 0-based, so March (3) is set as 2.
        calendar.set(entity.year, entity.month - 1, entity.day, entity.hour, 0, 0);
        fragment.mDate = calendar.getTime();
        // Not zero-padded: 7 March 2027 reads 2027-3-7.
        fragment.设置到期时间tvi.setContentTextView(entity.year + "-" + entity.month + "-" + entity.day);
    }

    @Override
    public void onDismiss() {
    }
}
