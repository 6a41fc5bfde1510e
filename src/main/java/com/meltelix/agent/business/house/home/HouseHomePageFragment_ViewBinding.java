/*
 * Connects a HouseHomePageFragment to the views of its inflated layout and to its click handlers.
 * The constructor fills thirteen of the fragment's view fields from the source hierarchy. It also
 * gives seven views click listeners built from this binding and the fragment, and keeps each of
 * those views in a private field. unbind clears the fragment's fields, detaches every listener it
 * attached and drops its own references. The constructor must finish before the fragment reads any
 * bound field, and unbind may run only once.
 */
package com.meltelix.agent.business.house.home;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.home.widget.ModuleView;
import com.meltelix.agent.business.house.home.widget.WKHeadLineView;
import com.youth.banner.Banner;

import unnamed.AllHouseSourceClickListener;
import unnamed.DynamicMoreClickListener;
import unnamed.MineSourceClickListener;
import unnamed.PublishClickListener;
import unnamed.RecommendMoreClickListener;
import unnamed.ScrambleClickListener;
import unnamed.SearchClickListener;

public class HouseHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and this doubles as the marker that makes a second unbind throw.
   */
  private HouseHomePageFragment target;

  /**
   * These seven fields each keep a view whose listener was set in the constructor, so unbind can
   * remove it without looking the view up again.
   */
  private View houseDynamicMoreView;

  private View publishHouseView;

  private View scrambleHouseView;

  private View mineSourceView;

  private View allHouseSourceView;

  private View searchView;

  private View recommendMoreView;

  @UiThread
  public HouseHomePageFragment_ViewBinding(final HouseHomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is absent from source or the view has another type. A layout missing any of these ids
    // therefore fails here, at bind time, rather than later with a NullPointerException.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mWkHeadlineView = Utils.findRequiredViewAsType(source, R.id.wk_headline_view, "field 'mWkHeadlineView'", WKHeadLineView.class);
    target.mHouseDynamicRv = Utils.findRequiredViewAsType(source, R.id.house_dynamic_rv, "field 'mHouseDynamicRv'", RecyclerView.class);
    target.mRecommendMoreRv = Utils.findRequiredViewAsType(source, R.id.recommend_more_rv, "field 'mRecommendMoreRv'", RecyclerView.class);
    target.mNoDyLl = Utils.findRequiredViewAsType(source, R.id.no_dy_ll, "field 'mNoDyLl'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // Views that are both a field and a click target are found once as a plain View and then cast
    // for the field. The same instance gets the listener, and the description names both uses so a
    // lookup error points at either.
    view = Utils.findRequiredView(source, R.id.house_dynamic_more, "field 'mHouseDynamicMore' and method 'houseDynamicMore'");
    target.mHouseDynamicMore = Utils.castView(view, R.id.house_dynamic_more, "field 'mHouseDynamicMore'", TextViewItem.class);
    houseDynamicMoreView = view;
    view.setOnClickListener(new DynamicMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.house_home_publish_house_mv, "field 'mPublishHouseMv' and method 'toHousePublish'");
    target.mPublishHouseMv = Utils.castView(view, R.id.house_home_publish_house_mv, "field 'mPublishHouseMv'", ModuleView.class);
    publishHouseView = view;
    view.setOnClickListener(new PublishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scramble_house, "field 'mScrambleHouse' and method 'toScrambleHouse'");
    target.mScrambleHouse = Utils.castView(view, R.id.scramble_house, "field 'mScrambleHouse'", ModuleView.class);
    scrambleHouseView = view;
    view.setOnClickListener(new ScrambleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_source, "field 'mMineSource' and method 'toMineSource'");
    target.mMineSource = Utils.castView(view, R.id.mine_source, "field 'mMineSource'", ModuleView.class);
    mineSourceView = view;
    view.setOnClickListener(new MineSourceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.all_house_source, "field 'mAllHouseSource' and method 'toAllHouseSource'");
    target.mAllHouseSource = Utils.castView(view, R.id.all_house_source, "field 'mAllHouseSource'", ModuleView.class);
    allHouseSourceView = view;
    view.setOnClickListener(new AllHouseSourceClickListener(this, target));
    target.mErrorDyLl = Utils.findRequiredViewAsType(source, R.id.error_dy_ll, "field 'mErrorDyLl'", RelativeLayout.class);
    target.mErrorRecommendMore = Utils.findRequiredViewAsType(source, R.id.error_recommend_more, "field 'mErrorRecommendMore'", RelativeLayout.class);
    // The search box and the recommend-more link are click targets only, so nothing is stored on
    // the fragment for them; their views are kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.layout_search_view, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recommend_more, "method 'recommendMore'");
    recommendMoreView = view;
    view.setOnClickListener(new RecommendMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseHomePageFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mWkHeadlineView = null;
    target.mHouseDynamicRv = null;
    target.mRecommendMoreRv = null;
    target.mNoDyLl = null;
    target.mSwipeRefresh = null;
    target.mHouseDynamicMore = null;
    target.mPublishHouseMv = null;
    target.mScrambleHouse = null;
    target.mMineSource = null;
    target.mAllHouseSource = null;
    target.mErrorDyLl = null;
    target.mErrorRecommendMore = null;

    // Clearing each listener means a later click on a view that outlives this binding no longer
    // reaches the listener built with this binding and the now-cleared fragment.
    houseDynamicMoreView.setOnClickListener(null);
    houseDynamicMoreView = null;
    publishHouseView.setOnClickListener(null);
    publishHouseView = null;
    scrambleHouseView.setOnClickListener(null);
    scrambleHouseView = null;
    mineSourceView.setOnClickListener(null);
    mineSourceView = null;
    allHouseSourceView.setOnClickListener(null);
    allHouseSourceView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    recommendMoreView.setOnClickListener(null);
    recommendMoreView = null;
  }
}
