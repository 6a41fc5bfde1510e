/*
 * Switch listener that writes the checked state to AnalyticsSettings.setPageLogEnabled, then calls
 * vibrate(100) on what AresConfigActivity.getVibrator returns for the stored activity.
 */
package unnamed;

import android.widget.CompoundButton;

import com.elvitor.framework.ares.dev.AresConfigActivity;

public class NetworkToggleListener implements CompoundButton.OnCheckedChangeListener {
  final AresConfigActivity activity;

  public NetworkToggleListener(AresConfigActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton btn, boolean on) {
    AnalyticsSettings.setPageLogEnabled(on);
    AresConfigActivity.getVibrator(activity).vibrate(100);
  }
}
