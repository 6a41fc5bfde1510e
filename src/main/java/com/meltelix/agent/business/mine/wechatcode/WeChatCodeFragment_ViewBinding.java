/*
 * Binds WeChatCodeFragment's views and click handlers by hand. The constructor looks up each
 * required view in source, assigns the fragment fields, and keeps the two clickable views so that
 * unbind can clear their listeners. unbind may run only once.
 */
package com.meltelix.agent.business.mine.wechatcode;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.ExplanationClickListener;
import unnamed.SaveImageClickListener;

public class WeChatCodeFragment_ViewBinding implements Unbinder {
  private WeChatCodeFragment target;

  private View saveBtnView, explanationView;

  @UiThread
  public WeChatCodeFragment_ViewBinding(final WeChatCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has a different type.
    target.mWeChatCodeImg = Utils.findRequiredViewAsType(source, R.id.wechat_code_img, "field 'mWeChatCodeImg'", ImageView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'mSaveBtn' and method 'clickSaveImage'");
    target.mSaveBtn = Utils.castView(view, R.id.saveBtn, "field 'mSaveBtn'", Button.class);
    saveBtnView = view;
    // The click listeners hold both this binding and the fragment.
    view.setOnClickListener(new SaveImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wechat_code_explanation_tv, "method 'clickExplanation'");
    explanationView = view;
    view.setOnClickListener(new ExplanationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatCodeFragment target = this.target;
    // A second unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeChatCodeImg = null;
    target.mDescTv = null;
    target.mSaveBtn = null;

    // Clearing the listeners drops the views' references to the fragment.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    explanationView.setOnClickListener(null);
    explanationView = null;
  }
}
