/*
 * ButterKnife binding for AboutMeFragment. The constructor finds the title view and the counter
 * edit text in the source view and assigns them to the fragment. It then attaches
 * AboutMeBannerClickListener to the banner image. unbind reverses this and may be called only
 * once.
 */
package com.meltelix.agent.business.mine.edit;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;

import unnamed.AboutMeBannerClickListener;

public class AboutMeFragment_ViewBinding implements Unbinder {
  private AboutMeFragment target;

  private View bannerView;

  @UiThread
  public AboutMeFragment_ViewBinding(final AboutMeFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    target.mAboutMeCet = Utils.findRequiredViewAsType(source, R.id.about_me_cet, "field 'mAboutMeCet'", CounterEditText.class);
    // The banner view is kept in a field only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.banner_iv, "method 'clickBanner'");
    bannerView = view;
    view.setOnClickListener(new AboutMeBannerClickListener(
      this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mAboutMeCet = null;

    bannerView.setOnClickListener(null);
    bannerView = null;
  }
}
