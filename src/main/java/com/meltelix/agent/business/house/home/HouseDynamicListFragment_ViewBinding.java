/*
 * Connects the fragment's view fields to the inflated layout and later clears them. The
 * constructor looks up each view by id through Utils, which throws if a required view is missing
 * or has the wrong type. It also attaches a ViewNetworkErrorClickListener to the network-error
 * view. unbind reverses this by nulling every field it set on the fragment and removing that click
 * listener.
 */
package com.meltelix.agent.business.house.home;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.ViewNetworkErrorClickListener;

public class HouseDynamicListFragment_ViewBinding implements Unbinder {
  private HouseDynamicListFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's own field has
   * been nulled.
   */
  private View viewNetworkErrorDy;

  @UiThread
  public HouseDynamicListFragment_ViewBinding(final HouseDynamicListFragment target, View source) {
    this.target = target;

    target.mHouseDynamicRv = Utils.findRequiredViewAsType(source, R.id.house_dynamic_rv, "field 'mHouseDynamicRv'", RecyclerView.class);
    View view;
    // The error view is fetched untyped first, so the same instance serves both as the typed field
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.view_network_error_dy, "field 'mViewNetworkErrorDy' and method 'viewNetworkErrorDy'");
    target.mViewNetworkErrorDy = Utils.castView(view, R.id.view_network_error_dy, "field 'mViewNetworkErrorDy'", RelativeLayout.class);
    viewNetworkErrorDy = view;
    view.setOnClickListener(new ViewNetworkErrorClickListener(this, target));
    target.mViewNoDataDy = Utils.findRequiredViewAsType(source, R.id.view_no_data_dy, "field 'mViewNoDataDy'", RelativeLayout.class);
    target.mTitleHouseDynamic = Utils.findRequiredViewAsType(source, R.id.title_house_dynamic, "field 'mTitleHouseDynamic'", TextView.class);
    target.mHouseDynamicSrl = Utils.findRequiredViewAsType(source, R.id.house_dynamic_srl, "field 'mHouseDynamicSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDynamicListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mHouseDynamicRv = null;
    target.mViewNetworkErrorDy = null;
    target.mViewNoDataDy = null;
    target.mTitleHouseDynamic = null;
    target.mHouseDynamicSrl = null;

    viewNetworkErrorDy.setOnClickListener(null);
    viewNetworkErrorDy = null;
  }
}
