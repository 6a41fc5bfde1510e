/*
 * Binds the sale screen's views for ButterKnife-style injection. The constructor finds the title
 * view, the notice text and the next button in the source view and stores them in the fragment's
 * fields. It also routes button clicks to a listener. unbind clears those fields and the click
 * listener.
 */
package com.meltelix.agent.business.house.operating;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import unnamed.SaleInfoPublishClickListener;

public class SaleInfoFragment_ViewBinding implements Unbinder {
  private SaleInfoFragment target;

  private View saleNextBtnView;

  @UiThread
  public SaleInfoFragment_ViewBinding(final SaleInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mSalePublishLtv = Utils.findRequiredViewAsType(source, R.id.sale_house_info_lftv, "field 'mSalePublishLtv'", LFTitleView.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.sale_publish_notice_tv, "field 'mNoticeTv'", TextView.class);
    // One lookup serves both the mBtn field and the publishHouse click binding, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.sale_next_btn, "field 'mBtn' and method 'publishHouse'");
    target.mBtn = Utils.castView(view, R.id.sale_next_btn, "field 'mBtn'", Button.class);
    // The view is kept so that unbind can detach the listener later.
    saleNextBtnView = view;
    view.setOnClickListener(new SaleInfoPublishClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSalePublishLtv = null;
    target.mNoticeTv = null;
    target.mBtn = null;

    saleNextBtnView.setOnClickListener(null);
    saleNextBtnView = null;
  }
}
