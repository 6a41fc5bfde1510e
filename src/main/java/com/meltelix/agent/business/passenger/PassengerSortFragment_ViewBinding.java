/*
 * Connects the sort fragment's list and backdrop views to its fields. It routes list item taps,
 * backdrop taps and top layout taps to listener objects built with this binding and the fragment.
 * unbind clears the two fields and detaches all three listeners, and a second call throws.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.PassengerSortAlphaLayoutClickListener;
import unnamed.PassengerSortItemClickListener;
import unnamed.PassengerSortTopLayoutClickListener;

public class PassengerSortFragment_ViewBinding implements Unbinder {
  private PassengerSortFragment target;

  /**
   * These views are held so unbind can detach their listeners; the top layout has no field on the
   * fragment and is reachable only here.
   */
  private View passengerSelectListView;
  private View alphaLayoutView;
  private View sortTopLayoutView;

  @UiThread
  public PassengerSortFragment_ViewBinding(final PassengerSortFragment target, View source) {
    this.target = target;

    View view;
    // The list is required in both roles, so if the id is missing the exception text names the
    // field and the OnItemClick method.
    view = Utils.findRequiredView(source,R.id.passenger_selectListView, "field 'mListView' and method 'OnItemClick'");
    target.mListView = Utils.castView(view,R.id.passenger_selectListView, "field 'mListView'", ListView.class);
    passengerSelectListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new PassengerSortItemClickListener(this,target));
    view = Utils.findRequiredView(source,R.id.passenger_alphaLayout, "field 'mAlphaLayout' and method 'alphaLayoutClick'");
    target.mAlphaLayout = Utils.castView(view,R.id.passenger_alphaLayout, "field 'mAlphaLayout'", LinearLayout.class);
    alphaLayoutView = view;
    view.setOnClickListener(new PassengerSortAlphaLayoutClickListener(this,target));
    // This view is looked up only for its click listener, and no fragment field receives it.
    view = Utils.findRequiredView(source,R.id.passenger_sortTopLayout, "method 'OnClickTopLayout'");
    sortTopLayoutView = view;
    view.setOnClickListener(new PassengerSortTopLayoutClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    PassengerSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails at the check above.
    this.target = null;

    // Fields are cleared before listeners. The list's item listener is removed through an
    // AdapterView cast, because View has no item-click setter.
    target.mListView = null;
    target.mAlphaLayout = null;

    ((AdapterView<?>) passengerSelectListView).setOnItemClickListener(null);
    passengerSelectListView = null;
    alphaLayoutView.setOnClickListener(null);
    alphaLayoutView = null;
    sortTopLayoutView.setOnClickListener(null);
    sortTopLayoutView = null;
  }
}
