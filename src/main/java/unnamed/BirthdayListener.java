/*
 * Turns a date picked in a time dialog into the fragment's birthday. It builds a year-month-day
 * string and compares it with today. It then either stores the date in the selection, the text
 * field and the request, or clears all three.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.passenger.SelectTimeEntity;

public class BirthdayListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public BirthdayListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        SelectTimeEntity entity = (SelectTimeEntity) obj;
        applyBirthday(entity);
    }

    /**
     * A null entity leaves everything unchanged. Month and day are joined without padding: 1990,
     * 3, 7 gives "1990-3-7". That string is what compareDate and getDateFromStr receive with the
     * yyyy-MM-dd pattern.
     */
    public void applyBirthday(SelectTimeEntity entity) {
        if (entity == null) {
            return;
        }
        String birthday = entity.year + "-" + entity.month + "-" + entity.day;
        // Only dates passing compareDate against today's yyyy-MM-dd are stored; otherwise the
        // field, selection and request birthday are cleared.
        if (DateUtil.compareDate(birthday, DateUtil.getTodayDate("yyyy-MM-dd"))) {
            fragment.mSelectDateEntity = entity;
            fragment.mBirthdayTV.setText(entity.year + "-" + entity.month + "-" + entity.day);
            fragment.request.birthday = DateUtil.getDateFromStr(birthday, "yyyy-MM-dd");
        } else {
            fragment.showToast("出生日期不能早于今天");
            fragment.mBirthdayTV.setText("");
            fragment.mSelectDateEntity = null;
            fragment.request.birthday = null;
        }
    }

    @Override
    public void onDismiss() {

    }
}
