/*
 * Connects the base house-detail fragment's fields to views in the inflated layout. The
 * constructor looks up seven views by id and stores each in its matching field of the target.
 * unbind nulls them all and drops the target. Subclass bindings call this constructor first and
 * call this unbind last.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;


public class HouseDetailFragment_ViewBinding implements Unbinder {
  private HouseDetailFragment target;

  @UiThread
  public HouseDetailFragment_ViewBinding(HouseDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type, raises an error naming
    // the field in the quoted text.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", LFTitleView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.house_deatil_sv, "field 'mScrollView'", ScrollView.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.share__house_tv, "field 'mShareBtn'", TextView.class);
    // midLine is stored as a plain View, so no cast to a widget type is done here.
    target.midLine = Utils.findRequiredView(source, R.id.mid_line, "field 'midLine'");
    target.mRefreshBtn = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mRefreshBtn'", TextView.class);
    target.houseSourceDesc = Utils.findRequiredViewAsType(source, R.id.house_source_desc, "field 'houseSourceDesc'", TextView.class);
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.house_title, "field 'houseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references after its view is gone.
    target.titleview = null;
    target.mScrollView = null;
    target.mShareBtn = null;
    target.midLine = null;
    target.mRefreshBtn = null;
    target.houseSourceDesc = null;
    target.houseTitle = null;
  }
}
