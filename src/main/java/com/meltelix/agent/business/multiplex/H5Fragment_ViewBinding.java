/*
 * Fills H5Fragment's title view, web view and progress bar fields from a source view and gives the
 * right button a click listener that holds this binding and the fragment; unbind later clears
 * them. The constructor must run first, and unbind works only once, because the first call clears
 * the target reference.
 */
package com.meltelix.agent.business.multiplex;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.SharePlatformClickListener;

public class H5Fragment_ViewBinding implements Unbinder {
  private H5Fragment target;

  private View rightBtnView;

  @UiThread
  public H5Fragment_ViewBinding(final H5Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, and the quoted text
    // names the member in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.house_h5_lftv, "field 'mTitleView'", LFTitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.house_h5_webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.house_h5_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'sharePlatform'");
    rightBtnView = view;
    view.setOnClickListener(new SharePlatformClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mWebView = null;
    target.mProgressBar = null;

    // The button view is kept in a field so its listener, which holds this binding and the
    // fragment, can be removed here.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
