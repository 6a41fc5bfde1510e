/*
 * Stores the date picked for the add-lead-see form on the fragment and shows it in the date field
 * as year-month-day text. A null selection is ignored, and dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.model.passenger.SelectTimeEntity;

public class DateSelectListener implements SelectListener{

    final AddPassengerLeadSeeFragment fragment;

    public DateSelectListener(AddPassengerLeadSeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onSelected(Object o) {
        handleTimeSelected((SelectTimeEntity) o);
    }


    public void handleTimeSelected(SelectTimeEntity result) {
        if (result == null)
            return;
        fragment.mSelectTimeEntity = result;
        // The three parts are joined with "-" exactly as they are, and no padding or formatting is
        // added here.
        String time = fragment.mSelectTimeEntity.year + "-" + fragment.mSelectTimeEntity.month + "-" + fragment.mSelectTimeEntity.day;
        fragment.mSelectDate.setContentTextView(time);
    }

}
