/*
 * Connects a SearchPassengerFragment to its inflated layout. The constructor looks up required
 * views by id and writes them into the fragment's fields. It also puts click listeners on three
 * views, and each listener is built with this binding and the fragment. The binding keeps the
 * fragment and those three views until unbind(), which clears the fields, removes the listeners
 * and drops its own references.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.LFEditText;
import com.meltelix.agent.widget.listview.SuitHeightListView;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.SearchCancelClickListener;
import unnamed.SearchClearClickListener;
import unnamed.SearchClickListener2;

public class SearchPassengerFragment_ViewBinding implements Unbinder {
  private SearchPassengerFragment target;

  /**
   * These three view fields exist only so that unbind() can reach the views that got listeners and
   * remove them.
   */
  private View view2131297731;

  private View view2131297862;

  private View view2131297860;

  @UiThread
  public SearchPassengerFragment_ViewBinding(final SearchPassengerFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, findRequiredViewAsType
    // throws an exception whose message names the field, so a layout change fails here rather than
    // later.
    target.mSearchpassengerEditText = Utils.findRequiredViewAsType(source, R.id.publish_et_searchpassenger, "field 'mSearchpassengerEditText'", LFEditText.class);
    target.mSearchRecordListView = Utils.findRequiredViewAsType(source, R.id.publish_searchpassenger_lv_search, "field 'mSearchRecordListView'", BottomRefreshRecyclerView.class);
    target.mHistoryTitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.publish_searchpassenger_ll_history, "field 'mHistoryTitleLinearLayout'", LinearLayout.class);
    target.mHistoryRecordListView = Utils.findRequiredViewAsType(source, R.id.publish_searchpassenger_lv_history, "field 'mHistoryRecordListView'", SuitHeightListView.class);
    // One lookup serves two uses: the view is cast into a field and also used as a click source.
    // The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.passenger_history_clean, "field 'mcleanHistoryBtn' and method 'clickClear'");
    target.mcleanHistoryBtn = Utils.castView(view, R.id.passenger_history_clean, "field 'mcleanHistoryBtn'", TextView.class);
    view2131297731 = view;
    view.setOnClickListener(new SearchClearClickListener(this, target));
    // This view only gets a listener and is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.publish_search_cancle, "method 'cancle'");
    view2131297862 = view;
    view.setOnClickListener(new SearchCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.publish_passenger_click, "method 'click'");
    view2131297860 = view;
    view.setOnClickListener(new SearchClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPassengerFragment target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchpassengerEditText = null;
    target.mSearchRecordListView = null;
    target.mHistoryTitleLinearLayout = null;
    target.mHistoryRecordListView = null;
    target.mcleanHistoryBtn = null;

    // Each listener was built with the fragment. Removing it stops the view from keeping the
    // fragment reachable after unbind.
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
  }
}
