/*
 * Binds each annotated field of HouseHeaderInfoHolder to the view with the matching id under a
 * source view, and undoes that by nulling every field. The constructor runs once per holder
 * through ButterKnife.bind. unbind may run only once, because a second call finds target already
 * null and throws.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.FlowLayout;


public class HouseHeaderInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private HouseHeaderInfoHolder target;

  /**
   * Looks up every view by id under source. Each lookup throws an exception quoting the field
   * description if the id is missing or the view is not of the requested class, so the layout must
   * contain all twenty ids.
   */
  @UiThread
  public HouseHeaderInfoHolder_ViewBinding(HouseHeaderInfoHolder target, View source) {
    this.target = target;

    target.houseAddressTv = Utils.findRequiredViewAsType(source, R.id.house_address_tv, "field 'houseAddressTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.上架状态Tv = Utils.findRequiredViewAsType(source, R.id.上架状态_tv, "field '上架状态Tv'", TextView.class);
    target.房屋重要信息Ll = Utils.findRequiredViewAsType(source, R.id.房屋重要信息_ll, "field '房屋重要信息Ll'", LinearLayout.class);
    target.支付方式Rl = Utils.findRequiredViewAsType(source, R.id.支付方式_rl, "field '支付方式Rl'", RelativeLayout.class);
    target.支付方式Tv = Utils.findRequiredViewAsType(source, R.id.支付方式_tv, "field '支付方式Tv'", TextView.class);
    target.单价Rl = Utils.findRequiredViewAsType(source, R.id.单价_rl, "field '单价Rl'", RelativeLayout.class);
    target.单价Tv = Utils.findRequiredViewAsType(source, R.id.单价_tv, "field '单价Tv'", TextView.class);
    target.发布Tv = Utils.findRequiredViewAsType(source, R.id.发布_tv, "field '发布Tv'", TextView.class);
    target.编号更新发布rl = Utils.findRequiredViewAsType(source, R.id.编号更新发布rl, "field '编号更新发布rl'", LinearLayout.class);
    target.房源编号更新发布Tv = Utils.findRequiredViewAsType(source, R.id.房源编号更新发布_tv, "field '房源编号更新发布Tv'", TextView.class);
    target.带看浏览分享Tv = Utils.findRequiredViewAsType(source, R.id.带看浏览分享_tv, "field '带看浏览分享Tv'", TextView.class);
    target.标签Ll = Utils.findRequiredViewAsType(source, R.id.标签_ll, "field '标签Ll'", FlowLayout.class);
    target.mHouseEditLayout = Utils.findRequiredViewAsType(source, R.id.houseEditLayout, "field 'mHouseEditLayout'", LinearLayout.class);
    target.编辑房源Tv = Utils.findRequiredViewAsType(source, R.id.编辑房源_tv, "field '编辑房源Tv'", TextView.class);
    target.编辑图片Tv = Utils.findRequiredViewAsType(source, R.id.编辑图片_tv, "field '编辑图片Tv'", TextView.class);
    target.上下架Tv = Utils.findRequiredViewAsType(source, R.id.上下架_tv, "field '上下架Tv'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", TextView.class);
    target.户型Tv = Utils.findRequiredViewAsType(source, R.id.户型_tv, "field '户型Tv'", TextView.class);
    target.面积Tv = Utils.findRequiredViewAsType(source, R.id.面积_tv, "field '面积Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so that any later
    // unbind hits the exception above.
    HouseHeaderInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the holder is null, so any later update call on the holder
    // fails.
    target.houseAddressTv = null;
    target.priceTv = null;
    target.上架状态Tv = null;
    target.房屋重要信息Ll = null;
    target.支付方式Rl = null;
    target.支付方式Tv = null;
    target.单价Rl = null;
    target.单价Tv = null;
    target.发布Tv = null;
    target.编号更新发布rl = null;
    target.房源编号更新发布Tv = null;
    target.带看浏览分享Tv = null;
    target.标签Ll = null;
    target.mHouseEditLayout = null;
    target.编辑房源Tv = null;
    target.编辑图片Tv = null;
    target.上下架Tv = null;
    target.priceUnit = null;
    target.户型Tv = null;
    target.面积Tv = null;
  }
}
