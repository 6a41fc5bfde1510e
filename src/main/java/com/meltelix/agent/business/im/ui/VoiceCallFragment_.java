/*
 * Binds VoiceCallFragment's call-screen views and ties that binding to the fragment lifecycle.
 * onCreate makes this fragment's notifier current so init_ can register with it. Once the view
 * exists, onViewCreated fires the notifier, and onViewChanged fills the button, text, image and
 * layout fields from the tree. onDestroyView nulls the same fields, and findViewById returns views
 * only while a tree is held.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoiceCallFragment_
  extends VoiceCallFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public VoiceCallFragment_() {}
  
  public void onCreate(Bundle savedInstanceState)
  {
    // init_ registers through the current notifier, so this fragment's own is swapped in for that
    // call and the prior one is restored after super.onCreate.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int id)
  {
    if (this.contentView_ == null) {
      // Null before onCreateView and after onDestroyView, so onViewChanged would then leave every
      // field null.
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Used only if the base class gives no view; the fragment manager attaches it, hence
      // attachToRoot false.
      this.contentView_ = inflater.inflate(2131427453, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Mirrors the fields set in onViewChanged; keep both lists in step so no reference to a
    // destroyed view survives.
    this.contentView_ = null;
    this.comingBtnContainer = null;
    this.hangupBtn = null;
    this.refuseBtn = null;
    this.answerBtn = null;
    this.muteImage = null;
    this.handsFreeImage = null;
    this.callStateTextView = null;
    this.nickTextView = null;
    this.durationTextView = null;
    this.netwrokStatusVeiw = null;
    this.tv_is_p2p = null;
    this.chronometer = null;
    this.voiceContronlLayout = null;
    this.rootLayout = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    // Only registration: the builder has no setters, so no arguments are read.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Fired after super.onViewCreated, when contentView_ already holds the tree returned by
    // onCreateView.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static VoiceCallFragment_$FragmentBuilder_ builder()
  {
    return new VoiceCallFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    // Each cast must match the layout's widget type, or binding stops with a ClassCastException
    // and later fields stay unset.
    this.comingBtnContainer = ((LinearLayout)hasViews.findViewById(R.id.ll_coming_call));
    this.hangupBtn = ((Button)hasViews.findViewById(R.id.btn_hangup_call));
    this.refuseBtn = ((Button)hasViews.findViewById(R.id.btn_refuse_call));
    this.answerBtn = ((Button)hasViews.findViewById(R.id.btn_answer_call));
    this.muteImage = ((ImageView)hasViews.findViewById(R.id.iv_mute));
    this.handsFreeImage = ((ImageView)hasViews.findViewById(R.id.iv_handsfree));
    this.callStateTextView = ((TextView)hasViews.findViewById(R.id.tv_call_state));
    this.nickTextView = ((TextView)hasViews.findViewById(R.id.tv_nick));
    this.durationTextView = ((TextView)hasViews.findViewById(R.id.tv_calling_duration));
    this.netwrokStatusVeiw = ((TextView)hasViews.findViewById(R.id.tv_network_status));
    this.tv_is_p2p = ((TextView)hasViews.findViewById(R.id.tv_is_p2p));
    this.chronometer = ((Chronometer)hasViews.findViewById(R.id.chronometer));
    this.voiceContronlLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_voice_control));
    this.rootLayout = ((LinearLayout)hasViews.findViewById(R.id.root_layout));
    // Any field may be null if its id is missing. initViews is left to the base onActivityCreated,
    // which runs it once.
  }
}
