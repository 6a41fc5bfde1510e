/*
 * Connects the fragment's view fields and click handlers to the inflated layout, and undoes this
 * on unbind. The constructor looks up each required view by id and writes it into the target's
 * public fields. It then attaches emf, emg and emh instances, each built with this binding and the
 * target, as click listeners on the search, building-name and root views. Those three views are
 * kept in fields so unbind can detach their listeners. unbind may run only once per binding.
 */
package com.meltelix.agent.business.passenger.signature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.emf;
import unnamed.emg;
import unnamed.emh;

public class SelectSignHouseFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-cleared marker.
   */
  private SelectSignHouseFragment target;

  private View commercialPropertyView;

  private View displayBuildingView;

  private View clickRootLayoutView;

  @UiThread
  public SelectSignHouseFragment_ViewBinding(final SelectSignHouseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing from the
    // layout or the view has another type.
    target.estateBaseName = Utils.findRequiredViewAsType(source, R.id.estate_base_name, "field 'estateBaseName'", TextView.class);
    target.mEditBuidingName = Utils.findRequiredViewAsType(source, R.id.edit_buiding_name, "field 'mEditBuidingName'", EditText.class);
    target.unitLayout = Utils.findRequiredViewAsType(source, R.id.unit_layout, "field 'unitLayout'", RelativeLayout.class);
    // unitLine is bound as a plain View, so no type check applies.
    target.unitLine = Utils.findRequiredView(source, R.id.unit_line, "field 'unitLine'");
    target.mUnitName = Utils.findRequiredViewAsType(source, R.id.unit_name, "field 'mUnitName'", EditText.class);
    target.mHouseNumber = Utils.findRequiredViewAsType(source, R.id.house_number, "field 'mHouseNumber'", EditText.class);
    target.mCheckSingleBuilding = Utils.findRequiredViewAsType(source, R.id.check_single_building, "field 'mCheckSingleBuilding'", CheckBox.class);
    target.buildingNameLayout = Utils.findRequiredViewAsType(source, R.id.building_name_layout, "field 'buildingNameLayout'", RelativeLayout.class);
    target.houseNumberLayout = Utils.findRequiredViewAsType(source, R.id.house_number_layout, "field 'houseNumberLayout'", RelativeLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
    View view;
    // One local is reused for each clickable view; the field copy is the reference unbind needs
    // later.
    view = Utils.findRequiredView(source, R.id.search_view, "method 'commercialProperty'");
    commercialPropertyView = view;
    view.setOnClickListener(new emf(this, target));
    view = Utils.findRequiredView(source, R.id.building_name, "method 'displayBuildingFragment'");
    displayBuildingView = view;
    view.setOnClickListener(new emg(this, target));
    view = Utils.findRequiredView(source, R.id.root_view, "method 'clickRootLayout'");
    clickRootLayoutView = view;
    view.setOnClickListener(new emh(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSignHouseFragment target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds the old views.
    target.estateBaseName = null;
    target.mEditBuidingName = null;
    target.unitLayout = null;
    target.unitLine = null;
    target.mUnitName = null;
    target.mHouseNumber = null;
    target.mCheckSingleBuilding = null;
    target.buildingNameLayout = null;
    target.houseNumberLayout = null;
    target.mTitleView = null;

    // Listeners are removed before the view references are dropped, because they were built with
    // this binding and the target.
    commercialPropertyView.setOnClickListener(null);
    commercialPropertyView = null;
    displayBuildingView.setOnClickListener(null);
    displayBuildingView = null;
    clickRootLayoutView.setOnClickListener(null);
    clickRootLayoutView = null;
  }
}
