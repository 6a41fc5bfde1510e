/*
 * Looks up the four views of InformationHomePageFragment by id in the inflated layout and assigns
 * them to the fragment's fields, then clears them again on unbind. Each required lookup fails with
 * a message naming the field when the id is missing or the view has another type.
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


public class InformationHomePageFragment_ViewBinding implements Unbinder {
  private InformationHomePageFragment target;

  @UiThread
  public InformationHomePageFragment_ViewBinding(InformationHomePageFragment target,
      View source) {
    this.target = target;

    target.subTitleListView = Utils.findRequiredViewAsType(source, R.id.sub_title_list, "field 'subTitleListView'", RecyclerView.class);
    target.widthViewLine = Utils.findRequiredView(source, R.id.width_view_line, "field 'widthViewLine'");
    target.mSwipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_view_layout, "field 'mSwipeRefreshView'", XRefreshView.class);
    target.mInformationListView = Utils.findRequiredViewAsType(source, R.id.information_list, "field 'mInformationListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHomePageFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.subTitleListView = null;
    target.widthViewLine = null;
    target.mSwipeRefreshView = null;
    target.mInformationListView = null;
  }
}
