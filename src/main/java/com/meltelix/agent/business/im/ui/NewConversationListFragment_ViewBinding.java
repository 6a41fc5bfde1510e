/*
 * Connects a NewConversationListFragment to its layout: the constructor finds views by id in the
 * source hierarchy, stores them in the fragment's fields, and attaches click listeners to the
 * warning text and the search area. unbind reverses every step. The constructor must run first,
 * and unbind may run only once, because it nulls target and uses that null to detect a second
 * call.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.widget.EaseConversationList;

import unnamed.LoginAgainClickListener;
import unnamed.SearchChatClickListener;

public class NewConversationListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  private NewConversationListFragment target;

  /**
   * Kept only so unbind can detach the click listener from the warning view.
   */
  private View chatWarningView;

  private View searchLayoutView;

  @UiThread
  public NewConversationListFragment_ViewBinding(final NewConversationListFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mChatWarning field and the click listener. The view is found
    // untyped here and cast on the next line, and a missing id fails at once with this
    // description.
    view = Utils.findRequiredView(source, R.id.chat_warning_tv, "field 'mChatWarning' and method 'loginImAgain'");
    target.mChatWarning = Utils.castView(view, R.id.chat_warning_tv, "field 'mChatWarning'", TextView.class);
    chatWarningView = view;
    // The listener is given both this binding and the fragment, so it holds references to both
    // until unbind removes it.
    view.setOnClickListener(new LoginAgainClickListener(this, target));
    target.mListView = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'mListView'", EaseConversationList.class);
    target.netErroHintImv = Utils.findRequiredViewAsType(source, R.id.net_erro_hint_imv, "field 'netErroHintImv'", ImageView.class);
    target.chat_warning_ln = Utils.findRequiredViewAsType(source, R.id.chat_warning_ln, "field 'chat_warning_ln'", LinearLayout.class);
    // search_layout is fetched only to receive a click listener; no fragment field stores it.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'searchChat'");
    searchLayoutView = view;
    view.setOnClickListener(new SearchChatClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewConversationListFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatWarning = null;
    target.mListView = null;
    target.netErroHintImv = null;
    target.chat_warning_ln = null;

    // Removing the listeners stops the views from keeping the binding and the fragment reachable
    // through those listeners.
    chatWarningView.setOnClickListener(null);
    chatWarningView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
