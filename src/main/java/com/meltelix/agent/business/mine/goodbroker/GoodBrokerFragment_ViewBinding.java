/*
 * Copies views found in the fragment's root view into the fragment's fields and attaches click
 * listeners to the apply button and the explanation view, and unbind reverses all of this. The
 * constructor must run on the UI thread with the inflated root view, because each lookup by id
 * fails when its view is missing. The two view fields are kept only so unbind can detach those
 * listeners. After unbind, the fragment's view fields are null, and a second unbind throws
 * IllegalStateException.
 */
package com.meltelix.agent.business.mine.goodbroker;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.AdaptiveGridView;
import com.youth.banner.Banner;

import unnamed.BrokerExplanationClick;
import unnamed.GoodBrokerApplyClick;

public class GoodBrokerFragment_ViewBinding implements Unbinder {
  private GoodBrokerFragment target;

  /**
   * The apply button, kept so unbind can remove its listener.
   */
  private View view2131296411;

  private View view2131297068;

  @UiThread
  public GoodBrokerFragment_ViewBinding(final GoodBrokerFragment target, View source) {
    this.target = target;

    View view;
    target.mWuKongCoinGv = Utils.findRequiredViewAsType(source, R.id.gridview_view, "field 'mWuKongCoinGv'", AdaptiveGridView.class);
    target.mGoodBrokerPromptTv = Utils.findRequiredViewAsType(source, R.id.good_broker_prompt_tv, "field 'mGoodBrokerPromptTv'", TextView.class);
    // The apply button is looked up once as a plain View and then cast, so the same reference
    // fills the field and takes the listener.
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'mApplyBtn' and method 'ClickApply'");
    target.mApplyBtn = Utils.castView(view, R.id.apply_btn, "field 'mApplyBtn'", Button.class);
    view2131296411 = view;
    view.setOnClickListener(new GoodBrokerApplyClick(this, target));
    target.mReviewPromptTv = Utils.findRequiredViewAsType(source, R.id.review_prompt_tv, "field 'mReviewPromptTv'", TextView.class);
    target.mImageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'mImageBanner'", Banner.class);
    // This view gets only a click handler and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.good_broker_explanation_tv, "method 'clickBrokerEXplanation'");
    view2131297068 = view;
    view.setOnClickListener(new BrokerExplanationClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodBrokerFragment target = this.target;
    // A non-null target is how the code tells that the bindings are still live, so a second unbind
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWuKongCoinGv = null;
    target.mGoodBrokerPromptTv = null;
    target.mApplyBtn = null;
    target.mReviewPromptTv = null;
    target.mImageBanner = null;

    // Clearing the listeners detaches the click objects, which were built with this binding and
    // the fragment.
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
  }
}
