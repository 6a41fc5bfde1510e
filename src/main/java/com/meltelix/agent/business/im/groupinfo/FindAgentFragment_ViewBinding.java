/*
 * Binds the find-agent views to FindAgentFragment's fields. It attaches a TextWatcher to the
 * keyword box and a click listener to the back button, and unbind removes both. The lookups fail
 * with the given description when a view id is missing or has the wrong type. unbind throws if it
 * is called a second time.
 */
package com.meltelix.agent.business.im.groupinfo;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.FindAgentBackClickListener;
import unnamed.FindAgentKeywordsWatcher;

public class FindAgentFragment_ViewBinding implements Unbinder {
  private FindAgentFragment target;

  private View keywordsEtView;

  /**
   * Held so unbind can remove the same watcher instance that was added.
   */
  private TextWatcher keywordsEtWatcher;

  private View backBtnView;

  @UiThread
  public FindAgentFragment_ViewBinding(FindAgentFragment target, View source) {
    this.target = target;

    View view;
    target.mAgentListView = Utils.findRequiredViewAsType(source, R.id.agentListView, "field 'mAgentListView'", BottomRefreshRecyclerView.class);
    // One lookup serves both the field and the text-change handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.keywordsEt, "field 'mKeyWordsEt' and method 'OnTextChange'");
    target.mKeyWordsEt = Utils.castView(view, R.id.keywordsEt, "field 'mKeyWordsEt'", EditText.class);
    keywordsEtView = view;
    // The watcher is built with this binding and the fragment, and it is added through the
    // TextView cast of the keyword box.
    keywordsEtWatcher = new FindAgentKeywordsWatcher(this, target);
    ((TextView) view).addTextChangedListener(keywordsEtWatcher);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    // The back button has no field in the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickBack'");
    backBtnView = view;
    view.setOnClickListener(new FindAgentBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAgentFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentListView = null;
    target.mKeyWordsEt = null;
    target.topTv = null;

    ((TextView) keywordsEtView).removeTextChangedListener(keywordsEtWatcher);
    keywordsEtWatcher = null;
    keywordsEtView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
