/*
 * Bound to the session-log switch on AresConfigActivity: each toggle saves the new state through
 * AnalyticsSettings, so the next session log via AnalyticsLog.logByTag obeys it, and vibrates for
 * 100 ms as feedback.
 */
package unnamed;

import android.widget.CompoundButton;

import com.elvitor.framework.ares.dev.AresConfigActivity;

public class SessionLogSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AresConfigActivity activity;

    public SessionLogSwitchListener(AresConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnalyticsSettings.setSessionLogEnabled(isChecked);
        AresConfigActivity.getVibrator(activity).vibrate(100);
    }
}
