/*
 * Binds the filter popup's list and dimmed layout into the fragment, and wires three callbacks:
 * item clicks on the list, clicks on the dimmed layout, and clicks on the title layout. Each view
 * that gets a listener is remembered in a handle field. unbind nulls the two fragment fields and
 * then detaches every listener. The binding works once: a second unbind throws because target is
 * already null.
 */
package com.meltelix.agent.business.communication;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.CommunicationFilterAlphaClickListener;
import unnamed.CommunicationFilterItemClickListener;
import unnamed.CommunicationFilterTopClickListener;

public class CommunicationFilterFragment_ViewBinding implements Unbinder {
  private CommunicationFilterFragment target;

  private View listViewHandle;
  private View alphaLayoutHandle;
  private View topLayoutHandle;

  @UiThread
  public CommunicationFilterFragment_ViewBinding(CommunicationFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // The list reports row taps through an item-click listener on AdapterView rather than a plain
    // click listener, so the view is cast to AdapterView both here and in unbind.
    view = Utils.findRequiredView(source, R.id.filter_listView, "field 'mListView' and method 'OnItemClick'");
    target.mListView = Utils.castView(view, R.id.filter_listView, "field 'mListView'", ListView.class);
    listViewHandle = view;
    ((AdapterView<?>)view).setOnItemClickListener(new CommunicationFilterItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.filter_alphaLayout, "field 'mAlphaLayout' and method 'alphaLayoutClick'");
    target.mAlphaLayout = Utils.castView(view, R.id.filter_alphaLayout, "field 'mAlphaLayout'", LinearLayout.class);
    alphaLayoutHandle = view;
    view.setOnClickListener(new CommunicationFilterAlphaClickListener(this, target));
    // The title layout is bound for its click only; no fragment field receives it, so only
    // topLayoutHandle keeps it.
    view = Utils.findRequiredView(source, R.id.filter_tilte_layout, "method 'OnClickTopLayout'");
    topLayoutHandle = view;
    view.setOnClickListener(new CommunicationFilterTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mListView = null;
    target.mAlphaLayout = null;

    ((AdapterView<?>)listViewHandle).setOnItemClickListener(null);
    listViewHandle = null;
    alphaLayoutHandle.setOnClickListener(null);
    alphaLayoutHandle = null;
    topLayoutHandle.setOnClickListener(null);
    topLayoutHandle = null;
  }
}
