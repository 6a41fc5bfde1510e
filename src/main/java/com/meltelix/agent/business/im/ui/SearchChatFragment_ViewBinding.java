/*
 * Connects SearchChatFragment's fields to views in an inflated layout and attaches its input
 * listeners. The constructor looks up each required view under the given root and stores it on the
 * fragment. It adds a text watcher to the search box and click listeners to the three "more" links
 * and the back button; each listener is built with this binding and the fragment. Views that carry
 * listeners are also kept in this object, so unbind can clear the fragment's fields, detach those
 * listeners and release every reference. unbind may run only once per binding.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.SearchInputTextWatcher;
import unnamed.MoreAgentClickListener;
import unnamed.MoreGroupClickListener;
import unnamed.MoreCustomerClickListener;
import unnamed.SearchChatBackClickListener;

public class SearchChatFragment_ViewBinding implements Unbinder {
  private SearchChatFragment target;
  /**
   * These fields hold the views that received a listener, so unbind can detach them even after the
   * fragment's own fields are nulled.
   */
  private View view2131298076;
  private TextWatcher view2131298076TextWatcher;
  private View view2131297572;
  private View view2131297576;
  private View view2131297574;
  private View view2131298060;

  @UiThread public SearchChatFragment_ViewBinding(SearchChatFragment target, View source) {
    this.target = target;

    View view;
    // With ButterKnife, a missing id throws an exception whose message includes the description
    // string given here. findRequiredViewAsType below also checks the view's type.
    view = Utils.findRequiredView(source, R.id.search_input, "field 'mSearchInput' and method 'onTextChange'");
    target.mSearchInput = Utils.castView(view, R.id.search_input, "field 'mSearchInput'", EditText.class);
    view2131298076 = view;
    // The watcher is stored because removeTextChangedListener needs the very same instance that
    // was added.
    view2131298076TextWatcher = new SearchInputTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(view2131298076TextWatcher);
    target.mRecentLayout = Utils.findRequiredViewAsType(source, R.id.recent_layout, "field 'mRecentLayout'", LinearLayout.class);
    target.mRecentList = Utils.findRequiredViewAsType(source, R.id.recent_list, "field 'mRecentList'", ListView.class);
    target.mAgentLayout = Utils.findRequiredViewAsType(source, R.id.agent_layout, "field 'mAgentLayout'", LinearLayout.class);
    target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.more_agent, "field 'moreAgent' and method 'moreAgent'");
    target.moreAgent = Utils.castView(view, R.id.more_agent, "field 'moreAgent'", TextView.class);
    view2131297572 = view;
    view.setOnClickListener(new MoreAgentClickListener(this, target));
    target.mGroupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'mGroupLayout'", LinearLayout.class);
    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.more_group, "field 'moreGroup' and method 'moreGroup'");
    target.moreGroup = Utils.castView(view, R.id.more_group, "field 'moreGroup'", TextView.class);
    view2131297576 = view;
    view.setOnClickListener(new MoreGroupClickListener(this, target));
    target.mCustomerLayout = Utils.findRequiredViewAsType(source, R.id.customer_layout, "field 'mCustomerLayout'", LinearLayout.class);
    target.mCustomerList = Utils.findRequiredViewAsType(source, R.id.customer_list, "field 'mCustomerList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.more_customer, "field 'moreCustomer' and method 'moreCustomer'");
    target.moreCustomer = Utils.castView(view, R.id.more_customer, "field 'moreCustomer'", TextView.class);
    view2131297574 = view;
    view.setOnClickListener(new MoreCustomerClickListener(this, target));
    target.noHistoryLayout = Utils.findRequiredViewAsType(source, R.id.no_history_layout, "field 'noHistoryLayout'", RelativeLayout.class);
    // The back button has no field on the fragment; it is kept only in this binding so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.search_back, "method 'back'");
    view2131298060 = view;
    view.setOnClickListener(new SearchChatBackClickListener(this, target));
  }

  @CallSuper @Override public void unbind() {
    SearchChatFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchInput = null;
    target.mRecentLayout = null;
    target.mRecentList = null;
    target.mAgentLayout = null;
    target.mAgentList = null;
    target.moreAgent = null;
    target.mGroupLayout = null;
    target.mGroupList = null;
    target.moreGroup = null;
    target.mCustomerLayout = null;
    target.mCustomerList = null;
    target.moreCustomer = null;
    target.noHistoryLayout = null;

    ((TextView) view2131298076).removeTextChangedListener(view2131298076TextWatcher);
    view2131298076TextWatcher = null;
    view2131298076 = null;
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131298060.setOnClickListener(null);
    view2131298060 = null;
  }
}
