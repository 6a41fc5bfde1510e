/*
 * Binds the thirteen view fields of a RentSecondHouseBottomControlHolder by id under a root view
 * and clears them on unbind. mBottomShadowView is fetched as a plain View with no class check,
 * while every other lookup also checks the class. Each required lookup throws when its id is
 * missing and names the field, so the root given to the holder must contain all thirteen ids.
 * unbind nulls the stored target before the fields, so only the first call succeeds and any later
 * one throws IllegalStateException.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;


public class RentSecondHouseBottomControlHolder_ViewBinding implements Unbinder {
  private RentSecondHouseBottomControlHolder target;

  @UiThread
  public RentSecondHouseBottomControlHolder_ViewBinding(RentSecondHouseBottomControlHolder target,
      View source) {
    this.target = target;

    target.mBottomShadowView = Utils.findRequiredView(source, R.id.bottomShadowView, "field 'mBottomShadowView'");
    target.致电业主rl = Utils.findRequiredViewAsType(source, R.id.致电业主_rl, "field '致电业主rl'", RelativeLayout.class);
    target.致电业主btn = Utils.findRequiredViewAsType(source, R.id.致电业主_btn, "field '致电业主btn'", TextView.class);
    target.加号btn = Utils.findRequiredViewAsType(source, R.id.加号_btn, "field '加号btn'", ImageButton.class);
    target.经纪人信息Ll = Utils.findRequiredViewAsType(source, R.id.经纪人信息_ll, "field '经纪人信息Ll'", LinearLayout.class);
    target.经纪人姓名手机号Rl = Utils.findRequiredViewAsType(source, R.id.经纪人姓名手机号_rl, "field '经纪人姓名手机号Rl'", RelativeLayout.class);
    target.经纪人头像Iv = Utils.findRequiredViewAsType(source, R.id.经纪人头像_iv, "field '经纪人头像Iv'", CircleImageView.class);
    target.经纪人姓名Tv = Utils.findRequiredViewAsType(source, R.id.经纪人姓名_tv, "field '经纪人姓名Tv'", TextView.class);
    target.加入到店铺Tv = Utils.findRequiredViewAsType(source, R.id.加入到店铺_tv, "field '加入到店铺Tv'", TextView.class);
    target.电话咨询Tv = Utils.findRequiredViewAsType(source, R.id.电话咨询_tv, "field '电话咨询Tv'", TextView.class);
    target.微聊Tv = Utils.findRequiredViewAsType(source, R.id.微聊_tv, "field '微聊Tv'", TextView.class);
    // rlBottomWindow is also the root the holder later passes to RentSecondHouseBottomMoreHolder,
    // so that panel's ids are searched beneath it.
    target.rlBottomWindow = Utils.findRequiredViewAsType(source, R.id.rl_bottom_window, "field 'rlBottomWindow'", RelativeLayout.class);
    target.mllHouseAlreadyDelete = Utils.findRequiredViewAsType(source, R.id.ll_house_already_delete, "field 'mllHouseAlreadyDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentSecondHouseBottomControlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder runs this from its own unbind before unbinding the nested panel holder.
    target.mBottomShadowView = null;
    target.致电业主rl = null;
    target.致电业主btn = null;
    target.加号btn = null;
    target.经纪人信息Ll = null;
    target.经纪人姓名手机号Rl = null;
    target.经纪人头像Iv = null;
    target.经纪人姓名Tv = null;
    target.加入到店铺Tv = null;
    target.电话咨询Tv = null;
    target.微聊Tv = null;
    target.rlBottomWindow = null;
    target.mllHouseAlreadyDelete = null;
  }
}
