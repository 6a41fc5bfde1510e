/*
 * Switch listener that writes the checked state to AnalyticsSettings.setNativeLogEnabled, read as
 * enableLog when AnalyticsTracker starts the native engine, then calls vibrate(100) on the
 * activity's vibrator.
 */
package unnamed;

import android.widget.CompoundButton;

import com.elvitor.framework.ares.dev.AresConfigActivity;

public class LogToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AresConfigActivity activity;

    public LogToggleListener(AresConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AnalyticsSettings.setNativeLogEnabled(isChecked);
        AresConfigActivity.getVibrator(activity).vibrate(100);
    }
}
