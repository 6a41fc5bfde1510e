/*
 * Connects WuKongCoinFragment to its inflated layout. The constructor looks up each required view
 * in source and stores the three TextViewItem rows in the fragment's fields. It also attaches a
 * click listener, built from this binding and the fragment, to each of the five tappable views.
 * References to those five views are kept here so unbind can later detach their listeners. unbind
 * must come after the constructor and only once; it clears the fragment's fields and this object's
 * references, and a second call throws.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.WuKongCoinAccountDetailsClickListener;
import unnamed.WuKongCoinRechargeClickListener;
import unnamed.WuKongCoinExplainClickListener;
import unnamed.ObtainWuKongCoinClickListener;
import unnamed.UseWuKongCoinClickListener;

public class WuKongCoinFragment_ViewBinding implements Unbinder {
  private WuKongCoinFragment target;

  private View accountDetailsView;

  private View rechargeView;

  private View wukongCoinExplainView;

  private View obtainWuKongCoinView;

  private View useWuKongCoinView;

  @UiThread
  public WuKongCoinFragment_ViewBinding(final WuKongCoinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not a
    // TextViewItem; the quoted text names the field in that error.
    target.mCurrentWuKongCoinTvi = Utils.findRequiredViewAsType(source, R.id.current_wukong_coin_tvi, "field 'mCurrentWuKongCoinTvi'", TextViewItem.class);
    // One view serves both a field and a click handler, so it is looked up once and then cast
    // separately on the next line.
    view = Utils.findRequiredView(source, R.id.account_details_tvi, "field 'mAccountDetailsTvi' and method 'clickSccoutDetails'");
    target.mAccountDetailsTvi = Utils.castView(view, R.id.account_details_tvi, "field 'mAccountDetailsTvi'", TextViewItem.class);
    // The view is kept so unbind can remove the listener set on it.
    accountDetailsView = view;
    view.setOnClickListener(new WuKongCoinAccountDetailsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recharge_tvi, "field 'mRechargeTvi' and method 'clickRecharge'");
    target.mRechargeTvi = Utils.castView(view, R.id.recharge_tvi, "field 'mRechargeTvi'", TextViewItem.class);
    rechargeView = view;
    view.setOnClickListener(new WuKongCoinRechargeClickListener(this, target));
    // These last three views carry only click handlers and get no fragment field, so only the
    // binding holds them.
    view = Utils.findRequiredView(source, R.id.wukong_coin_explain, "method 'clickWuKongCoinExplain'");
    wukongCoinExplainView = view;
    view.setOnClickListener(new WuKongCoinExplainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.obtain_wu_kong_coin, "method 'clickObtainWuKongCoin'");
    obtainWuKongCoinView = view;
    view.setOnClickListener(new ObtainWuKongCoinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.use_wu_kong_coin, "method 'clickUseWuKongCoin'");
    useWuKongCoinView = view;
    view.setOnClickListener(new UseWuKongCoinClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WuKongCoinFragment target = this.target;
    // A second call finds target already null and throws here, before reaching the view references
    // that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentWuKongCoinTvi = null;
    target.mAccountDetailsTvi = null;
    target.mRechargeTvi = null;

    // Removing each listener means a later tap on a view that outlives the binding no longer
    // reaches the fragment through it.
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    wukongCoinExplainView.setOnClickListener(null);
    wukongCoinExplainView = null;
    obtainWuKongCoinView.setOnClickListener(null);
    obtainWuKongCoinView = null;
    useWuKongCoinView.setOnClickListener(null);
    useWuKongCoinView = null;
  }
}
