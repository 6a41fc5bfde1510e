/*
 * Binds StoryFragment's title bar, story editor and photo recycler view from the inflated layout
 * and routes taps on the banner image through StoryBannerClickListener. The constructor fills the
 * fragment's fields; unbind clears them and the banner listener, and can run only once.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;

import unnamed.StoryBannerClickListener;

public class StoryFragment_ViewBinding implements Unbinder {
  private StoryFragment target;

  private View bannerView;

  @UiThread
  public StoryFragment_ViewBinding(StoryFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    target.mStoryCet = Utils.findRequiredViewAsType(source, R.id.story_cet, "field 'mStoryCet'", CounterEditText.class);
    target.mStoryPhotoUploadRv = Utils.findRequiredViewAsType(source, R.id.story_photo_upload_rv, "field 'mStoryPhotoUploadRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.banner_iv, "method 'clickBanner'");
    bannerView = view;
    view.setOnClickListener(new StoryBannerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryFragment target = this.target;
    // A second unbind fails fast instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mStoryCet = null;
    target.mStoryPhotoUploadRv = null;

    // The banner view is kept only so its click listener can be removed here.
    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
