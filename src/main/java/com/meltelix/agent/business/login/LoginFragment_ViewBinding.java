/*
 * Connects LoginFragment's fields and clicks to views in the inflated layout. The constructor
 * looks up each view by id, and Utils fails if a required view is missing or has the wrong type.
 * It assigns the four view fields and sets a separate click listener on each of the four clickable
 * views. The clickable views stay in this object so unbind can detach their listeners and clear
 * the fragment's fields.
 */
package com.meltelix.agent.business.login;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.LoginViewClickListener;
import unnamed.LoginViewClickListenerFour;
import unnamed.LoginViewClickListenerThree;
import unnamed.LoginViewClickListenerTwo;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View getVerifyCodeView;

  private View loginView;

  private View getVoiceVerifyView;

  private View userNoticeView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LFTitleView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.login_name_value, "field 'mNameEt'", EditText.class);
    // The get-code view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.get_verify_tv, "field 'mGetVerifyCodeTv' and method 'onViewClicked'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.get_verify_tv, "field 'mGetVerifyCodeTv'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new LoginViewClickListener(this,target));
    target.mVerifyCodeEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_value, "field 'mVerifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new LoginViewClickListenerTwo(this,target));
    view = Utils.findRequiredView(source, R.id.get_voice_verify_tv, "method 'onViewClicked'");
    getVoiceVerifyView = view;
    view.setOnClickListener(new LoginViewClickListenerThree(this,target));
    view = Utils.findRequiredView(source, R.id.user_notice_tv, "method 'onViewClicked'");
    userNoticeView = view;
    view.setOnClickListener(new LoginViewClickListenerFour(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mNameEt = null;
    target.mGetVerifyCodeTv = null;
    target.mVerifyCodeEt = null;

    // Listeners are removed so the views drop the listener objects created with this binding and
    // the fragment.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    getVoiceVerifyView.setOnClickListener(null);
    getVoiceVerifyView = null;
    userNoticeView.setOnClickListener(null);
    userNoticeView = null;
  }
}
