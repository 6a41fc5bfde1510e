/*
 * Binds AddPassengerLeadSeeFragment to its layout in ButterKnife style. The constructor looks up
 * each required view in source, stores five of them on the target and attaches click listeners to
 * four. unbind reverses all of this once and throws on a second call.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.SelectHouseClickListener;
import unnamed.SelectDateClickListener;
import unnamed.PhoneBookClickListener;
import unnamed.AddSeeClickListener;

public class AddPassengerLeadSeeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private AddPassengerLeadSeeFragment target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View selectHouseView;
  private View selectDateView;
  private View showPhoneView;
  private View addBtnView;

  @UiThread
  public AddPassengerLeadSeeFragment_ViewBinding(final AddPassengerLeadSeeFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is missing or the view has the wrong type;
    // the description string names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
    target.mSeeNote = Utils.findRequiredViewAsType(source, R.id.see_note, "field 'mSeeNote'", EditText.class);
    // The view is found once and then cast, because the same view backs both the field and its
    // click method.
    view = Utils.findRequiredView(source, R.id.select_house, "field 'mSelectHouse' and method 'clickSelectHouse'");
    target.mSelectHouse = Utils.castView(view, R.id.select_house, "field 'mSelectHouse'", TextViewItem.class);
    selectHouseView = view;
    view.setOnClickListener(new SelectHouseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.select_date, "field 'mSelectDate' and method 'clickSelectDate'");
    target.mSelectDate = Utils.castView(view, R.id.select_date, "field 'mSelectDate'", TextViewItem.class);
    selectDateView = view;
    view.setOnClickListener(new SelectDateClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.show_phone, "field 'mShowPhoneBook' and method 'clickPhoneBook'");
    target.mShowPhoneBook = Utils.castView(view, R.id.show_phone, "field 'mShowPhoneBook'", TextViewItem.class);
    showPhoneView = view;
    view.setOnClickListener(new PhoneBookClickListener(this,target));
    // add_btn gets only a click listener; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'addSee'");
    addBtnView = view;
    view.setOnClickListener(new AddSeeClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPassengerLeadSeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any later call hits the guard above.
    this.target = null;

    target.mTitleView = null;
    target.mSeeNote = null;
    target.mSelectHouse = null;
    target.mSelectDate = null;
    target.mShowPhoneBook = null;

    // Each listener was built with this binder and the target, so removing them drops the views'
    // references to both.
    selectHouseView.setOnClickListener(null);
    selectHouseView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    showPhoneView.setOnClickListener(null);
    showPhoneView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
