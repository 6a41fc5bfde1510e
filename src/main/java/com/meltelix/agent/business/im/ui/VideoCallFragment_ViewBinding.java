/*
 * Connects VideoCallFragment's @BindView fields to views in the inflated layout and releases them
 * again. The constructor looks up every id in the source view and assigns it to the matching
 * public field; unbind sets the same fields back to null. It does not touch fields the fragment
 * fills itself, such as userNick or callHelper.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hyphenate.media.EMCallSurfaceView;
import com.meltelix.agent.R;


public class VideoCallFragment_ViewBinding implements Unbinder {
  private VideoCallFragment target;

  @UiThread
  public VideoCallFragment_ViewBinding(VideoCallFragment target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootContainer'", RelativeLayout.class);
    target.callInUserLayout = Utils.findRequiredViewAsType(source, R.id.call_in_user_layout, "field 'callInUserLayout'", LinearLayout.class);
    target.callOutUserLayout = Utils.findRequiredViewAsType(source, R.id.call_out_user_layout, "field 'callOutUserLayout'", RelativeLayout.class);
    target.callInUserNick = Utils.findRequiredViewAsType(source, R.id.call_in_user_nick, "field 'callInUserNick'", TextView.class);
    target.callOutUserNick = Utils.findRequiredViewAsType(source, R.id.call_out_user_nick, "field 'callOutUserNick'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.btnsContainer = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'btnsContainer'", RelativeLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'bottomContainer'", RelativeLayout.class);
    target.callingLayout = Utils.findRequiredViewAsType(source, R.id.calling_layout, "field 'callingLayout'", LinearLayout.class);
    target.callInLayout = Utils.findRequiredViewAsType(source, R.id.call_in_layout, "field 'callInLayout'", LinearLayout.class);
    target.callingHangupLayout = Utils.findRequiredViewAsType(source, R.id.calling_hangup_layout, "field 'callingHangupLayout'", LinearLayout.class);
    target.callingSwitchCameraLayout = Utils.findRequiredViewAsType(source, R.id.calling_switch_camera_layout, "field 'callingSwitchCameraLayout'", LinearLayout.class);
    target.refuseBtn = Utils.findRequiredViewAsType(source, R.id.btn_refuse_call, "field 'refuseBtn'", ImageView.class);
    target.answerBtn = Utils.findRequiredViewAsType(source, R.id.btn_answer_call, "field 'answerBtn'", ImageView.class);
    target.hangupBtn = Utils.findRequiredViewAsType(source, R.id.btn_hangup_call, "field 'hangupBtn'", ImageView.class);
    target.switchCameraBtn = Utils.findRequiredViewAsType(source, R.id.btn_switch_camera, "field 'switchCameraBtn'", ImageView.class);
    target.netwrokStatusVeiw = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'netwrokStatusVeiw'", TextView.class);
    target.localSurface = Utils.findRequiredViewAsType(source, R.id.local_surface, "field 'localSurface'", EMCallSurfaceView.class);
    target.oppositeSurface = Utils.findRequiredViewAsType(source, R.id.opposite_surface, "field 'oppositeSurface'", EMCallSurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind call hits
    // the null check and throws IllegalStateException.
    VideoCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound view field is nulled so the fragment holds no view references after unbinding.
    // Code running later, such as onDestroy, must not assume these are still set.
    target.rootContainer = null;
    target.callInUserLayout = null;
    target.callOutUserLayout = null;
    target.callInUserNick = null;
    target.callOutUserNick = null;
    target.chronometer = null;
    target.btnsContainer = null;
    target.bottomContainer = null;
    target.callingLayout = null;
    target.callInLayout = null;
    target.callingHangupLayout = null;
    target.callingSwitchCameraLayout = null;
    target.refuseBtn = null;
    target.answerBtn = null;
    target.hangupBtn = null;
    target.switchCameraBtn = null;
    target.netwrokStatusVeiw = null;
    target.localSurface = null;
    target.oppositeSurface = null;
  }
}
