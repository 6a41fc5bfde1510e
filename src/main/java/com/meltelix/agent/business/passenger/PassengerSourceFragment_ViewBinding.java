/*
 * Connects PassengerSourceFragment's annotated fields and click handlers to its inflated layout.
 * The constructor looks up each required view by id and stores it in the matching fragment field.
 * It also puts a click listener holding this binding and the fragment on each of the six toolbar
 * and header views. unbind reverses all of this exactly once: it clears the fields, detaches the
 * listeners and drops its own references.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.PassengerSourceAddListener;
import unnamed.SearchPassengerClickListener;
import unnamed.LevelLayoutClickListener;
import unnamed.PassengerSourceTypeLayoutClickListener;
import unnamed.SourceLayoutClickListener;
import unnamed.OrderLayoutClickListener;

public class PassengerSourceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private PassengerSourceFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View viewNew;

  private View viewSearch;

  private View viewLevelLayout;

  private View viewTypeLayout;

  private View viewSourceLayout;

  private View viewOrderLayout;

  @UiThread
  public PassengerSourceFragment_ViewBinding(final PassengerSourceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has a different view
    // type, so a layout edit that drops or retypes a view fails here, at bind time. The quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bottomRefreshRecyclerView, "field 'recyclerView'", BottomRefreshRecyclerView.class);
    target.mHintBtnLayout = Utils.findRequiredViewAsType(source, R.id.warning_layout, "field 'mHintBtnLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.passengersource_main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.levelArrow = Utils.findRequiredViewAsType(source, R.id.level_arrow, "field 'levelArrow'", ImageView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
    target.sourceArrow = Utils.findRequiredViewAsType(source, R.id.source_arrow, "field 'sourceArrow'", ImageView.class);
    target.typeArrow = Utils.findRequiredViewAsType(source, R.id.type_arrow, "field 'typeArrow'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    target.orderArrow = Utils.findRequiredViewAsType(source, R.id.order_arrow, "field 'orderArrow'", ImageView.class);
    // Clickable views are not stored in the fragment; the method name in the description string is
    // used only in the error message.
    view = Utils.findRequiredView(source, R.id.passengersource_new, "method 'onclickAddPassenger'");
    viewNew = view;
    // Each listener gets both the binding and the fragment, which lets it forward the click to the
    // named handler.
    view.setOnClickListener(new PassengerSourceAddListener(this, target));
    view = Utils.findRequiredView(source, R.id.passengersource_search, "method 'passengerSearch'");
    viewSearch = view;
    view.setOnClickListener(new SearchPassengerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.level_layout, "method 'onClickLevelLayout'");
    viewLevelLayout = view;
    view.setOnClickListener(new LevelLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.type_layout, "method 'onClickTypeLayout'");
    viewTypeLayout = view;
    view.setOnClickListener(new PassengerSourceTypeLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.source_layout, "method 'onClickSourceLayout'");
    viewSourceLayout = view;
    view.setOnClickListener(new SourceLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'onClickLayout'");
    viewOrderLayout = view;
    view.setOnClickListener(new OrderLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerSourceFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the old view tree after unbinding.
    target.recyclerView = null;
    target.mHintBtnLayout = null;
    target.mainLayout = null;
    target.levelTv = null;
    target.levelArrow = null;
    target.sourceTv = null;
    target.sourceArrow = null;
    target.typeArrow = null;
    target.typeTv = null;
    target.orderTv = null;
    target.orderArrow = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the fragment.
    viewNew.setOnClickListener(null);
    viewNew = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLevelLayout.setOnClickListener(null);
    viewLevelLayout = null;
    viewTypeLayout.setOnClickListener(null);
    viewTypeLayout = null;
    viewSourceLayout.setOnClickListener(null);
    viewSourceLayout = null;
    viewOrderLayout.setOnClickListener(null);
    viewOrderLayout = null;
  }
}
