/*
 * Wires RentHouseSelectFragment's views and clicks. The constructor finds each required view in
 * the source view, stores it in the fragment's fields, and gives the submit, back and search views
 * click listeners built around the binding and the fragment. unbind reverses this by clearing the
 * fragment fields and detaching the listeners. It throws if it is called a second time.
 */
package com.meltelix.agent.business.house.houselist;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import unnamed.RentHouseBackClickListener;
import unnamed.RentHouseSearchClickListener;
import unnamed.RentHouseShareClickListener;

public class RentHouseSelectFragment_ViewBinding implements Unbinder {
  private RentHouseSelectFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View submitBtnView;
  private View imgBackView;
  private View imgSearchView;

  @UiThread
  public RentHouseSelectFragment_ViewBinding(final RentHouseSelectFragment target, View source) {
    this.target = target;

    View view;
    target.mListSortActionButton = Utils.findRequiredViewAsType(source, R.id.list_sort_view, "field 'mListSortActionButton'", ListSortActionButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", BottomRefreshRecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The submit view is looked up once and then cast, so the same view serves both as the
    // mSubmitBtn field and as the click source.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'shareAction'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new RentHouseShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'clickBack'");
    imgBackView = view;
    view.setOnClickListener(new RentHouseBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_search, "method 'goToSearch'");
    imgSearchView = view;
    view.setOnClickListener(new RentHouseSearchClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    RentHouseSelectFragment target = this.target;
    // A null target means unbind has already run; clearing target right after makes any second
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListSortActionButton = null;
    target.mRecyclerView = null;
    target.titleTv = null;
    target.mSubmitBtn = null;

    // Detaching the listeners stops them from holding this binding, and through it the fragment,
    // after unbind.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
