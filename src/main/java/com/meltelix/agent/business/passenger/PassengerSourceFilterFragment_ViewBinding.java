/*
 * Connects the source filter fragment's list and backdrop views to its fields. It routes list item
 * taps, backdrop taps and top layout taps to listener objects built with this binding and the
 * fragment. unbind clears the fields and detaches all three listeners, and calling it twice
 * throws.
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

import unnamed.PassengerSourceFilterAlphaClickListener;
import unnamed.PassengerSourceFilterItemClickListener;
import unnamed.PassengerSourceFilterTopClickListener;

public class PassengerSourceFilterFragment_ViewBinding implements Unbinder {
  private PassengerSourceFilterFragment target;

  /**
   * These views are held so unbind can detach their listeners; sourceLayoutView exists only here,
   * with no matching fragment field.
   */
  private View sourceListView;
  private View sourceAlphaLayoutView;
  private View sourceLayoutView;

  @UiThread
  public PassengerSourceFilterFragment_ViewBinding(final PassengerSourceFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, the thrown exception uses this text, which names both the field and
    // the OnItemClick method that depend on it.
    view = Utils.findRequiredView(source,R.id.passenger_srouce_listView, "field 'mListView' and method 'OnItemClick'");
    target.mListView = Utils.castView(view,R.id.passenger_srouce_listView, "field 'mListView'", ListView.class);
    sourceListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new PassengerSourceFilterItemClickListener(this,target));
    view = Utils.findRequiredView(source,R.id.passenger_srouce_alphaLayout, "field 'mAlphaLayout' and method 'alphaLayoutClick'");
    target.mAlphaLayout = Utils.castView(view,R.id.passenger_srouce_alphaLayout, "field 'mAlphaLayout'", LinearLayout.class);
    sourceAlphaLayoutView = view;
    view.setOnClickListener(new PassengerSourceFilterAlphaClickListener(this,target));
    // The top layout gets only a click listener, and the fragment keeps no reference to it.
    view = Utils.findRequiredView(source,R.id.passenger_srouce_layout, "method 'OnClickTopLayout'");
    sourceLayoutView = view;
    view.setOnClickListener(new PassengerSourceFilterTopClickListener(this,target));
  }

  @CallSuper
  @Override
  public void unbind() {
    PassengerSourceFilterFragment target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners. The list's item listener needs an AdapterView cast,
    // because View has no item-click setter.
    target.mListView = null;
    target.mAlphaLayout = null;

    ((AdapterView<?>) sourceListView).setOnItemClickListener(null);
    sourceListView = null;
    sourceAlphaLayoutView.setOnClickListener(null);
    sourceAlphaLayoutView = null;
    sourceLayoutView.setOnClickListener(null);
    sourceLayoutView = null;
  }
}
