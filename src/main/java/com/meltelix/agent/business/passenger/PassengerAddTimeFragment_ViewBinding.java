/*
 * Binds the add-time fragment's backdrop, center panel and list by resource id, and installs click
 * listeners on the backdrop and on the gotoPassengerDetailPage view. unbind reverses this: it
 * nulls the three fields, detaches both listeners, clears the stored views and throws if called
 * again. The fragment's delayed show animation relies on mCenterLayout being null after unbind.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.PassengerAddTimeAlphaClickListener;
import unnamed.PassengerAddTimeGotoClickListener;

public class PassengerAddTimeFragment_ViewBinding implements Unbinder {
  private PassengerAddTimeFragment target;

  /**
   * Stored so unbind can remove the listener from the same view it was set on.
   */
  private View view2131296402;

  private View view2131297073;

  @UiThread
  public PassengerAddTimeFragment_ViewBinding(final PassengerAddTimeFragment target, View source) {
    this.target = target;

    View view;
    // The backdrop field is a plain View, so no cast is needed here, unlike the panel and the list
    // below.
    view = Utils.findRequiredView(source, R.id.alphaLayout_share, "field 'mAlphaLayout' and method 'clickAlapha'");
    target.mAlphaLayout = view;
    view2131296402 = view;
    view.setOnClickListener(new PassengerAddTimeAlphaClickListener(this, target));
    target.mCenterLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'mCenterLayout'", LinearLayout.class);
    target.mPassenagerAddTimeView = Utils.findRequiredViewAsType(source, R.id.passenger_add_time_list, "field 'mPassenagerAddTimeView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.gotoPassengerDetailPage, "method 'gotoPassengerClick'");
    view2131297073 = view;
    view.setOnClickListener(new PassengerAddTimeGotoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerAddTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlphaLayout = null;
    target.mCenterLayout = null;
    target.mPassenagerAddTimeView = null;

    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
  }
}
