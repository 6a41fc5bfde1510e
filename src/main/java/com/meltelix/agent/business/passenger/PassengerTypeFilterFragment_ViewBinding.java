/*
 * Connects PassengerTypeFilterFragment's list, background and top bar to its layout. The list and
 * background views serve as both fields and click sources, while the top bar only gets a click
 * listener. unbind clears the two fields and the three listeners exactly once.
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

import unnamed.ListItemClickListener;
import unnamed.PassengerTypeAlphaLayoutClickListener;
import unnamed.PassengerTypeTopLayoutClickListener;

public class PassengerTypeFilterFragment_ViewBinding implements Unbinder {
  private PassengerTypeFilterFragment target;

  private View viewListView;

  private View viewAlphaLayout;

  private View viewTopLayout;

  @UiThread
  public PassengerTypeFilterFragment_ViewBinding(final PassengerTypeFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // Looks up the list view once and uses it both for the field, through castView's type check,
    // and for the item-click listener.
    view = Utils.findRequiredView(source, R.id.passenger_srouce_listView, "field 'mListView' and method 'OnItemClick'");
    target.mListView = Utils.castView(view, R.id.passenger_srouce_listView, "field 'mListView'", ListView.class);
    // Kept so unbind can clear the item-click listener.
    viewListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ListItemClickListener(this, target));
    // The dimmed background is both a field and a click source, and is wired the same way as the
    // list.
    view = Utils.findRequiredView(source, R.id.passenger_srouce_alphaLayout, "field 'mAlphaLayout' and method 'alphaLayoutClick'");
    target.mAlphaLayout = Utils.castView(view, R.id.passenger_srouce_alphaLayout, "field 'mAlphaLayout'", LinearLayout.class);
    viewAlphaLayout = view;
    view.setOnClickListener(new PassengerTypeAlphaLayoutClickListener(this, target));
    // The top bar is never stored in the fragment; only its click listener and this binding
    // reference it.
    view = Utils.findRequiredView(source, R.id.passenger_srouce_layout, "method 'OnClickTopLayout'");
    viewTopLayout = view;
    view.setOnClickListener(new PassengerTypeTopLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerTypeFilterFragment target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mAlphaLayout = null;

    ((AdapterView<?>) viewListView).setOnItemClickListener(null);
    // All listeners are removed before the view references are dropped, so the views no longer
    // reach the fragment.
    viewListView = null;
    viewAlphaLayout.setOnClickListener(null);
    viewAlphaLayout = null;
    viewTopLayout.setOnClickListener(null);
    viewTopLayout = null;
  }
}
