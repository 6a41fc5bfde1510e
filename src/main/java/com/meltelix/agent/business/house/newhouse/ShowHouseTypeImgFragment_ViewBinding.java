/*
 * Binds the fragment's counter TextView and ViewPager by id from the inflated view. The lookup
 * fails if either view is missing or has the wrong type. unbind clears both fields again.
 */
package com.meltelix.agent.business.house.newhouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class ShowHouseTypeImgFragment_ViewBinding implements Unbinder {
  private ShowHouseTypeImgFragment target;

  @UiThread
  public ShowHouseTypeImgFragment_ViewBinding(ShowHouseTypeImgFragment target, View source) {
    this.target = target;

    target.imageCounter = Utils.findRequiredViewAsType(source, R.id.viewimage_counter, "field 'imageCounter'", TextView.class);
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.viewimage_vp, "field 'imageViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHouseTypeImgFragment target = this.target;
    // The first unbind sets target to null, so any later unbind call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCounter = null;
    target.imageViewPager = null;
  }
}
