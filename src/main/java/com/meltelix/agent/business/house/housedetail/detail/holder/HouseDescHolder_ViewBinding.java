/*
 * Wires a HouseDescHolder's view fields to views found by id under a source view, and later clears
 * them. The constructor fills every field at once, and unbind nulls the same fields. Both lists
 * must name the same fields, so that nothing bound still holds a view after unbinding.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;


public class HouseDescHolder_ViewBinding implements Unbinder {
  /**
   * Holder being wired. unbind sets it to null, which is how a second unbind call is detected.
   */
  private HouseDescHolder target;

  @UiThread
  public HouseDescHolder_ViewBinding(HouseDescHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, so the
    // layout must contain all eight ids.
    target.wkHouseLayoutDesc = Utils.findRequiredViewAsType(source, R.id.wkHouseLayoutDesc, "field 'wkHouseLayoutDesc'", RelativeLayout.class);
    target.房源描述Tv = Utils.findRequiredViewAsType(source, R.id.房源描述_tv, "field '房源描述Tv'", TextView.class);
    target.主要卖点TitleTv = Utils.findRequiredViewAsType(source, R.id.主要卖点_title_tv, "field '主要卖点TitleTv'", TextView.class);
    target.主要卖点ContentTv = Utils.findRequiredViewAsType(source, R.id.主要卖点_content_tv, "field '主要卖点ContentTv'", TextView.class);
    target.业主心态TitleTv = Utils.findRequiredViewAsType(source, R.id.业主心态_title_tv, "field '业主心态TitleTv'", TextView.class);
    target.业主心态ContentTv = Utils.findRequiredViewAsType(source, R.id.业主心态_content_tv, "field '业主心态ContentTv'", TextView.class);
    target.周边配套TitleTv = Utils.findRequiredViewAsType(source, R.id.周边配套_title_tv, "field '周边配套TitleTv'", TextView.class);
    target.周边配套ContentTv = Utils.findRequiredViewAsType(source, R.id.周边配套_content_tv, "field '周边配套ContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDescHolder target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.wkHouseLayoutDesc = null;
    target.房源描述Tv = null;
    target.主要卖点TitleTv = null;
    target.主要卖点ContentTv = null;
    target.业主心态TitleTv = null;
    target.业主心态ContentTv = null;
    target.周边配套TitleTv = null;
    target.周边配套ContentTv = null;
  }
}
