/*
 * Fills the header of a house detail screen from one HouseDetailResponse.Data: the address line,
 * price, listing status, id and dates, counts, tags and the edit buttons. Callers build the holder
 * over an inflated view and pick one of four update methods: sale, rent, or one of the two grab
 * variants. Each of these first runs the shared updateView and then sets the price texts. Callers
 * then call one of the two control methods to decide which rows and buttons stay visible. Clicks
 * on the three action texts go to a listener set from outside. After unbind, the views and the
 * fragment are cleared, so no update, control or share call may follow it.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.DecimalUtil;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.framework.util.DotUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HouseHeaderInfoHolder implements View.OnClickListener {

  @BindView(R.id.house_address_tv)
  TextView houseAddressTv;
  @BindView(R.id.price_tv)
  TextView priceTv;
  @BindView(R.id.上架状态_tv)
  TextView 上架状态Tv;
  @BindView(R.id.房屋重要信息_ll)
  LinearLayout 房屋重要信息Ll;
  @BindView(R.id.支付方式_rl)
  RelativeLayout 支付方式Rl;
  @BindView(R.id.支付方式_tv)
  TextView 支付方式Tv;
  @BindView(R.id.单价_rl)
  RelativeLayout 单价Rl;
  @BindView(R.id.单价_tv)
  TextView 单价Tv;
  @BindView(R.id.发布_tv)
  TextView 发布Tv;
  @BindView(R.id.编号更新发布rl)
  LinearLayout 编号更新发布rl;
  @BindView(R.id.房源编号更新发布_tv)
  TextView 房源编号更新发布Tv;
  @BindView(R.id.带看浏览分享_tv)
  TextView 带看浏览分享Tv;
  @BindView(R.id.标签_ll)
  FlowLayout 标签Ll;
  @BindView(R.id.houseEditLayout)
  LinearLayout mHouseEditLayout;
  @BindView(R.id.编辑房源_tv)
  TextView 编辑房源Tv;
  @BindView(R.id.编辑图片_tv)
  TextView 编辑图片Tv;
  @BindView(R.id.上下架_tv)
  TextView 上下架Tv;
  @BindView(R.id.price_unit)
  TextView priceUnit;
  @BindView(R.id.户型_tv)
  TextView 户型Tv;
  @BindView(R.id.面积_tv)
  TextView 面积Tv;
  private final Unbinder bind;
  /**
   * Supplies the Context for the tag views and for dp conversion; it is nulled in unbind.
   */
  private LFFragment fragment;
  /**
   * Receives the three action clicks; while it is null, onClick shows a toast instead.
   */
  private HouseHeaderInfoClickEventListener eventListener;

  /**
   * Binding happens before the click wiring because the listeners are set on the fields that
   * ButterKnife.bind fills.
   */
  public HouseHeaderInfoHolder(LFFragment fragment, View view) {
    this.fragment = fragment;
    bind = ButterKnife.bind(this, view);
    编辑房源Tv.setOnClickListener(this);
    编辑图片Tv.setOnClickListener(this);
    上下架Tv.setOnClickListener(this);
  }

  /**
   * The binder throws if it is unbound twice, so call this at most once.
   */
  public void unbind() {
    if (bind != null) bind.unbind();
    if (fragment != null) fragment = null;
  }

  /**
   * Builds the address by plain concatenation: subEstateName, then buildingName plus two spaces,
   * then unit and room when fromGroup is not 1 or groupType is 1 or 2. For example, "A", "B", unit
   * "U" and room "3" with fromGroup 0 give "AB  U  3室".
   */
  private void updateView(HouseDetailResponse.Data data) {
    StringBuilder builder = new StringBuilder();
    builder.append(data.subEstateName);
    if (!TextUtils.isEmpty(data.buildingName)) {
      builder.append(data.buildingName);
      builder.append("  ");
    }
    //判定是是否是合租
    if (data.fromGroup != 1) {//不是合租
      if (!TextUtils.isEmpty(data.unitNameStr)) {
        builder.append(data.unitNameStr);
        builder.append("  ");
      }
      if (!TextUtils.isEmpty(data.room)) {
        builder.append(data.room);
        builder.append("室");
      }
    } else {
      if (data.groupType == 1 || data.groupType == 2) {//单间或者床位
        if (!TextUtils.isEmpty(data.unitNameStr)) {
          builder.append(data.unitNameStr);
          builder.append("  ");
        }
        if (!TextUtils.isEmpty(data.room)) {
          builder.append(data.room);
          builder.append("室");
        }
      }
    }

    houseAddressTv.setText(builder.toString());

    // Each part carries its own label and two trailing spaces, and a null date becomes empty. For
    // example, id 42 with no update time yields "房源编号：42  " followed by the publish part formatted
    // as MM-dd.
    String houseIdStr = String.valueOf(data.houseId);
    if (!TextUtils.isEmpty(houseIdStr)) houseIdStr = "房源编号：" + houseIdStr + "  ";
    String updateDate = getDateFromData(data.updateHouseTime);
    if (!TextUtils.isEmpty(updateDate)) updateDate = "更新：" + updateDate + "  ";
    String publishDate = getDateFromData(data.publishHouseTime);
    if (!TextUtils.isEmpty(publishDate)) publishDate = "发布：" + publishDate + "  ";
    房源编号更新发布Tv.setText(houseIdStr + updateDate + publishDate);
    发布Tv.setText("发布 " + DateUtil.displayTime(data.publishHouseTime));
    带看浏览分享Tv.setText(
        "浏览 " + data.browseCount + "  收藏 " + data.collectionCount + "  分享 " + data.shareCount);
    // A showC other than 1, 2 or 3 leaves the previous status text in place.
    switch (data.showC) {
      case 1:
        上架状态Tv.setText("已上架");
        break;
      case 2:
        上架状态Tv.setText("未上架");
        break;
      case 3:
        上架状态Tv.setText("已删除");
        break;
    }
    支付方式Tv.setText(data.payTypeStr);
    户型Tv.setText(data.houseTypeStr);
    面积Tv.setText(DecimalUtil.formatDouble(data.spaceArea) + "㎡");
    // Old tag views are removed first so that repeated updates don't stack tags; a null or empty
    // houseTag hides the row.
    标签Ll.removeAllViews();
    if (data.houseTag == null || TextUtils.isEmpty(data.houseTag)) {
      标签Ll.setVisibility(View.GONE);
    } else {
      标签Ll.setVisibility(View.VISIBLE);
      // Each comma-separated piece becomes its own padded TextView, so "a,精选" makes two. The piece
      // equal to "精选" is recoloured and gets the alternate background after it is added.
      String[] tags = data.houseTag.split(",");
      for (String tag : tags) {
        TextView view = new TextView(fragment.getActivity());
        view.setTextSize(10);
        view.setTextColor(Color.parseColor("#000000"));
        view.setBackgroundResource(R.drawable.shape_coner_5_bg_f5f5f5);
        view.setPadding(DotUtil.dp2px(fragment.getContext(), 5),
            DotUtil.dp2px(fragment.getContext(), 5),
            DotUtil.dp2px(fragment.getContext(), 5),
            DotUtil.dp2px(fragment.getContext(), 5));
        view.setText(tag);
        标签Ll.addView(view);
        if ("精选".equals(tag)) {
          view.setTextColor(Color.parseColor("#CD8000"));
          view.setBackgroundResource(R.drawable.shape_coner_5_bg_fbe69a);
        }
      }
    }
  }

  /**
   * In the sale variant, sellPrice with "万" goes to both priceTv and 单价Tv, and the shelf button
   * reads "下架房源" only when showC is 1.
   */
  public void updateSecondHouseView(HouseDetailResponse.Data data) {
    updateView(data);
    priceTv.setText(data.sellPrice + " 万");
    上下架Tv.setText((data.showC == 1) ? "下架房源" : "上架房源");
    priceUnit.setText("售价");
    单价Tv.setText(data.sellPrice + " 万");
  }

  public void updateRentHouseView(HouseDetailResponse.Data data) {
    updateView(data);
    priceTv.setText(data.rentPrice + " 元/月");
    上下架Tv.setText((data.showC == 1) ? "下架房源" : "上架房源");
    priceUnit.setText("租金");
    单价Tv.setText(data.rentPrice + " 元/月");
  }

  /**
   * The grab variants set the same price texts but leave 上下架Tv untouched and hide the status text.
   */
  public void updateGrabSecondHouseView(HouseDetailResponse.Data data) {
    updateView(data);
    priceTv.setText(data.sellPrice + " 万");
    priceUnit.setText("售价");
    单价Tv.setText(data.sellPrice + " 万");
    上架状态Tv.setVisibility(View.GONE);
  }

  public void updateGrabRentHouseView(HouseDetailResponse.Data data) {
    updateView(data);
    priceTv.setText(data.rentPrice + " 元/月");
    priceUnit.setText("租金");
    单价Tv.setText(data.rentPrice + " 元/月");
    上架状态Tv.setVisibility(View.GONE);
  }

  /**
   * Shared by both control methods: hides the publish text, shows the 单价Rl row and hides the edit
   * layout for ids above 1,000,000,000.
   */
  private void callViewControl(int houseId) {
    发布Tv.setVisibility(View.GONE);
    单价Rl.setVisibility(View.VISIBLE);
    if (houseId > 1_000_000_000L) mHouseEditLayout.setVisibility(View.GONE);
  }

  /**
   * Formats month and day only; null gives the empty string, which updateView treats as absent.
   */
  protected String getDateFromData(Date date) {
    if (date == null) return "";
    SimpleDateFormat format = new SimpleDateFormat("MM-dd");
    return format.format(date);
  }

  /**
   * The edit layout's final state is set here. It is visible only when isWhetherMe is 1 and there
   * is no extSourceDesc, and it is hidden when showC is 3. That check runs last, so it wins.
   */
  public void callSecondRentHouseViewControl(HouseDetailResponse.Data data) {
    callViewControl(data.houseId);
    编号更新发布rl.setVisibility(View.VISIBLE);
    if (data.isWhetherMe == 1 && (data.erpSharAndDescModel == null || TextUtils.isEmpty(
        data.erpSharAndDescModel.extSourceDesc))) {
      mHouseEditLayout.setVisibility(View.VISIBLE);
      上下架Tv.setText((data.showC == 1) ? "下架房源" : "上架房源");
    } else {
      mHouseEditLayout.setVisibility(View.GONE);
    }
    if (data.showC == 3) { //房源已删除
      mHouseEditLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Hides the edit layout, the id/date row and each of the three action texts whatever the data
   * holds.
   */
  public void callGrapHouseViewControl(HouseDetailResponse.Data data) {
    callViewControl(data.houseId);
    mHouseEditLayout.setVisibility(View.GONE);
    编号更新发布rl.setVisibility(View.GONE);
    编辑房源Tv.setVisibility(View.GONE);
    编辑图片Tv.setVisibility(View.GONE);
    上下架Tv.setVisibility(View.GONE);
  }

  @Override
  public void onClick(View v) {
    // Views other than the three action ids do nothing.
    if (null != eventListener) {
      switch (v.getId()) {
        case R.id.上下架_tv:
          eventListener.onUpDownShelfClick();
          break;
        case R.id.编辑房源_tv:
          eventListener.onEditHouseInfoClik();
          break;
        case R.id.编辑图片_tv:
          eventListener.onEditHouseImgClick();
          break;
      }
    } else {
      TT.showToast("error : 未设置点击事件");
    }
  }

  public void setOnHolderClickEventListener(HouseHeaderInfoClickEventListener eventListener) {
    this.eventListener = eventListener;
  }

  /**
   * Reads the current texts of 户型Tv, 面积Tv and priceTv, so the result reflects the last update
   * call. It must run after one of the update methods, joining the four parts with three spaces
   * each.
   */
  public String getShareDescription(HouseDetailResponse.Data data) {
    StringBuilder sb = new StringBuilder();
    sb.append(data.subEstateName);
    sb.append("   ");
    sb.append(户型Tv.getText());
    sb.append("   ");
    sb.append(面积Tv.getText());
    sb.append("   ");
    sb.append(priceTv.getText());
    return sb.toString();
  }

  /**
   * Callbacks for the three action texts; onClick calls exactly one per click.
   */
  public interface HouseHeaderInfoClickEventListener {

    void onEditHouseImgClick();

    void onEditHouseInfoClik();

    void onUpDownShelfClick();
  }
}
