/*
 * Binds StoryArticalFragment's banner image and title view to its fields. unbind clears both
 * fields, and it can run only once because it also drops the target.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;


public class StoryArticalFragment_ViewBinding implements Unbinder {
  private StoryArticalFragment target;

  @UiThread
  public StoryArticalFragment_ViewBinding(StoryArticalFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view type does not match, and the quoted
    // text names the field.
    target.mBannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'mBannerIv'", ImageView.class);
    target.mTitlte = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitlte'", LFTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryArticalFragment target = this.target;
    // After the first unbind target is null, so a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerIv = null;
    target.mTitlte = null;
  }
}
