/*
 * Connects a RecorderVideoFragment to its layout by finding five views by id: the switch button,
 * the video view, the start and stop images and the chronometer. It stores them in the fragment's
 * fields. No click listeners are attached, so unbind only nulls those fields and clears target,
 * which makes a second call throw.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class RecorderVideoFragment_ViewBinding implements Unbinder {
  private RecorderVideoFragment target;

  @UiThread
  public RecorderVideoFragment_ViewBinding(RecorderVideoFragment target, View source) {
    this.target = target;

    // The field name btn_switch differs from the switch_btn id it is read from. Each lookup fails
    // at once if the view is missing or has another type.
    target.btn_switch = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'btn_switch'", Button.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", VideoView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.recorder_start, "field 'btnStart'", ImageView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.recorder_stop, "field 'btnStop'", ImageView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecorderVideoFragment target = this.target;
    // target is null only after a previous unbind, so calling unbind twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_switch = null;
    target.mVideoView = null;
    target.btnStart = null;
    target.btnStop = null;
    target.chronometer = null;
  }
}
