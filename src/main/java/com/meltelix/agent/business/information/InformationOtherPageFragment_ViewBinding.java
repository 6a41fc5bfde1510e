/*
 * Wires InformationOtherPageFragment's four view fields to views found under a root view, and
 * clears them again on unbind. The constructor needs the inflated layout as source, and unbind may
 * be called only once.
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


public class InformationOtherPageFragment_ViewBinding implements Unbinder {
  private InformationOtherPageFragment target;

  @UiThread
  public InformationOtherPageFragment_ViewBinding(InformationOtherPageFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the quoted field name goes into
    // that error message; the typed form also checks the view's class.
    target.subTitleListView = Utils.findRequiredViewAsType(source, R.id.sub_title_list, "field 'subTitleListView'", RecyclerView.class);
    target.widthViewLine = Utils.findRequiredView(source, R.id.width_view_line, "field 'widthViewLine'");
    target.mSwipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_view_layout, "field 'mSwipeRefreshView'", XRefreshView.class);
    target.mInformationListView = Utils.findRequiredViewAsType(source, R.id.information_list, "field 'mInformationListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationOtherPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;

    target.subTitleListView = null;
    target.widthViewLine = null;
    target.mSwipeRefreshView = null;
    target.mInformationListView = null;
  }
}
