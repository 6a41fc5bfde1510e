/*
 * Binds GrabSpideHouseDescHolder's tag views by id and attaches the click listeners for the
 * description text and the add icon. unbind clears the fields and detaches both listeners.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.TextViewTagDescribe;

import unnamed.GrabSpideHouseAddDescClickListener;
import unnamed.GrabSpideHouseDescClickListener;

public class GrabSpideHouseDescHolder_ViewBinding implements Unbinder {
  private GrabSpideHouseDescHolder target;

  /**
   * These views are kept so unbind can remove the listeners it set on them.
   */
  private View tvTagDescView;

  private View ivAddDescView;

  @UiThread
  public GrabSpideHouseDescHolder_ViewBinding(GrabSpideHouseDescHolder target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view is both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tv_tag_desc, "field 'tvTagDesc' and method 'onViewClicked'");
    target.tvTagDesc = Utils.castView(view, R.id.tv_tag_desc, "field 'tvTagDesc'", TextView.class);
    tvTagDescView = view;
    // The listener gets both this binding and the holder.
    view.setOnClickListener(new GrabSpideHouseDescClickListener(this, target));
    target.tvAgencyTag = Utils.findRequiredViewAsType(source, R.id.tv_agency_tag, "field 'tvAgencyTag'", TextViewTagDescribe.class);
    target.tvShamTag = Utils.findRequiredViewAsType(source, R.id.tv_sham_tag, "field 'tvShamTag'", TextViewTagDescribe.class);
    target.tvSoldoutTag = Utils.findRequiredViewAsType(source, R.id.tv_soldout_tag, "field 'tvSoldoutTag'", TextViewTagDescribe.class);
    target.tvUnsellTag = Utils.findRequiredViewAsType(source, R.id.tv_unsell_tag, "field 'tvUnsellTag'", TextViewTagDescribe.class);
    // The add icon has a listener but no field in the holder, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.iv_add_desc, "method 'onViewClicked'");
    ivAddDescView = view;
    view.setOnClickListener(new GrabSpideHouseAddDescClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    // Nulling target before clearing makes a second unbind throw IllegalStateException.
    GrabSpideHouseDescHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagDesc = null;
    target.tvAgencyTag = null;
    target.tvShamTag = null;
    target.tvSoldoutTag = null;
    target.tvUnsellTag = null;

    // Removing the listeners stops taps from reaching the holder after unbind.
    tvTagDescView.setOnClickListener(null);
    tvTagDescView = null;
    ivAddDescView.setOnClickListener(null);
    ivAddDescView = null;
  }
}
