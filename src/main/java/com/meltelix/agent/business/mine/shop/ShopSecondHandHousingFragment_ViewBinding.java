/*
 * Butter Knife binding for ShopSecondHandHousingFragment. The constructor fills the fragment's
 * list and add-view fields from the inflated view and hooks the add button to a click listener.
 * unbind nulls those fields and detaches the listener. Any missing view id makes the findRequired*
 * lookups throw during binding.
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

import unnamed.ShopSecondHandHousingAddClickListener;

public class ShopSecondHandHousingFragment_ViewBinding implements Unbinder {
  private ShopSecondHandHousingFragment target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View addHouseBtnView;

  @UiThread
  public ShopSecondHandHousingFragment_ViewBinding(final ShopSecondHandHousingFragment target,
      View source) {
    this.target = target;

    target.mShopSecondHandHousingRv = Utils.findRequiredViewAsType(source, R.id.shop_second_hand_housing_rv, "field 'mShopSecondHandHousingRv'", BottomRefreshRecyclerView.class);
    target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.addView, "field 'mAddLayout'", LinearLayout.class);
    this.addHouseBtnView = Utils.findRequiredView(source, R.id.add_house_btn, "method 'clickAddview'");
    // The listener receives both this binding and the fragment and handles each tap on the add
    // button.
    this.addHouseBtnView.setOnClickListener(new ShopSecondHandHousingAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSecondHandHousingFragment target = this.target;
    // Only one unbind is allowed; a repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopSecondHandHousingRv = null;
    target.mAddLayout = null;

    this.addHouseBtnView.setOnClickListener(null);
    this.addHouseBtnView = null;
  }
}
