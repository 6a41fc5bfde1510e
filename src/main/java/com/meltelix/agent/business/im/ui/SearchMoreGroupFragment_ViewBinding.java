/*
 * Connects a SearchMoreGroupFragment to its list, keyword box and back button. The constructor
 * sets the fragment's view fields and attaches a text watcher and a click listener. unbind clears
 * the fields and detaches both, and throws if called a second time.
 */
package com.meltelix.agent.business.im.ui;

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

import unnamed.KeyWordsTextWatcher;
import unnamed.SearchMoreGroupBackClickListener;

public class SearchMoreGroupFragment_ViewBinding implements Unbinder {
  private SearchMoreGroupFragment target;

  /**
   * These references let unbind remove the same watcher and listener that the constructor
   * attached.
   */
  private View keyWordsEtView;
  private TextWatcher keyWordsTextWatcher;
  private View backBtnView;

  @UiThread
  public SearchMoreGroupFragment_ViewBinding(SearchMoreGroupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a
    // BottomRefreshRecyclerView.
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", BottomRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.keywordsEt, "field 'mKeyWordsEt' and method 'OnTextChange'");
    target.mKeyWordsEt = Utils.castView(view, R.id.keywordsEt, "field 'mKeyWordsEt'", EditText.class);
    keyWordsEtView = view;
    // The watcher is built with both this binding and the fragment, then added to the keyword box.
    keyWordsTextWatcher = new KeyWordsTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(keyWordsTextWatcher);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new SearchMoreGroupBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreGroupFragment target = this.target;
    // target is set to null on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupListView = null;
    target.mKeyWordsEt = null;

    ((TextView) keyWordsEtView).removeTextChangedListener(keyWordsTextWatcher);
    keyWordsTextWatcher = null;
    keyWordsEtView = null;
    // Clearing the click listener stops taps after unbind from reaching a fragment whose view
    // fields are null.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
