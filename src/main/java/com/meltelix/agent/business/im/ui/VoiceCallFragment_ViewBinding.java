/*
 * Binds each @BindView field of VoiceCallFragment to the view with the matching id under a source
 * view, and clears them again on unbind. Utils.findRequiredViewAsType throws when an id is absent
 * or the view has the wrong class, using the quoted field name in the message. A binder instance
 * holds its target from construction until unbind, and clearing it a second time throws.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class VoiceCallFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a repeated call.
   */
  private VoiceCallFragment target;

  @UiThread
  public VoiceCallFragment_ViewBinding(VoiceCallFragment target, View source) {
    this.target = target;

    target.comingBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_coming_call, "field 'comingBtnContainer'", LinearLayout.class);
    target.hangupBtn = Utils.findRequiredViewAsType(source, R.id.btn_hangup_call, "field 'hangupBtn'", Button.class);
    target.refuseBtn = Utils.findRequiredViewAsType(source, R.id.btn_refuse_call, "field 'refuseBtn'", Button.class);
    target.answerBtn = Utils.findRequiredViewAsType(source, R.id.btn_answer_call, "field 'answerBtn'", Button.class);
    target.muteImage = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'muteImage'", ImageView.class);
    target.handsFreeImage = Utils.findRequiredViewAsType(source, R.id.iv_handsfree, "field 'handsFreeImage'", ImageView.class);
    target.callStateTextView = Utils.findRequiredViewAsType(source, R.id.tv_call_state, "field 'callStateTextView'", TextView.class);
    target.nickTextView = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'nickTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.tv_calling_duration, "field 'durationTextView'", TextView.class);
    target.netwrokStatusVeiw = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'netwrokStatusVeiw'", TextView.class);
    target.tv_is_p2p = Utils.findRequiredViewAsType(source, R.id.tv_is_p2p, "field 'tv_is_p2p'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.voiceContronlLayout = Utils.findRequiredViewAsType(source, R.id.ll_voice_control, "field 'voiceContronlLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local, then nulls the field first, so a second unbind fails at the
    // check instead of clearing the fields again.
    VoiceCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound view reference on the fragment is nulled, so the fragment no longer holds the
    // view tree after unbinding.
    target.comingBtnContainer = null;
    target.hangupBtn = null;
    target.refuseBtn = null;
    target.answerBtn = null;
    target.muteImage = null;
    target.handsFreeImage = null;
    target.callStateTextView = null;
    target.nickTextView = null;
    target.durationTextView = null;
    target.netwrokStatusVeiw = null;
    target.tv_is_p2p = null;
    target.chronometer = null;
    target.voiceContronlLayout = null;
    target.rootLayout = null;
  }
}
