/*
 * Wires the views of RentInfoFragment. The constructor fills the title, notice and button fields,
 * and puts a click listener on the next button. unbind clears all three fields and detaches that
 * listener. Calling it twice throws.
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

import unnamed.RentInfoPublishClickListener;

public class RentInfoFragment_ViewBinding implements Unbinder {
  private RentInfoFragment target;

  /**
   * The button is also kept here, so that unbind can remove its listener after the fragment's mBtn
   * has been cleared.
   */
  private View viewNextBtn;

  @UiThread
  public RentInfoFragment_ViewBinding(final RentInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mSalePublishLtv = Utils.findRequiredViewAsType(source, R.id.sale_house_info_lftv, "field 'mSalePublishLtv'", LFTitleView.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.sale_publish_notice_tv, "field 'mNoticeTv'", TextView.class);
    // One lookup serves both the mBtn field and the click wiring, so the same view gets both.
    view = Utils.findRequiredView(source, R.id.sale_next_btn, "field 'mBtn' and method 'publishHouse'");
    // castView throws if sale_next_btn is not a Button, which ends the binding before the listener
    // is attached.
    target.mBtn = Utils.castView(view, R.id.sale_next_btn, "field 'mBtn'", Button.class);
    viewNextBtn = view;
    view.setOnClickListener(new RentInfoPublishClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    target.mSalePublishLtv = null;
    target.mNoticeTv = null;
    target.mBtn = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
