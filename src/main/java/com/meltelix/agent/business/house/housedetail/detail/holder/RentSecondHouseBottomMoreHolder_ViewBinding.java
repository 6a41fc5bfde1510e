/*
 * Binds the views of a holder's bottom control panel to its fields and later releases them. The
 * constructor fetches the grid as a required view, which fails if it is absent, and fetches the
 * six control items as optional views, so any item missing from the layout leaves its field null.
 * unbind first clears the target reference and then every field, so a second call throws.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.widget.HouseDetailControlItemView;


public class RentSecondHouseBottomMoreHolder_ViewBinding implements Unbinder {
  private RentSecondHouseBottomMoreHolder target;

  @UiThread
  public RentSecondHouseBottomMoreHolder_ViewBinding(RentSecondHouseBottomMoreHolder target,
      View source) {
    this.target = target;

    target.控制面板gl = Utils.findRequiredViewAsType(source, R.id.控制面板gl, "field '控制面板gl'", GridLayout.class);
    target.上传委托证明hdci = Utils.findOptionalViewAsType(source, R.id.上传委托证明hdci, "field '上传委托证明hdci'", HouseDetailControlItemView.class);
    target.添加跟进hdci = Utils.findOptionalViewAsType(source, R.id.添加跟进hdci, "field '添加跟进hdci'", HouseDetailControlItemView.class);
    target.新增带看hdci = Utils.findOptionalViewAsType(source, R.id.新增带看hdci, "field '新增带看hdci'", HouseDetailControlItemView.class);
    target.签约预约hdci = Utils.findOptionalViewAsType(source, R.id.签约预约hdci, "field '签约预约hdci'", HouseDetailControlItemView.class);
    target.设为无效hdci = Utils.findOptionalViewAsType(source, R.id.设为无效hdci, "field '设为无效hdci'", HouseDetailControlItemView.class);
    target.加入到店铺hdci = Utils.findOptionalViewAsType(source, R.id.加入到店铺hdci, "field '加入到店铺hdci'", HouseDetailControlItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentSecondHouseBottomMoreHolder target = this.target;
    // Clearing target before the fields makes unbind a one-shot call: the second attempt sees null
    // and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.控制面板gl = null;
    target.上传委托证明hdci = null;
    target.添加跟进hdci = null;
    target.新增带看hdci = null;
    target.签约预约hdci = null;
    target.设为无效hdci = null;
    target.加入到店铺hdci = null;
  }
}
