/*
 * Butter Knife binding for ShopRentFragment. The constructor looks up the list and the add-view
 * container into the fragment's fields and attaches a click listener to the add button. unbind
 * undoes all three so the fragment no longer holds the views. The findRequired* lookups throw if a
 * view id is absent from the layout.
 */
package com.meltelix.agent.business.mine.shop;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.ShopRentAddClickListener;

public class ShopRentFragment_ViewBinding implements Unbinder {
  private ShopRentFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View addHouseBtnView;

  @UiThread
  public ShopRentFragment_ViewBinding(final ShopRentFragment target, View source) {
    this.target = target;

    target.mShopSecondHandHousingRv = Utils.findRequiredViewAsType(source, R.id.shop_second_hand_housing_rv, "field 'mShopSecondHandHousingRv'", BottomRefreshRecyclerView.class);
    target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.addView, "field 'mAddLayout'", LinearLayout.class);
    this.addHouseBtnView = Utils.findRequiredView(source, R.id.add_house_btn, "method 'clickAddview'");
    // The listener is given both the binding and the fragment, and it runs once per add-button
    // tap.
    this.addHouseBtnView.setOnClickListener(new ShopRentAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRentFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopSecondHandHousingRv = null;
    target.mAddLayout = null;

    this.addHouseBtnView.setOnClickListener(null);
    this.addHouseBtnView = null;
  }
}
