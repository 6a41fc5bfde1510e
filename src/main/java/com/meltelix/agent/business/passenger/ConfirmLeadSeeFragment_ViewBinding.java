/*
 * Binds ConfirmLeadSeeFragment's three view fields from a root view and routes the confirm
 * button's clicks through a ConfirmClickListener. unbind nulls those fields and detaches the click
 * listener. unbind may run only once per binding.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.ConfirmClickListener;

public class ConfirmLeadSeeFragment_ViewBinding implements Unbinder {
  private ConfirmLeadSeeFragment target;

  private View confirmButtonView;

  @UiThread
  public ConfirmLeadSeeFragment_ViewBinding(final ConfirmLeadSeeFragment target, View source) {
    this.target = target;

    View view;
    target.mConfirmContent = Utils.findRequiredViewAsType(source, R.id.confirm_text, "field 'mConfirmContent'", EditText.class);
    // The button view is kept in confirmButtonView so unbind can still remove its listener after
    // the fragment's field has been nulled.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'mCofirmButton' and method 'clickConfirm'");
    target.mCofirmButton = Utils.castView(view, R.id.confirm_button, "field 'mCofirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    target.mAlphaLayout = Utils.findRequiredView(source, R.id.alphaLayout_share, "field 'mAlphaLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmLeadSeeFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmContent = null;
    target.mCofirmButton = null;
    target.mAlphaLayout = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
