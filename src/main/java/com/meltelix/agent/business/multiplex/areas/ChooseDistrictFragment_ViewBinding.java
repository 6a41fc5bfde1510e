/*
 * Binds the views and click handling of ChooseDistrictFragment in the ButterKnife style. The
 * constructor looks up each required view in source, casts it into the fragment's field and
 * attaches listeners built from this binding and the fragment. unbind reverses this, clearing the
 * fields and detaching the listeners, and may run only once.
 */
package com.meltelix.agent.business.multiplex.areas;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.ChooseDistrictDistrictClickListener;
import unnamed.ChooseDistrictTownClickListener;
import unnamed.ChooseDistrictCitySelectClickListener;

public class ChooseDistrictFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ChooseDistrictFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View districtListView;

  private View townListView;

  private View citySelectView;

  @UiThread
  public ChooseDistrictFragment_ViewBinding(ChooseDistrictFragment target, View source) {
    this.target = target;

    // The required-view lookups throw with the given description when an id is missing from the
    // layout, so every bound id must exist.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    // The description names both the field and its handler method, for the error raised when the
    // view is missing.
    View view = Utils.findRequiredView(source, R.id.district_list, "field 'mDistrictList' and method 'clickDistrictItem'");
    target.mDistrictList = Utils.castView(view, R.id.district_list, "field 'mDistrictList'", ListView.class);
    districtListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ChooseDistrictDistrictClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.town_list, "field 'mTownList' and method 'clickTownItem'");
    target.mTownList = Utils.castView(view, R.id.town_list, "field 'mTownList'", ListView.class);
    townListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ChooseDistrictTownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.city_select_tvi, "field 'mCitySelectTvi' and method 'clickCitySelect'");
    target.mCitySelectTvi = Utils.castView(view, R.id.city_select_tvi, "field 'mCitySelectTvi'", TextViewItem.class);
    citySelectView = view;
    view.setOnClickListener(new ChooseDistrictCitySelectClickListener(this, target));
    target.mCitySelectRl = Utils.findRequiredViewAsType(source, R.id.city_select_rl, "field 'mCitySelectRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDistrictFragment target = this.target;
    // A second unbind throws here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mDistrictList = null;
    target.mTownList = null;
    target.mCitySelectTvi = null;
    target.mCitySelectRl = null;

    ((AdapterView<?>) districtListView).setOnItemClickListener(null);
    districtListView = null;
    ((AdapterView<?>) townListView).setOnItemClickListener(null);
    townListView = null;
    citySelectView.setOnClickListener(null);
    citySelectView = null;
  }
}
