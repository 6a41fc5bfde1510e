/*
 * Binds CitySelectFragment's view fields from the inflated layout. It wires the list item click
 * and the located-city click to listener objects that receive both this binding and the fragment.
 * The constructor looks up each required view by id, passing a text that names the field for the
 * lookup error. It keeps the list and the label so unbind can detach their listeners. unbind nulls
 * the fragment's fields and both listeners, and a second call throws IllegalStateException.
 */
package com.meltelix.agent.business.multiplex.areas;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.letterview.MyLetterView;

import unnamed.CitySelectItemClickListener;
import unnamed.CitySelectLocalClickListener;

public class CitySelectFragment_ViewBinding implements Unbinder {
  private CitySelectFragment target;

  /**
   * These two views are kept only so unbind can remove the listeners set in the constructor.
   */
  private View estateListView;
  private View localCityView;

  @UiThread
  public CitySelectFragment_ViewBinding(final CitySelectFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", LFTitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.estate_list, "field 'mEstateList' and method 'onChooseCity'");
    target.mEstateList = Utils.castView(view, R.id.estate_list, "field 'mEstateList'", ListView.class);
    estateListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new CitySelectItemClickListener(this, target));
    target.mLetterView = Utils.findRequiredViewAsType(source, R.id.right_letter, "field 'mLetterView'", MyLetterView.class);
    target.mTipDialog = Utils.findRequiredViewAsType(source, R.id.estate_dialog, "field 'mTipDialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.local_city, "field 'mLocalCity' and method 'chooseLocal'");
    target.mLocalCity = Utils.castView(view, R.id.local_city, "field 'mLocalCity'", TextView.class);
    localCityView = view;
    view.setOnClickListener(new CitySelectLocalClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    CitySelectFragment target = this.target;
    // target doubles as the bound flag and is cleared first, so any later unbind call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEstateList = null;
    target.mLetterView = null;
    target.mTipDialog = null;
    target.mLocalCity = null;

    ((AdapterView<?>) estateListView).setOnItemClickListener(null);
    estateListView = null;
    localCityView.setOnClickListener(null);
    localCityView = null;
  }
}
