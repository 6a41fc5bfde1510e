/*
 * Opens a developer settings screen from a wk: scheme link, stores the identity query parameter as
 * the analytics dev user, then binds each checkbox to an AnalyticsSettings flag. Each checkbox
 * first shows the current flag value, then gets a change listener built with this activity. The
 * listeners can reach the vibrator through the static getVibrator accessor.
 */
package com.elvitor.framework.ares.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import unnamed.AnalyticsSettings;
import unnamed.DebugLogSwitchListener;
import unnamed.DebugToggleListener;
import unnamed.ErrorLogSwitchListener;
import unnamed.LogToggleListener;
import unnamed.NetworkToggleListener;
import unnamed.R;
import unnamed.SessionLogSwitchListener;
import unnamed.TrackingToggleListener;
import unnamed.VisualToggleListener;

public class AresConfigActivity extends Activity {

    private Vibrator vibrator;

    /**
     * Static accessor so listener classes outside this activity can use the vibrator obtained in
     * onCreate; it returns null before onCreate runs.
     */
    public static Vibrator getVibrator(AresConfigActivity activity) {
        return activity.vibrator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must hold all eight checkbox ids looked up below, or findViewById returns
        // null and the chained call fails.
        setContentView(R.layout.area_config);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        Intent intent = getIntent();
        if (intent != null && "wk".equals(intent.getScheme())) {
            Uri uri = intent.getData();

            // An absent identity parameter and an empty one are treated the same: no dev user is
            // stored.
            String mobile = uri.getQueryParameter("identity");
            if (!TextUtils.isEmpty(mobile)) {
                AnalyticsSettings.setDevUser(mobile);
            } else {
                Toast.makeText(this, "请设置identity参数", Toast.LENGTH_LONG).show();
                // finish only schedules closing, so the checkbox setup below still runs before the
                // activity goes away.
                finish();
            }

        } else {
            Toast.makeText(this, "请使用wk://app.analytics?identity=进行配置", Toast.LENGTH_LONG).show();
            finish();
        }

        ((CheckBox) findViewById(R.id.device)).setChecked(AnalyticsSettings.isDeviceEnabled());
        ((CheckBox) findViewById(R.id.device)).setOnCheckedChangeListener(new DebugToggleListener(this));

        ((CheckBox) findViewById(R.id.log)).setChecked(AnalyticsSettings.isGlobalLogEnabled());
        ((CheckBox) findViewById(R.id.log)).setOnCheckedChangeListener(new TrackingToggleListener(this));

        ((CheckBox) findViewById(R.id.page)).setChecked(AnalyticsSettings.isPageLogEnabled());
        ((CheckBox) findViewById(R.id.page)).setOnCheckedChangeListener(new NetworkToggleListener(this));

        ((CheckBox) findViewById(R.id.click)).setChecked(AnalyticsSettings.isEventLogEnabled());
        ((CheckBox) findViewById(R.id.click)).setOnCheckedChangeListener(new VisualToggleListener(this));

        ((CheckBox) findViewById(R.id.up)).setChecked(AnalyticsSettings.isNativeLogEnabled());
        ((CheckBox) findViewById(R.id.up)).setOnCheckedChangeListener(new LogToggleListener(this));

        ((CheckBox) findViewById(R.id.session)).setChecked(AnalyticsSettings.isSessionLogEnabled());
        ((CheckBox) findViewById(R.id.session)).setOnCheckedChangeListener(new SessionLogSwitchListener(this));

        ((CheckBox) findViewById(R.id.debug)).setChecked(AnalyticsSettings.isDebugLogEnabled());
        ((CheckBox) findViewById(R.id.debug)).setOnCheckedChangeListener(new DebugLogSwitchListener(this));

        ((CheckBox) findViewById(R.id.error)).setChecked(AnalyticsSettings.isErrorLogEnabled());
        ((CheckBox) findViewById(R.id.error)).setOnCheckedChangeListener(new ErrorLogSwitchListener(this));
    }
}
