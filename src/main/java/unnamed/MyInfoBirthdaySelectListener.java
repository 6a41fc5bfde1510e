/*
 * Checks a picked date, shows it in the birthday field and sends it to the server as epoch
 * milliseconds. A date that fails DateUtil.compareDate against today is rejected with a toast, and
 * the field is cleared.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.passenger.SelectTimeEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MyInfoBirthdaySelectListener implements SelectListener {
    final MyInfoFragment fragment;

    public MyInfoBirthdaySelectListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        onBirthdaySelected((SelectTimeEntity) data);
    }

    public void onBirthdaySelected(SelectTimeEntity time) {
        if (time == null) {
            return;
        }
        // Parts are joined without zero padding, for example year 1990, month 3, day 7 gives
        // "1990-3-7". The parse below still accepts this because hyphens separate the fields.
        String select = time.year + "-" + time.month + "-" + time.day;
        String today = DateUtil.getTodayDate("yyyy-MM-dd");
        if (!DateUtil.compareDate(select, today)) {
            fragment.showToast("出生日期不能早于今天");
            fragment.mBirthdayTvi.setContentTextView("");
            return;
        }
        fragment.mBirthdayTvi.setContentTextView(select);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parses the text read back from the field, not select. The result is midnight of that
            // day in the device's default time zone, in milliseconds since the epoch.
            long birthday = simpleDateFormat.parse(fragment.mBirthdayTvi.getContentText()).getTime();
            fragment.sendSaveBirthdayRequest(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {

    }
}
