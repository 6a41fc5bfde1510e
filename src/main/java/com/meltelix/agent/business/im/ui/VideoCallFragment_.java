/*
 * Binds the views of VideoCallFragment's call screen and ties that binding to the fragment
 * lifecycle. onCreate swaps in this fragment's notifier so init_ can register with it. Once the
 * view exists, onViewCreated fires the notifier, and onViewChanged fills the view fields from the
 * tree, then calls initViews. onDestroyView nulls the same fields, and findViewById serves lookups
 * only while a view tree is held.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoCallFragment_
  extends VideoCallFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public VideoCallFragment_() {}
  
  public void onCreate(Bundle savedInstanceState)
  {
    // Only init_ registers, and it does so through the current notifier, so this fragment's own
    // notifier is made current around it and the earlier one is put back once super.onCreate
    // returns.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public View findViewById(int id)
  {
    if (this.contentView_ == null) {
      // No view tree yet, or already destroyed: lookups give null, and onViewChanged would then
      // bind null fields.
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Used only when the base class returns no view; attachToRoot is false because the fragment
      // manager adds the returned view to the container itself.
      this.contentView_ = inflater.inflate(2131427452, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Each field bound in onViewChanged is cleared here, so the fragment keeps no hold on a
    // destroyed view tree; a field added to one method needs adding to the other.
    this.contentView_ = null;
    this.rootContainer = null;
    this.callInUserLayout = null;
    this.callOutUserLayout = null;
    this.callInUserNick = null;
    this.callOutUserNick = null;
    this.chronometer = null;
    this.btnsContainer = null;
    this.bottomContainer = null;
    this.callingLayout = null;
    this.callInLayout = null;
    this.callingHangupLayout = null;
    this.callingSwitchCameraLayout = null;
    this.refuseBtn = null;
    this.answerBtn = null;
    this.hangupBtn = null;
    this.switchCameraBtn = null;
    this.netwrokStatusVeiw = null;
    this.localSurface = null;
    this.oppositeSurface = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    // No argument injection: this fragment's builder offers no setters, so there is nothing to
    // read.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Firing after super.onViewCreated means contentView_ already holds the tree from
    // onCreateView, so findViewById can reach it.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static VideoCallFragment_$FragmentBuilder_ builder()
  {
    return new VideoCallFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.rootContainer = ((RelativeLayout)hasViews.findViewById(R.id.root_layout));
    this.callInUserLayout = ((LinearLayout)hasViews.findViewById(2131296577));
    this.callOutUserLayout = ((RelativeLayout)hasViews.findViewById(2131296581));
    this.callInUserNick = ((TextView)hasViews.findViewById(2131296578));
    this.callOutUserNick = ((TextView)hasViews.findViewById(2131296582));
    this.chronometer = ((Chronometer)hasViews.findViewById(R.id.chronometer));
    this.btnsContainer = ((RelativeLayout)hasViews.findViewById(R.id.ll_btns));
    this.bottomContainer = ((RelativeLayout)hasViews.findViewById(R.id.ll_bottom_container));
    this.callingLayout = ((LinearLayout)hasViews.findViewById(2131296585));
    this.callInLayout = ((LinearLayout)hasViews.findViewById(2131296574));
    this.callingHangupLayout = ((LinearLayout)hasViews.findViewById(2131296584));
    this.callingSwitchCameraLayout = ((LinearLayout)hasViews.findViewById(2131296586));
    this.refuseBtn = ((ImageView)hasViews.findViewById(R.id.btn_refuse_call));
    this.answerBtn = ((ImageView)hasViews.findViewById(R.id.btn_answer_call));
    this.hangupBtn = ((ImageView)hasViews.findViewById(R.id.btn_hangup_call));
    this.switchCameraBtn = ((ImageView)hasViews.findViewById(R.id.btn_switch_camera));
    this.netwrokStatusVeiw = ((TextView)hasViews.findViewById(R.id.tv_network_status));
    this.localSurface = ((EMLocalSurfaceView)hasViews.findViewById(R.id.local_surface));
    this.oppositeSurface = ((EMOppositeSurfaceView)hasViews.findViewById(R.id.opposite_surface));
    // Runs after all lookups so initViews can use any of the fields; a cast above fails if a
    // layout element's type differs from its field's.
    initViews();
  }
}
