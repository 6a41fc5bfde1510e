/*
 * Connects a SearchMoreFragment to the views under a root view. The constructor fills the
 * fragment's view fields and attaches a text watcher to the search box and a click listener to the
 * back view. unbind reverses that work and may run only once per binding.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.SearchInputTextWatcher2;
import unnamed.SearchMoreBackClickListener;

public class SearchMoreFragment_ViewBinding implements Unbinder {
  private SearchMoreFragment target;

  /**
   * These views and the watcher are kept so that unbind can detach the exact watcher and listener
   * that were attached here.
   */
  private View searchInputView;
  private TextWatcher searchInputWatcher;
  private View searchBackView;

  @UiThread
  public SearchMoreFragment_ViewBinding(SearchMoreFragment target, View source) {
    this.target = target;

    View view;
    // In ButterKnife, findRequiredView throws an IllegalStateException that includes this
    // description if the id is missing, so a layout without the view fails right away instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.search_input, "field 'mSearchInput' and method 'onTextChange'");
    target.mSearchInput = Utils.castView(view, R.id.search_input, "field 'mSearchInput'", EditText.class);
    searchInputView = view;
    // The watcher is given both this binding and the fragment, so it must be built before being
    // added to the field's view.
    searchInputWatcher = new SearchInputTextWatcher2(this, target);
    ((TextView) view).addTextChangedListener(searchInputWatcher);
    target.mMoreList = Utils.findRequiredViewAsType(source, R.id.more_list, "field 'mMoreList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.search_back, "method 'back'");
    searchBackView = view;
    view.setOnClickListener(new SearchMoreBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreFragment target = this.target;
    // target is cleared on the first call, so a second call to unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchInput = null;
    target.mMoreList = null;

    ((TextView) searchInputView).removeTextChangedListener(searchInputWatcher);
    // The watcher is removed before this reference is dropped; after that the view no longer holds
    // a link back to the fragment.
    searchInputWatcher = null;
    searchInputView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;
  }
}
