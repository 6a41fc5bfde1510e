/*
 * Bound to the error-log switch on AresConfigActivity: each toggle saves the new state through
 * AnalyticsSettings, so the next isErrorLogEnabled read returns it, and vibrates for 100 ms as
 * feedback.
 */
package unnamed;

import android.widget.CompoundButton;

import com.elvitor.framework.ares.dev.AresConfigActivity;

public class ErrorLogSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AresConfigActivity activity;

    public ErrorLogSwitchListener(AresConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnalyticsSettings.setErrorLogEnabled(isChecked);
        AresConfigActivity.getVibrator(activity).vibrate(100);
    }
}
