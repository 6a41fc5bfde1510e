/*
 * Binds the fragment's three view fields from its inflated layout and clears them on unbind, which
 * also drops the stored target, so a second call throws IllegalStateException.
 */
package com.meltelix.agent.wxapi;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;


public class UserDefinedTitleFragment_ViewBinding implements Unbinder {
  private UserDefinedTitleFragment target;

  @UiThread
  public UserDefinedTitleFragment_ViewBinding(UserDefinedTitleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with the quoted field
    // name in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", LFTitleView.class);
    target.mCounterEditText = Utils.findRequiredViewAsType(source, R.id.CounterEditText, "field 'mCounterEditText'", CounterEditText.class);
    target.bottomCv = Utils.findRequiredViewAsType(source, R.id.bottomCv, "field 'bottomCv'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDefinedTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's views be released once its view is destroyed.
    target.titleView = null;
    target.mCounterEditText = null;
    target.bottomCv = null;
  }
}
