/*
 * Fills a grid of HouseDetailTextItem rows from HouseDetailResponse.Data for sale or rent listings
 * and their grab variants. Each public method first adjusts the rows that differ between sale and
 * rent, then calls the shared updateView. It passes isGrab as true only for the grab variants,
 * which hides the source row. Rows that don't apply are removed from 信息_grid rather than hidden,
 * and a later setVisibility does not put them back, so one holder should serve only one listing
 * kind.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.widget.HouseDetailTextItem;

public class HouseInfoHolder {

  @BindView(R.id.房屋信息_rl)
  RelativeLayout 房屋信息Rl;
  @BindView(R.id.类型_hdti)
  HouseDetailTextItem 类型Hdti;
  @BindView(R.id.装修_hdti)
  HouseDetailTextItem 装修Hdti;
  @BindView(R.id.楼层_hdti)
  HouseDetailTextItem 楼层Hdti;
  @BindView(R.id.朝向_hdti)
  HouseDetailTextItem 朝向Hdti;
  @BindView(R.id.支付_hdti)
  HouseDetailTextItem 支付Hdti;
  @BindView(R.id.产权_hdti)
  HouseDetailTextItem 产权Hdti;
  @BindView(R.id.现状_hdti)
  HouseDetailTextItem 现状Hdti;
  @BindView(R.id.钥匙_hdti)
  HouseDetailTextItem 钥匙Hdti;
  @BindView(R.id.车位_hdti)
  HouseDetailTextItem 车位Hdti;
  @BindView(R.id.年代_hdti)
  HouseDetailTextItem 年代Hdti;
  @BindView(R.id.单价_hdti)
  HouseDetailTextItem 单价Hdti;
  @BindView(R.id.地址_hdti)
  HouseDetailTextItem 地址Hdti;
  @BindView(R.id.地铁_hdti)
  HouseDetailTextItem 地铁Hdti;
  @BindView(R.id.学校_hdti)
  HouseDetailTextItem 学校Hdti;
  @BindView(R.id.来源_hdti)
  HouseDetailTextItem 来源_hdti;
  @BindView(R.id.信息_grid)
  GridLayout 信息_grid;
  @BindView(R.id.地址学校_rl)
  RelativeLayout 地址学校Rl;
  private final Unbinder bind;

  public HouseInfoHolder(View view) {
    bind = ButterKnife.bind(this, view);
  }

  /**
   * The binder throws on a second unbind, so call this at most once.
   */
  public void unbind() {
    if (bind != null) bind.unbind();
  }

  /**
   * Empty strings show as "--" in most rows. 钥匙Hdti and 车位Hdti show "有" only for the value 1 and
   * "没有" otherwise, and 年代Hdti treats "0" like an empty value.
   */
  private void updateView(HouseDetailResponse.Data data, boolean isGrab) {
    类型Hdti.setContentText(
        TextUtils.isEmpty(data.houseChildTypeStr) ? "--" : data.houseChildTypeStr);
    装修Hdti.setContentText(TextUtils.isEmpty(data.renovationStr) ? "--" : data.renovationStr);
    楼层Hdti.setContentText(TextUtils.isEmpty(data.houseFloor) ? "--" : data.houseFloor);
    朝向Hdti.setContentText(TextUtils.isEmpty(data.orientationStr) ? "--" : data.orientationStr);
    产权Hdti.setContentText(TextUtils.isEmpty(data.property) ? "--" : data.property);
    现状Hdti.setContentText(
        TextUtils.isEmpty(data.currentStatusStr) ? "--" : data.currentStatusStr);
    钥匙Hdti.setContentText(data.isHaveKey == 1 ? "有" : "没有");
    车位Hdti.setContentText(data.carSpace == 1 ? "有" : "没有");
    年代Hdti.setContentText(
        TextUtils.isEmpty(data.completed) || "0".equals(data.completed) ? "--" : data.completed);
    地址Hdti.setContentText(
        TextUtils.isEmpty(data.subEstateInitName) ? "--" : data.subEstateInitName);
    // The subway and school rows are hidden when empty, so their placeholder never shows.
    地铁Hdti.setContentText(TextUtils.isEmpty(data.subwayStr) ? "--" : data.subwayStr);
    地铁Hdti.setVisibility(TextUtils.isEmpty(data.subwayStr) ? View.GONE : View.VISIBLE);
    学校Hdti.setContentText(data.schoolStr);
    学校Hdti.setVisibility(TextUtils.isEmpty(data.schoolStr) ? View.GONE : View.VISIBLE);
    // The source row appears only when houseId is above 1,000,000,000, isGrab is false and
    // sourceType is not 2. If extSourceStr equals the literal compared below, the row shows the
    // fixed suffix alone; otherwise it shows extSourceStr, two spaces and that suffix.
    if (data.houseId > 1_000_000_000L) {
      来源_hdti.setVisibility(View.VISIBLE);
      if (!isGrab) {
        if (data.sourceType == 2) { //安居客挡墙
          来源_hdti.setVisibility(View.GONE);
        } else if ("安居客".equals(data.extSourceStr)) {
          来源_hdti.setContentText("安居客等在售");
        } else {
          来源_hdti.setContentText(data.extSourceStr + "  安居客等在售");
        }
      } else {
        来源_hdti.setVisibility(View.GONE);
      }
    } else {
      来源_hdti.setVisibility(View.GONE);
    }
  }

  /**
   * The sale layout drops the payment row from the grid and shows the unit price, or "--" when
   * unitPrice is empty. Setting the later rows VISIBLE cannot restore rows that a rent call
   * already removed.
   */
  public void updateSecondInfoView(HouseDetailResponse.Data data) {
    单价Hdti.setVisibility(View.VISIBLE);
    单价Hdti.setContentText(TextUtils.isEmpty(data.unitPrice) ? "--" : data.unitPrice);
    信息_grid.removeView(支付Hdti);
    updateView(data, false);
    产权Hdti.setVisibility(View.VISIBLE);
    现状Hdti.setVisibility(View.VISIBLE);
    钥匙Hdti.setVisibility(View.VISIBLE);
    车位Hdti.setVisibility(View.VISIBLE);
    年代Hdti.setVisibility(View.VISIBLE);
  }

  /**
   * The rent layout removes the unit-price row and four attribute rows, while 年代Hdti stays; an
   * empty payTypeStr shows "面议". The removed rows still get their text in updateView first, which
   * has no visible effect.
   */
  public void updateRentInfoView(HouseDetailResponse.Data data) {
    信息_grid.removeView(单价Hdti);
    支付Hdti.setVisibility(View.VISIBLE);
    支付Hdti.setContentText(TextUtils.isEmpty(data.payTypeStr) ? "面议" : data.payTypeStr);
    updateView(data, false);
    信息_grid.removeView(产权Hdti);
    信息_grid.removeView(现状Hdti);
    信息_grid.removeView(钥匙Hdti);
    信息_grid.removeView(车位Hdti);
  }

  /**
   * Same as updateSecondInfoView, but with isGrab true, which hides the source row.
   */
  public void updateGrabSecondInfoView(HouseDetailResponse.Data data) {
    单价Hdti.setVisibility(View.VISIBLE);
    单价Hdti.setContentText(TextUtils.isEmpty(data.unitPrice) ? "--" : data.unitPrice);
    信息_grid.removeView(支付Hdti);
    updateView(data, true);
    产权Hdti.setVisibility(View.VISIBLE);
    现状Hdti.setVisibility(View.VISIBLE);
    钥匙Hdti.setVisibility(View.VISIBLE);
    车位Hdti.setVisibility(View.VISIBLE);
    年代Hdti.setVisibility(View.VISIBLE);
  }

  /**
   * Same as updateRentInfoView, but with isGrab true, which hides the source row.
   */
  public void updateGrabRentInfoView(HouseDetailResponse.Data data) {
    信息_grid.removeView(单价Hdti);
    支付Hdti.setVisibility(View.VISIBLE);
    支付Hdti.setContentText(TextUtils.isEmpty(data.payTypeStr) ? "面议" : data.payTypeStr);
    updateView(data, true);
    信息_grid.removeView(产权Hdti);
    信息_grid.removeView(现状Hdti);
    信息_grid.removeView(钥匙Hdti);
    信息_grid.removeView(车位Hdti);
  }
}
