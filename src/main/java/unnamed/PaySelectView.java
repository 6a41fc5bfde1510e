/*
 * Single-select view built from an activity and an item list, holding a PayUtils reference. Its
 * dismiss override adds nothing to the base behavior.
 */
package unnamed;

import android.app.Activity;

import com.caldetro.widget2.selectview.SingleSelecteView;
import com.meltelix.agent.common.pay.PayUtils;

import java.util.List;

public class PaySelectView extends SingleSelecteView{
    final PayUtils payUtils;

    public PaySelectView(PayUtils payUtils, Activity activity, List list) {
        super(activity, list);
        this.payUtils = payUtils;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
