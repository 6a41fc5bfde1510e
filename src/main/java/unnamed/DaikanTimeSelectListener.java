/*
 * Turns a picked time entity into three pieces of fragment state: the entity itself, a Date in
 * mDate, and the text of 选择带看时间tvi. Dismissing the picker changes none of them.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.HouseDaikanFragment;
import com.meltelix.agent.model.passenger.SelectTimeEntity;

import java.util.Calendar;

/**
 * Keeps the picked showing time and shows it as year-month-day hour, e.g. "2027-3-7 14:00". The
 * month of the pick is 1-based.
 */
public class DaikanTimeSelectListener implements SelectListener {

    final HouseDaikanFragment fragment;

    public DaikanTimeSelectListener(HouseDaikanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        SelectTimeEntity entity = (SelectTimeEntity) o;
        // A null pick returns early, so the time picked before stays in effect.
        if (entity == null) {
            return;
        }
        fragment.mSelectDateEntity = entity;
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, including milliseconds, so mDate holds exactly the picked
        // hour at 0 minutes, 0 seconds and 0 ms.
        calendar.clear();
        // Calendar months are 0-based, so an entity month of 3 is stored as index 2, which is
        // March.
        calendar.set(entity.year, entity.month - 1, entity.day, entity.hour, 0, 0);
        fragment.mDate = calendar.getTime();
        fragment.选择带看时间tvi.setContentTextView(entity.year + "-" + entity.month + "-" + entity.day + " " + entity.hour + ":00");
    }

    @Override
    public void onDismiss() {
    }
}
