/*
 * Binds HeadPreviewFragment's views and click handlers from a layout root, and clears them again.
 * The constructor looks up each required view by id and stores it in the fragment's fields. It
 * also attaches listeners to the two retry icons and the submit button, keeping those three views
 * so that unbind can detach them. unbind works once; a second call throws because target is
 * already null.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.HeadPreviewRectRetryClickListener;
import unnamed.HeadPreviewRoundRetryClickListener;
import unnamed.HeadPreviewSubmitClickListener;

public class HeadPreviewFragment_ViewBinding implements Unbinder {
  private HeadPreviewFragment target;

  /**
   * Views that carry click listeners, kept only so that unbind can remove those listeners.
   */
  private View view2131297146;

  private View view2131297147;

  private View view2131298262;

  @UiThread
  public HeadPreviewFragment_ViewBinding(final HeadPreviewFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw IllegalStateException when an id is absent, and
    // the quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    target.mLayoutBefore = Utils.findRequiredView(source, R.id.head_preview_before, "field 'mLayoutBefore'");
    target.mLayoutAfter = Utils.findRequiredView(source, R.id.head_preview_after, "field 'mLayoutAfter'");
    target.headerPhoto = Utils.findRequiredViewAsType(source, R.id.header_photo, "field 'headerPhoto'", ImageView.class);
    target.headerPhotoProcess = Utils.findRequiredViewAsType(source, R.id.head_photo_process, "field 'headerPhotoProcess'", TextView.class);
    // Looked up once as a plain View, so the same instance is cast into headerTryAgain and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.head_try_again, "field 'headerTryAgain' and method 'clickRectRetry'");
    target.headerTryAgain = Utils.castView(view, R.id.head_try_again, "field 'headerTryAgain'", ImageView.class);
    view2131297146 = view;
    view.setOnClickListener(new HeadPreviewRectRetryClickListener(this,target));
    target.headerPhoto2 = Utils.findRequiredViewAsType(source, R.id.header_photo_2, "field 'headerPhoto2'", CircleImageView.class);
    target.headerPhotoProcess2 = Utils.findRequiredViewAsType(source, R.id.head_photo_process_2, "field 'headerPhotoProcess2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_try_again_2, "field 'headerTryAgain2' and method 'clickRoundRetry'");
    target.headerTryAgain2 = Utils.castView(view, R.id.head_try_again_2, "field 'headerTryAgain2'", ImageView.class);
    view2131297147 = view;
    view.setOnClickListener(new HeadPreviewRoundRetryClickListener(this,target));
    // The submit button gets no field, only a listener that routes to clickSubmitBtn.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'clickSubmitBtn'");
    view2131298262 = view;
    view.setOnClickListener(new HeadPreviewSubmitClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a repeated call fails at the check above.
    this.target = null;

    target.mTitleView = null;
    target.mLayoutBefore = null;
    target.mLayoutAfter = null;
    target.headerPhoto = null;
    target.headerPhotoProcess = null;
    target.headerTryAgain = null;
    target.headerPhoto2 = null;
    target.headerPhotoProcess2 = null;
    target.headerTryAgain2 = null;

    // Removing the listeners stops these views from keeping the binding and the fragment
    // reachable.
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131298262.setOnClickListener(null);
    view2131298262 = null;
  }
}
