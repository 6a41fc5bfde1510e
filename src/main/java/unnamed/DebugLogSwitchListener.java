/*
 * Bound to the debug-log switch on AresConfigActivity: each toggle saves the new state through
 * AnalyticsSettings, so the next AnalyticsLog.logDebug call obeys it, and vibrates for 100 ms as
 * feedback.
 */
package unnamed;

import android.widget.CompoundButton;

import com.elvitor.framework.ares.dev.AresConfigActivity;

public class DebugLogSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AresConfigActivity activity;

    public DebugLogSwitchListener(AresConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnalyticsSettings.setDebugLogEnabled(isChecked);
        AresConfigActivity.getVibrator(activity).vibrate(100);
    }
}
