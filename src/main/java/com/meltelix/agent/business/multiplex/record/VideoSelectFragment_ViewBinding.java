/*
 * Connects VideoSelectFragment's bottom layout and wires four click targets (gallery, record,
 * cancel and background) to listener objects that each hold this binding and the fragment. The
 * constructor looks up every view as required and keeps the clickable ones, so unbind can clear
 * their listeners and drop each reference.
 */
package com.meltelix.agent.business.multiplex.record;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.VideoSelectBackgroundListener;
import unnamed.VideoSelectCancelListener;
import unnamed.VideoSelectGalleryListener;
import unnamed.VideoSelectTakePhotoListener;

public class VideoSelectFragment_ViewBinding implements Unbinder {
  private VideoSelectFragment target;

  private View view2131298590;

  private View view2131298591;

  private View view2131298577;

  private View view2131298120;

  @UiThread
  public VideoSelectFragment_ViewBinding(final VideoSelectFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife's required lookup throw, naming the field or method in the
    // message.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.video_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.video_select_from_gallery, "method 'selectVideoFromGallery'");
    view2131298590 = view;
    view.setOnClickListener(new VideoSelectGalleryListener(this,target));
    view = Utils.findRequiredView(source, R.id.video_take_video, "method 'takePhoto'");
    view2131298591 = view;
    view.setOnClickListener(new VideoSelectTakePhotoListener(this,target));
    view = Utils.findRequiredView(source, R.id.video_cancel, "method 'clickCancel'");
    view2131298577 = view;
    view.setOnClickListener(new VideoSelectCancelListener(this,target));
    view = Utils.findRequiredView(source, R.id.select_video_layout, "method 'clickBackground'");
    view2131298120 = view;
    view.setOnClickListener(new VideoSelectBackgroundListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelectFragment target = this.target;
    // unbind works only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomLayout = null;

    view2131298590.setOnClickListener(null);
    view2131298590 = null;
    view2131298591.setOnClickListener(null);
    view2131298591 = null;
    view2131298577.setOnClickListener(null);
    view2131298577 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
  }
}
