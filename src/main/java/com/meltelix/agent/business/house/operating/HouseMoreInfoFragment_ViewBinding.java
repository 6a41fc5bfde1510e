/*
 * Connects HouseMoreInfoFragment to its layout. The constructor sets the title view and five
 * clickable items on the fragment and gives each item its own click listener. The five item views
 * are also kept here so unbind can detach those listeners after clearing the fragment's fields.
 * unbind may run only once.
 */
package com.meltelix.agent.business.house.operating;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.HouseMoreInfoCarPartClick;
import unnamed.HouseMoreInfoKeyClick;
import unnamed.HouseMoreInfoPropertyClick;
import unnamed.HouseMoreInfoStatusClick;
import unnamed.HouseMoreInfoYearClick;

public class HouseMoreInfoFragment_ViewBinding implements Unbinder {
  private HouseMoreInfoFragment target;

  /**
   * Each of these five fields holds one clickable item view, in the order the constructor binds
   * them: property, year, parking, key and status.
   */
  private View view2131297239;

  private View view2131297241;

  private View view2131297236;

  private View view2131297237;

  private View view2131297240;

  @UiThread
  public HouseMoreInfoFragment_ViewBinding(final HouseMoreInfoFragment target, View source) {
    this.target = target;

    View view;
    // Only the title view is a plain field lookup. The other five views also receive click
    // listeners.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.house_more_info_lftv, "field 'mTitleView'", LFTitleView.class);
    // One findRequiredView call serves both the field and the click handler. castView then checks
    // the view's type, and the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.house_more_info_property_tvi, "field 'mPropertyTvi' and method 'showPropertySelect'");
    target.mPropertyTvi = Utils.castView(view, R.id.house_more_info_property_tvi, "field 'mPropertyTvi'", TextViewItem.class);
    view2131297239 = view;
    // Each listener is built from this binding and the fragment, so clicks reach the fragment as
    // long as the binding is live.
    view.setOnClickListener(new HouseMoreInfoPropertyClick(this, target));
    view = Utils.findRequiredView(source, R.id.house_more_info_year_tvi, "field 'mYearTvi' and method 'showYearSelect'");
    target.mYearTvi = Utils.castView(view, R.id.house_more_info_year_tvi, "field 'mYearTvi'", TextViewItem.class);
    view2131297241 = view;
    view.setOnClickListener(new HouseMoreInfoYearClick(this, target));
    view = Utils.findRequiredView(source, R.id.house_more_info_car_part_tvi, "field 'mCarPartTvi' and method 'showCarPartSelect'");
    target.mCarPartTvi = Utils.castView(view, R.id.house_more_info_car_part_tvi, "field 'mCarPartTvi'", TextViewItem.class);
    view2131297236 = view;
    view.setOnClickListener(new HouseMoreInfoCarPartClick(this, target));
    view = Utils.findRequiredView(source, R.id.house_more_info_key_tvi, "field 'mKeyTvi' and method 'showKeySelect'");
    target.mKeyTvi = Utils.castView(view, R.id.house_more_info_key_tvi, "field 'mKeyTvi'", TextViewItem.class);
    view2131297237 = view;
    view.setOnClickListener(new HouseMoreInfoKeyClick(this, target));
    view = Utils.findRequiredView(source, R.id.house_more_info_status_tvi, "field 'mHouseStatusTvi' and method 'showHouseStatusSelect'");
    target.mHouseStatusTvi = Utils.castView(view, R.id.house_more_info_status_tvi, "field 'mHouseStatusTvi'", TextViewItem.class);
    view2131297240 = view;
    view.setOnClickListener(new HouseMoreInfoStatusClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMoreInfoFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than touch already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPropertyTvi = null;
    target.mYearTvi = null;
    target.mCarPartTvi = null;
    target.mKeyTvi = null;
    target.mHouseStatusTvi = null;

    // Each kept item view loses its listener before its reference is dropped, so no view keeps
    // pointing at the fragment.
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
  }
}
