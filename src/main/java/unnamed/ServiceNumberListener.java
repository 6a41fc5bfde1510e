/*
 * Fills MoreFragment's contact rows from the service-number list: an entry of type 1 enables the
 * legal-consulting row and shows its number, and an entry of type 2 does the same for the feedback
 * row.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.more.ServiceNumberData;
import com.meltelix.agent.model.mine.more.ServiceNumberResponse;

public class ServiceNumberListener extends DefaultNetworkListener {
    final MoreFragment fragment;

    public ServiceNumberListener(MoreFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleServiceNumbers((ServiceNumberResponse) response);
    }

    public void handleServiceNumbers(ServiceNumberResponse response) {
        if (response.data != null && response.data.size() > 0) {
            for (ServiceNumberData data : response.data) {
                // Other types are skipped. If a type repeats, the later entry's number overwrites
                // the earlier text, and rows whose type is absent keep their current state.
                if (data.type == 1) {
                    fragment.mLegalConsultingTvi.setEnabled(true);
                    fragment.mLegalConsultingTvi.setContentTextView(data.callNo);
                } else if (data.type == 2) {
                    fragment.mFeedbackTvi.setEnabled(true);
                    fragment.mFeedbackTvi.setContentTextView(data.callNo);
                }
            }
        }
    }
}
