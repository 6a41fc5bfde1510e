/*
 * Binds the create-group layout views into CreateGroupFragment's fields and wires the create and
 * back buttons to click listener objects. It keeps the button views so unbind can detach those
 * listeners. The findRequired helpers fail with the given description when a view id is missing or
 * has the wrong type. unbind clears the fragment's fields and listeners and may run only once.
 */
package com.meltelix.agent.business.im.groupinfo;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.RippleView;
import com.meltelix.agent.widget.selectview.SelectView;

import unnamed.BackClickListener;
import unnamed.CreateGroupCreateClickListener;

public class CreateGroupFragment_ViewBinding implements Unbinder {
  private CreateGroupFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View createGroupBtnView;

  private View backBtnView;

  @UiThread
  public CreateGroupFragment_ViewBinding(final CreateGroupFragment target, View source) {
    this.target = target;

    View view;
    target.mGroupNameEt = Utils.findRequiredViewAsType(source, R.id.groupNameEt, "field 'mGroupNameEt'", EditText.class);
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.createGroupBtn, "field 'mCreateGroupBtn' and method 'clickCreateBtn'");
    target.mCreateGroupBtn = Utils.castView(view, R.id.createGroupBtn, "field 'mCreateGroupBtn'", RippleView.class);
    createGroupBtnView = view;
    view.setOnClickListener(new CreateGroupCreateClickListener(this, target));
    target.mSelectView = Utils.findRequiredViewAsType(source, R.id.selectView, "field 'mSelectView'", SelectView.class);
    // The back button has no field in the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'clickbackBtn'");
    backBtnView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupNameEt = null;
    target.mCreateGroupBtn = null;
    target.mSelectView = null;

    // Clearing the listeners stops these views from calling into the fragment after unbinding.
    createGroupBtnView.setOnClickListener(null);
    createGroupBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
