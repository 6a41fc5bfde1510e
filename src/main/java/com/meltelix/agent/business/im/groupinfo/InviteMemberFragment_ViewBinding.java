/*
 * Connects InviteMemberFragment to its layout. It looks up the list, keyword box and top text by
 * id, attaches a KeywordsTextWatcher to the keyword box, and sets an InviteMemberBackClickListener
 * on the back button. Both listener objects receive this binding and the target. The keyword view,
 * its watcher and the back view are kept in fields so that unbind can detach exactly those
 * listeners. unbind clears the target's view fields and drops every stored reference, and a second
 * call throws IllegalStateException.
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

import unnamed.InviteMemberBackClickListener;
import unnamed.KeywordsTextWatcher;

/**
 * Provides unbinding from Butter Knife.
 */
public class InviteMemberFragment_ViewBinding implements Unbinder {
  private InviteMemberFragment target;

  private View view2131297410;

  private TextWatcher view2131297410TextWatcher;

  private View view2131296459;

  @UiThread
  public InviteMemberFragment_ViewBinding(final InviteMemberFragment target, View source) {
    this.target = target;

    View view;
    target.mMemberListView = Utils.findRequiredViewAsType(source, R.id.memberListView, "field 'mMemberListView'", BottomRefreshRecyclerView.class);
    // The single lookup serves both the mKeywordsEt field, through a checked cast to EditText, and
    // the text watcher registration that drives OnTextChange.
    view = Utils.findRequiredView(source, R.id.keywordsEt, "field 'mKeywordsEt' and method 'OnTextChange'");
    target.mKeywordsEt = Utils.castView(view, R.id.keywordsEt, "field 'mKeywordsEt'", EditText.class);
    view2131297410 = view;
    view2131297410TextWatcher = new KeywordsTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(view2131297410TextWatcher);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickBack'");
    view2131296459 = view;
    view.setOnClickListener(new InviteMemberBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteMemberFragment target = this.target;
    // target is set to null straight after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberListView = null;
    target.mKeywordsEt = null;
    target.topTv = null;

    ((TextView) view2131297410).removeTextChangedListener(view2131297410TextWatcher);
    view2131297410TextWatcher = null;
    view2131297410 = null;

    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
