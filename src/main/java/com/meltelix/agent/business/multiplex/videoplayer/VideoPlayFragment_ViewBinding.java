/*
 * Butter Knife binding that wires the fragment's views and delete button from an inflated layout
 * and later releases them. The constructor looks up each required view by id, casts it to its
 * field's type and attaches a click listener to the delete button. unbind clears those references
 * and the listener, so the fragment no longer holds the views.
 */
package com.meltelix.agent.business.multiplex.videoplayer;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.VideoBindingClickListener;

public class VideoPlayFragment_ViewBinding implements Unbinder {
  private VideoPlayFragment target;

  private View deleteBtnView;

  @UiThread
  public VideoPlayFragment_ViewBinding(final VideoPlayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // description string names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", SuperVideoPlayer.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", FrameLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Kept in a field so unbind can detach its listener.
    deleteBtnView = Utils.findRequiredView(source, R.id.deleteBtn, "method 'delete'");
    deleteBtnView.setOnClickListener(new VideoBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayFragment target = this.target;
    // A second unbind call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.mProgressBar = null;
    target.loadingLayout = null;
    target.progressBar = null;

    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
