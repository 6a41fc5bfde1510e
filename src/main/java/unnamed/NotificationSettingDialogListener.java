/*
 * On confirming the notification dialog, records an analytics click event keyed by a string
 * resource, then opens notification settings through the main fragment. The event is logged first.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class NotificationSettingDialogListener extends DialogInterfaceListener {
    final MainFragment mainFragment;

    public NotificationSettingDialogListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void confirmListener() {
        AnalyticsOps.addClickEvent(R.string.消息_消息推送检测);
        mainFragment.showNotificationSetting();
    }
}
