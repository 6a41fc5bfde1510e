/*
 * Switch listener that writes the checked state to AnalyticsSettings.setDeviceEnabled, then calls
 * vibrate(100) on what AresConfigActivity.getVibrator returns for the stored activity.
 */
package unnamed;

import android.widget.CompoundButton;

import com.elvitor.framework.ares.dev.AresConfigActivity;

public class DebugToggleListener implements CompoundButton.OnCheckedChangeListener {

  final AresConfigActivity activity;

  public DebugToggleListener(AresConfigActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean b) {
    AnalyticsSettings.setDeviceEnabled(b);
    AresConfigActivity.getVibrator(activity).vibrate(100);
  }
}
