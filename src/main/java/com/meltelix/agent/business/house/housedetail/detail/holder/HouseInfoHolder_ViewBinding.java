/*
 * Wires each view field of a HouseInfoHolder to the view with the matching id under a root view,
 * and clears those fields again on unbind. The constructor looks up 18 views: 房屋信息Rl and 地址学校Rl as
 * RelativeLayout, 信息_grid as GridLayout, and the other 15 as HouseDetailTextItem. Each required
 * lookup throws when the id is absent or the view has another class, and the message names the
 * field. unbind works once per instance, because it drops the stored target before nulling the
 * fields.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.HouseDetailTextItem;


public class HouseInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HouseInfoHolder target;

  /**
   * Must run on the UI thread; source is the root searched for every id, and every field is
   * assigned before the constructor returns.
   */
  @UiThread
  public HouseInfoHolder_ViewBinding(HouseInfoHolder target, View source) {
    this.target = target;

    target.房屋信息Rl = Utils.findRequiredViewAsType(source, R.id.房屋信息_rl, "field '房屋信息Rl'", RelativeLayout.class);
    target.信息_grid = Utils.findRequiredViewAsType(source, R.id.信息_grid, "field '信息_grid'", GridLayout.class);
    target.支付Hdti = Utils.findRequiredViewAsType(source, R.id.支付_hdti, "field '支付Hdti'", HouseDetailTextItem.class);
    target.单价Hdti = Utils.findRequiredViewAsType(source, R.id.单价_hdti, "field '单价Hdti'", HouseDetailTextItem.class);
    target.类型Hdti = Utils.findRequiredViewAsType(source, R.id.类型_hdti, "field '类型Hdti'", HouseDetailTextItem.class);
    target.装修Hdti = Utils.findRequiredViewAsType(source, R.id.装修_hdti, "field '装修Hdti'", HouseDetailTextItem.class);
    target.楼层Hdti = Utils.findRequiredViewAsType(source, R.id.楼层_hdti, "field '楼层Hdti'", HouseDetailTextItem.class);
    target.朝向Hdti = Utils.findRequiredViewAsType(source, R.id.朝向_hdti, "field '朝向Hdti'", HouseDetailTextItem.class);
    target.产权Hdti = Utils.findRequiredViewAsType(source, R.id.产权_hdti, "field '产权Hdti'", HouseDetailTextItem.class);
    target.现状Hdti = Utils.findRequiredViewAsType(source, R.id.现状_hdti, "field '现状Hdti'", HouseDetailTextItem.class);
    target.钥匙Hdti = Utils.findRequiredViewAsType(source, R.id.钥匙_hdti, "field '钥匙Hdti'", HouseDetailTextItem.class);
    target.车位Hdti = Utils.findRequiredViewAsType(source, R.id.车位_hdti, "field '车位Hdti'", HouseDetailTextItem.class);
    target.年代Hdti = Utils.findRequiredViewAsType(source, R.id.年代_hdti, "field '年代Hdti'", HouseDetailTextItem.class);
    target.来源_hdti = Utils.findRequiredViewAsType(source, R.id.来源_hdti, "field '来源_hdti'", HouseDetailTextItem.class);
    target.地址Hdti = Utils.findRequiredViewAsType(source, R.id.地址_hdti, "field '地址Hdti'", HouseDetailTextItem.class);
    target.地址学校Rl = Utils.findRequiredViewAsType(source, R.id.地址学校_rl, "field '地址学校Rl'", RelativeLayout.class);
    target.地铁Hdti = Utils.findRequiredViewAsType(source, R.id.地铁_hdti, "field '地铁Hdti'", HouseDetailTextItem.class);
    target.学校Hdti = Utils.findRequiredViewAsType(source, R.id.学校_hdti, "field '学校Hdti'", HouseDetailTextItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields below can still be cleared after this.target is nulled; a
    // second call finds null and throws.
    HouseInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the views be released even if the holder object itself
    // stays alive.
    target.房屋信息Rl = null;
    target.信息_grid = null;
    target.支付Hdti = null;
    target.单价Hdti = null;
    target.类型Hdti = null;
    target.装修Hdti = null;
    target.楼层Hdti = null;
    target.朝向Hdti = null;
    target.产权Hdti = null;
    target.现状Hdti = null;
    target.钥匙Hdti = null;
    target.车位Hdti = null;
    target.年代Hdti = null;
    target.来源_hdti = null;
    target.地址Hdti = null;
    target.地址学校Rl = null;
    target.地铁Hdti = null;
    target.学校Hdti = null;
  }
}
