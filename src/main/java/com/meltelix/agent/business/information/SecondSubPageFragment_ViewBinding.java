/*
 * Binds SecondSubPageFragment's three view fields to views under a root view and sets them back to
 * null on unbind, which throws if it is called a second time.
 */
package com.meltelix.agent.business.information;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.meltelix.agent.R;


public class SecondSubPageFragment_ViewBinding implements Unbinder {
  private SecondSubPageFragment target;

  @UiThread
  public SecondSubPageFragment_ViewBinding(SecondSubPageFragment target, View source) {
    this.target = target;

    // A missing id throws at once with the field named in the message; widthViewLine takes a plain
    // View, so there is no class check.
    target.widthViewLine = Utils.findRequiredView(source, R.id.width_view_line, "field 'widthViewLine'");
    target.mSwipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_view_layout, "field 'mSwipeRefreshView'", XRefreshView.class);
    target.mInformationListView = Utils.findRequiredViewAsType(source, R.id.information_list, "field 'mInformationListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondSubPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.widthViewLine = null;
    target.mSwipeRefreshView = null;
    target.mInformationListView = null;
  }
}
