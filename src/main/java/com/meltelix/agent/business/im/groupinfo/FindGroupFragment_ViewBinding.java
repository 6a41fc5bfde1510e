/*
 * Connects a FindGroupFragment to its layout under the ButterKnife Unbinder contract. The
 * constructor finds the group list, the keyword field and the back button in the source view and
 * stores the first two on the fragment. It attaches a text watcher to the keyword field and a
 * click listener to the back button, and unbind reverses each step.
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

import unnamed.FindGroupBackClickListener;
import unnamed.FindGroupKeywordsTextWatcher;

public class FindGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind, so a null value means the bindings are
   * already released.
   */
  private FindGroupFragment target;

  private View keywordsEtView;
  private TextWatcher keywordsEtTextWatcher;
  private View backBtnView;

  @UiThread
  public FindGroupFragment_ViewBinding(final FindGroupFragment target, View source) {
    this.target = target;

    View view;
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", BottomRefreshRecyclerView.class);
    // The keyword view is found untyped and cast afterwards because one view serves both the field
    // and the text watcher. The description names both for the error message.
    view = Utils.findRequiredView(source, R.id.keywordsEt, "field 'mKeyWordsEt' and method 'OnTextChange'");
    target.mKeyWordsEt = Utils.castView(view, R.id.keywordsEt, "field 'mKeyWordsEt'", EditText.class);
    keywordsEtView = view;
    // The watcher is kept in a field because removeTextChangedListener matches by instance, so
    // unbind needs this exact object to detach it.
    keywordsEtTextWatcher = new FindGroupKeywordsTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(keywordsEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'back'");
    backBtnView = view;
    view.setOnClickListener(new FindGroupBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGroupFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws at once instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupListView = null;
    target.mKeyWordsEt = null;

    ((TextView) keywordsEtView).removeTextChangedListener(keywordsEtTextWatcher);
    keywordsEtTextWatcher = null;
    keywordsEtView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
