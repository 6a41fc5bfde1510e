/*
 * Binds the passenger main fragment's views by id onto its fields and attaches click listeners to
 * the add and search buttons. unbind undoes both, and calling it a second time throws.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.AppointCircleView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.PassengerMainAddListener;
import unnamed.PassengerMainSearchListener;

public class PassengerMainFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null only while the binding is live; unbind uses it to check whether the bindings
   * were already cleared.
   */
  private PassengerMainFragment target;

  /**
   * The add and search views are kept so unbind can detach their click listeners after the
   * fragment's fields are nulled.
   */
  private View addBtnView;
  private View searchBtnView;

  @UiThread
  public PassengerMainFragment_ViewBinding(final PassengerMainFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that exception.
    target.mViewPagerTab = Utils.findRequiredViewAsType(source,R.id.viewpagertab, "field 'mViewPagerTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source,R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    // One lookup serves both the mAddBtn field and the click listener, so the description names
    // both the field and the method.
    view = Utils.findRequiredView(source,R.id.add_btn_text, "field 'mAddBtn' and method 'addPassenger'");
    target.mAddBtn = Utils.castView(view,R.id.add_btn_text, "field 'mAddBtn'", RelativeLayout.class);
    addBtnView = view;
    view.setOnClickListener(new PassengerMainAddListener(this,target));
    view = Utils.findRequiredView(source,R.id.search_btn_text, "field 'mSearchBtn' and method 'searchPassenger'");
    target.mSearchBtn = Utils.castView(view,R.id.search_btn_text, "field 'mSearchBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new PassengerMainSearchListener(this,target));
    target.mHintBtnLayout = Utils.findRequiredViewAsType(source,R.id.warning_layout, "field 'mHintBtnLayout'", LinearLayout.class);
    target.mPotentialCustomerStatus = Utils.findRequiredViewAsType(source,R.id.potential_customer_status, "field 'mPotentialCustomerStatus'", AppointCircleView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PassengerMainFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerTab = null;
    target.mViewPager = null;
    target.mAddBtn = null;
    target.mSearchBtn = null;
    target.mHintBtnLayout = null;
    target.mPotentialCustomerStatus = null;

    // Detaching drops each view's reference to the listener object that was built with this
    // binding and the fragment.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
