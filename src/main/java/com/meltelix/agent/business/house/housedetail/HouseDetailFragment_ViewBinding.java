/*
 * Connects one HouseDetailFragment to the views of an already inflated layout, and later releases
 * them. The constructor looks up each view by its resource id in the given root view, casts it to
 * the type the matching fragment field declares, and stores it in that field. unbind() reverses
 * this by setting every one of those fields back to null and dropping its own reference to the
 * fragment. The two calls must come in order: bind once through the constructor, then call unbind
 * once. A second unbind throws instead of clearing anything.
 */
package com.meltelix.agent.business.house.housedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.agent.widget.HouseDetailTextItem;
import com.youth.banner.Banner;

import unnamed.ViewUtils;

/**
 * Implements butterknife's Unbinder, so the fragment can keep this object as a plain Unbinder and
 * release its views without knowing the concrete class. It writes straight into the fragment's
 * fields, so each field named here must exist and be reachable from this package.
 */
public class HouseDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, or null once unbind() has run. Its being null is the only state that marks
   * the bindings as cleared.
   */
  private HouseDetailFragment target;

  @UiThread
  public HouseDetailFragment_ViewBinding(HouseDetailFragment target, View source) {
    // Stored before the lookups so that unbind() later has the same fragment to clear.
    this.target = target;

    // Each call passes the root view, an id, a string naming the field being filled and the class
    // to cast to. The result goes straight into the fragment field, so the field's declared type
    // must accept that class.
    target.titleview = ViewUtils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", LFTitleView.class);
    target.mScrollView = ViewUtils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mBanner = ViewUtils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Field and id names are used exactly as written. When the layout id, the field or the quoted
    // name is renamed, the matching line here and the matching line in unbind() must change with
    // it.
    target.编辑房源Tv = ViewUtils.findRequiredViewAsType(source, R.id.编辑房源_tv, "field '编辑房源Tv'", TextView.class);
    target.编辑图片Tv = ViewUtils.findRequiredViewAsType(source, R.id.编辑图片_tv, "field '编辑图片Tv'", TextView.class);
    target.图片下标Tv = ViewUtils.findRequiredViewAsType(source, R.id.图片_下标_tv, "field '图片下标Tv'", TextView.class);
    // Cast to LinearLayout, so the element with this id in the layout must be a LinearLayout (or a
    // subclass) whatever its name suggests. The same holds for every later binding whose name and
    // class differ.
    target.houseHeadRl = ViewUtils.findRequiredViewAsType(source, R.id.houseHead_rl, "field 'houseHeadRl'", LinearLayout.class);
    target.houseAddressTv = ViewUtils.findRequiredViewAsType(source, R.id.houseAddress_tv, "field 'houseAddressTv'", TextView.class);
    target.priceTv = ViewUtils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.发布Tv = ViewUtils.findRequiredViewAsType(source, R.id.发布_tv, "field '发布Tv'", TextView.class);
    target.编号更新发布rl = ViewUtils.findRequiredViewAsType(source, R.id.编号_更新_发布_rl, "field '编号更新发布rl'", LinearLayout.class);
    target.带看浏览分享Tv = ViewUtils.findRequiredViewAsType(source, R.id.带看浏览分享_tv, "field '带看浏览分享Tv'", TextView.class);
    target.上架状态Tv = ViewUtils.findRequiredViewAsType(source, R.id.上架状态_tv, "field '上架状态Tv'", TextView.class);
    target.上下架Tv = ViewUtils.findRequiredViewAsType(source, R.id.上下架_tv, "field '上下架Tv'", TextView.class);
    target.房源编号更新发布Tv = ViewUtils.findRequiredViewAsType(source, R.id.房源编号_更新_发布_tv, "field '房源编号更新发布Tv'", TextView.class);
    // Bound as the app's own FlowLayout, so swapping that element for a standard layout class in
    // the XML means changing this class argument as well.
    target.标签Ll = ViewUtils.findRequiredViewAsType(source, R.id.标签_ll, "field '标签Ll'", FlowLayout.class);
    target.房屋信息Rl = ViewUtils.findRequiredViewAsType(source, R.id.房屋信息_rl, "field '房屋信息Rl'", RelativeLayout.class);
    target.房屋重要信息Ll = ViewUtils.findRequiredViewAsType(source, R.id.房屋重要信息_ll, "field '房屋重要信息Ll'", LinearLayout.class);
    target.支付方式Rl = ViewUtils.findRequiredViewAsType(source, R.id.支付方式_rl, "field '支付方式Rl'", RelativeLayout.class);
    // These two bindings use different container classes (RelativeLayout here, LinearLayout next),
    // so each must match its own element in the layout.
    target.wkHouseLayoutDesc = ViewUtils.findRequiredViewAsType(source, R.id.wk_house_layouts_desc, "field 'wkHouseLayoutDesc'", RelativeLayout.class);
    target.extHouseLayoutDesc = ViewUtils.findRequiredViewAsType(source, R.id.ext_house_layouts_desc, "field 'extHouseLayoutDesc'", LinearLayout.class);
    target.支付方式Tv = ViewUtils.findRequiredViewAsType(source, R.id.支付方式_tv, "field '支付方式Tv'", TextView.class);
    target.单价Rl = ViewUtils.findRequiredViewAsType(source, R.id.单价_rl, "field '单价Rl'", RelativeLayout.class);
    target.单价Tv = ViewUtils.findRequiredViewAsType(source, R.id.单价_tv, "field '单价Tv'", TextView.class);
    target.户型Tv = ViewUtils.findRequiredViewAsType(source, R.id.户型_tv, "field '户型Tv'", TextView.class);
    target.面积Tv = ViewUtils.findRequiredViewAsType(source, R.id.面积_tv, "field '面积Tv'", TextView.class);
    // GridLayout comes from the support v7 package, not android.widget. The layout must use the
    // support class for this cast to fit.
    target.信息_grid = ViewUtils.findRequiredViewAsType(source, R.id.信息_grid, "field '信息_grid'", GridLayout.class);
    // A run of HouseDetailTextItem bindings follows, each a custom widget looked up by its own id.
    // Adding another item means adding a line here and a matching null assignment in unbind().
    target.单价Hdti = ViewUtils.findRequiredViewAsType(source, R.id.单价_hdti, "field '单价Hdti'", HouseDetailTextItem.class);
    target.支付Hdti = ViewUtils.findRequiredViewAsType(source, R.id.支付_hdti, "field '支付Hdti'", HouseDetailTextItem.class);
    target.类型Hdti = ViewUtils.findRequiredViewAsType(source, R.id.类型_hdti, "field '类型Hdti'", HouseDetailTextItem.class);
    target.装修Hdti = ViewUtils.findRequiredViewAsType(source, R.id.装修_hdti, "field '装修Hdti'", HouseDetailTextItem.class);
    target.楼层Hdti = ViewUtils.findRequiredViewAsType(source, R.id.楼层_hdti, "field '楼层Hdti'", HouseDetailTextItem.class);
    target.朝向Hdti = ViewUtils.findRequiredViewAsType(source, R.id.朝向_hdti, "field '朝向Hdti'", HouseDetailTextItem.class);
    target.产权Hdti = ViewUtils.findRequiredViewAsType(source, R.id.产权_hdti, "field '产权Hdti'", HouseDetailTextItem.class);
    target.现状Hdti = ViewUtils.findRequiredViewAsType(source, R.id.现状_hdti, "field '现状Hdti'", HouseDetailTextItem.class);
    target.钥匙Hdti = ViewUtils.findRequiredViewAsType(source, R.id.钥匙_hdti, "field '钥匙Hdti'", HouseDetailTextItem.class);
    target.车位Hdti = ViewUtils.findRequiredViewAsType(source, R.id.车位_hdti, "field '车位Hdti'", HouseDetailTextItem.class);
    target.年代Hdti = ViewUtils.findRequiredViewAsType(source, R.id.年代_hdti, "field '年代Hdti'", HouseDetailTextItem.class);
    // Unlike most fields, this field name keeps the id's underscore. The quoted name follows the
    // field, not a naming rule.
    target.来源_hdti = ViewUtils.findRequiredViewAsType(source, R.id.来源_hdti, "field '来源_hdti'", HouseDetailTextItem.class);
    target.地址Hdti = ViewUtils.findRequiredViewAsType(source, R.id.地址_hdti, "field '地址Hdti'", HouseDetailTextItem.class);
    target.地址学校Rl = ViewUtils.findRequiredViewAsType(source, R.id.地址学校_rl, "field '地址学校Rl'", RelativeLayout.class);
    target.地铁Hdti = ViewUtils.findRequiredViewAsType(source, R.id.地铁_hdti, "field '地铁Hdti'", HouseDetailTextItem.class);
    target.学校Hdti = ViewUtils.findRequiredViewAsType(source, R.id.学校_hdti, "field '学校Hdti'", HouseDetailTextItem.class);
    target.配套Rl = ViewUtils.findRequiredViewAsType(source, R.id.配套_rl, "field '配套Rl'", RelativeLayout.class);
    target.配套Tv = ViewUtils.findRequiredViewAsType(source, R.id.配套_tv, "field '配套Tv'", TextView.class);
    target.床Tv = ViewUtils.findRequiredViewAsType(source, R.id.床_tv, "field '床Tv'", TextView.class);
    target.衣柜Tv = ViewUtils.findRequiredViewAsType(source, R.id.衣柜_tv, "field '衣柜Tv'", TextView.class);
    target.阳台Tv = ViewUtils.findRequiredViewAsType(source, R.id.阳台_tv, "field '阳台Tv'", TextView.class);
    target.暖气Tv = ViewUtils.findRequiredViewAsType(source, R.id.暖气_tv, "field '暖气Tv'", TextView.class);
    target.煤气Tv = ViewUtils.findRequiredViewAsType(source, R.id.煤气_tv, "field '煤气Tv'", TextView.class);
    target.洗衣机Tv = ViewUtils.findRequiredViewAsType(source, R.id.洗衣机_tv, "field '洗衣机Tv'", TextView.class);
    target.冰箱Tv = ViewUtils.findRequiredViewAsType(source, R.id.冰箱_tv, "field '冰箱Tv'", TextView.class);
    target.微波炉Tv = ViewUtils.findRequiredViewAsType(source, R.id.微波炉_tv, "field '微波炉Tv'", TextView.class);
    target.热水器Tv = ViewUtils.findRequiredViewAsType(source, R.id.热水器_tv, "field '热水器Tv'", TextView.class);
    target.空调Tv = ViewUtils.findRequiredViewAsType(source, R.id.空调_tv, "field '空调Tv'", TextView.class);
    target.电视机Tv = ViewUtils.findRequiredViewAsType(source, R.id.电视机_tv, "field '电视机Tv'", TextView.class);
    target.宽带Tv = ViewUtils.findRequiredViewAsType(source, R.id.宽带_tv, "field '宽带Tv'", TextView.class);
    target.房源历程Rl = ViewUtils.findRequiredViewAsType(source, R.id.房源历程_rl, "field '房源历程Rl'", RelativeLayout.class);
    target.房源历程Tv = ViewUtils.findRequiredViewAsType(source, R.id.房源历程_tv, "field '房源历程Tv'", TextView.class);
    target.房源历程Ll = ViewUtils.findRequiredViewAsType(source, R.id.房源历程_ll, "field '房源历程Ll'", LinearLayout.class);
    target.房源历程Ib = ViewUtils.findRequiredViewAsType(source, R.id.房源历程_ib, "field '房源历程Ib'", ImageButton.class);
    target.房源描述Tv = ViewUtils.findRequiredViewAsType(source, R.id.房源描述_tv, "field '房源描述Tv'", TextView.class);
    target.主要卖点TitleTv = ViewUtils.findRequiredViewAsType(source, R.id.主要卖点_title_tv, "field '主要卖点TitleTv'", TextView.class);
    target.主要卖点ContentTv = ViewUtils.findRequiredViewAsType(source, R.id.主要卖点_content_tv, "field '主要卖点ContentTv'", TextView.class);
    target.业主心态TitleTv = ViewUtils.findRequiredViewAsType(source, R.id.业主心态_title_tv, "field '业主心态TitleTv'", TextView.class);
    target.业主心态ContentTv = ViewUtils.findRequiredViewAsType(source, R.id.业主心态_content_tv, "field '业主心态ContentTv'", TextView.class);
    target.周边配套TitleTv = ViewUtils.findRequiredViewAsType(source, R.id.周边配套_title_tv, "field '周边配套TitleTv'", TextView.class);
    target.周边配套ContentTv = ViewUtils.findRequiredViewAsType(source, R.id.周边配套_content_tv, "field '周边配套ContentTv'", TextView.class);
    // Another field whose name keeps an underscore from its id. Renaming it means editing the
    // assignment, the quoted name and the line in unbind().
    target.房源描述_content = ViewUtils.findRequiredViewAsType(source, R.id.房源描述_content, "field '房源描述_content'", TextView.class);
    target.房源跟进Rl = ViewUtils.findRequiredViewAsType(source, R.id.房源跟进_rl, "field '房源跟进Rl'", RelativeLayout.class);
    target.房源跟进Tv = ViewUtils.findRequiredViewAsType(source, R.id.房源跟进_tv, "field '房源跟进Tv'", TextView.class);
    target.lookMoreTv = ViewUtils.findRequiredViewAsType(source, R.id.look_more_tv, "field 'lookMoreTv'", TextView.class);
    target.房屋跟进Ll = ViewUtils.findRequiredViewAsType(source, R.id.房屋跟进_ll, "field '房屋跟进Ll'", LinearLayout.class);
    target.房屋跟进Ib = ViewUtils.findRequiredViewAsType(source, R.id.房屋跟进_ib, "field '房屋跟进Ib'", ImageButton.class);
    // The rl and btn pairs bind a container and the Button inside it separately, so the fragment
    // can use either one, for example to hide the row or to handle the press.
    target.抢rl = ViewUtils.findRequiredViewAsType(source, R.id.抢_rl, "field '抢rl'", RelativeLayout.class);
    target.抢btn = ViewUtils.findRequiredViewAsType(source, R.id.抢_btn, "field '抢btn'", Button.class);
    target.致电业主rl = ViewUtils.findRequiredViewAsType(source, R.id.致电业主_rl, "field '致电业主rl'", RelativeLayout.class);
    target.致电业主btn = ViewUtils.findRequiredViewAsType(source, R.id.致电业主_btn, "field '致电业主btn'", Button.class);
    target.加号btn = ViewUtils.findRequiredViewAsType(source, R.id.加号_btn, "field '加号btn'", ImageButton.class);
    target.经纪人信息Ll = ViewUtils.findRequiredViewAsType(source, R.id.经纪人信息_ll, "field '经纪人信息Ll'", LinearLayout.class);
    target.extHouseAddShop = ViewUtils.findRequiredViewAsType(source, R.id.ext_add_shop, "field 'extHouseAddShop'", TextView.class);
    target.经纪人姓名手机号Rl = ViewUtils.findRequiredViewAsType(source, R.id.经纪人姓名_手机号_rl, "field '经纪人姓名手机号Rl'", RelativeLayout.class);
    // Cast to CircleImageView from the external widget library, so that element in the layout must
    // be that widget.
    target.经纪人头像Iv = ViewUtils.findRequiredViewAsType(source, R.id.经纪人_头像_Iv, "field '经纪人头像Iv'", CircleImageView.class);
    target.经纪人姓名Tv = ViewUtils.findRequiredViewAsType(source, R.id.经纪人姓名_tv, "field '经纪人姓名Tv'", TextView.class);
    target.加入到店铺Tv = ViewUtils.findRequiredViewAsType(source, R.id.加入到店铺_tv, "field '加入到店铺Tv'", TextView.class);
    target.电话咨询Tv = ViewUtils.findRequiredViewAsType(source, R.id.电话咨询_tv, "field '电话咨询Tv'", TextView.class);
    target.微聊Tv = ViewUtils.findRequiredViewAsType(source, R.id.微聊_tv, "field '微聊Tv'", TextView.class);
    // findRequiredView takes no class, so this field gets the found view as a plain View. It fits
    // fields declared as View, where no specific widget type is needed.
    target.mTopShadowView = ViewUtils.findRequiredView(source, R.id.top_shadow_view, "field 'mTopShadowView'");
    target.mBottomShadowView = ViewUtils.findRequiredView(source, R.id.bottom_shadow_view, "field 'mBottomShadowView'");
    target.mShareBtn = ViewUtils.findRequiredViewAsType(source, R.id.share_btn, "field 'mShareBtn'", TextView.class);
    // Also bound as a plain View through the untyped lookup, like the shadow views above.
    target.midLine = ViewUtils.findRequiredView(source, R.id.mid_line, "field 'midLine'");
    target.mRefreshBtn = ViewUtils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'mRefreshBtn'", TextView.class);
    target.mReportBtn = ViewUtils.findRequiredViewAsType(source, R.id.report_btn, "field 'mReportBtn'", TextView.class);
    // The id name differs from the field name here. The id must be looked up by its own name when
    // editing the layout.
    target.mPlayVideoBtn = ViewUtils.findRequiredViewAsType(source, R.id.polyv_play_video, "field 'mPlayVideoBtn'", ImageView.class);
    target.mHouseEditLayout = ViewUtils.findRequiredViewAsType(source, R.id.house_edit_layout, "field 'mHouseEditLayout'", LinearLayout.class);
    target.houseSourceDesc = ViewUtils.findRequiredViewAsType(source, R.id.houseSourceDesc, "field 'houseSourceDesc'", TextView.class);
    target.houseTitle = ViewUtils.findRequiredViewAsType(source, R.id.house_title, "field 'houseTitle'", TextView.class);
    target.priceUnit = ViewUtils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", TextView.class);
    // The field is named deleteHousePrompt, but the id it reads is the tip id next to the 发布_tv
    // one. Searching the layout by the field name will not find this view.
    target.deleteHousePrompt = ViewUtils.findRequiredViewAsType(source, R.id.发布_tv_tip, "field 'deleteHousePrompt'", TextView.class);
    target.mTvExtAlreadyAddShop = ViewUtils.findRequiredViewAsType(source, R.id.tvExtAlreadyAddShop, "field 'mTvExtAlreadyAddShop'", TextView.class);
    // Last binding. When the constructor returns, every fragment field listed here points at a
    // view inside source.
    target.mTvExtDeleteHouse = ViewUtils.findRequiredViewAsType(source, R.id.tvExtDeleteHouse, "field 'mTvExtDeleteHouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is set to null
    // two lines below.
    HouseDetailFragment target = this.target;
    // Guards against clearing twice. On the first unbind() target is the fragment and the method
    // proceeds. On a second call this.target is already null, so the method throws
    // IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is already marked released when the fragment's
    // fields are nulled.
    this.target = null;

    // Each field the constructor assigned is set back to null, in the same order. This drops the
    // fragment's references to the views, so they can be freed while the fragment object lives on.
    target.titleview = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.编辑房源Tv = null;
    target.编辑图片Tv = null;
    target.图片下标Tv = null;
    target.houseHeadRl = null;
    target.houseAddressTv = null;
    target.priceTv = null;
    target.发布Tv = null;
    target.编号更新发布rl = null;
    target.带看浏览分享Tv = null;
    target.上架状态Tv = null;
    target.上下架Tv = null;
    target.房源编号更新发布Tv = null;
    target.标签Ll = null;
    target.房屋信息Rl = null;
    target.房屋重要信息Ll = null;
    target.支付方式Rl = null;
    target.wkHouseLayoutDesc = null;
    target.extHouseLayoutDesc = null;
    target.支付方式Tv = null;
    target.单价Rl = null;
    target.单价Tv = null;
    target.户型Tv = null;
    target.面积Tv = null;
    // The fragment's fields are plain references, so any fragment code that reads this grid or the
    // fields below after unbind() will see null.
    target.信息_grid = null;
    target.单价Hdti = null;
    target.支付Hdti = null;
    target.类型Hdti = null;
    target.装修Hdti = null;
    target.楼层Hdti = null;
    target.朝向Hdti = null;
    target.产权Hdti = null;
    target.现状Hdti = null;
    target.钥匙Hdti = null;
    target.车位Hdti = null;
    target.年代Hdti = null;
    // Cleared under the same underscore name used in the constructor. Both places must stay in
    // step with the fragment field.
    target.来源_hdti = null;
    target.地址Hdti = null;
    target.地址学校Rl = null;
    target.地铁Hdti = null;
    target.学校Hdti = null;
    target.配套Rl = null;
    target.配套Tv = null;
    target.床Tv = null;
    target.衣柜Tv = null;
    target.阳台Tv = null;
    target.暖气Tv = null;
    target.煤气Tv = null;
    target.洗衣机Tv = null;
    target.冰箱Tv = null;
    target.微波炉Tv = null;
    target.热水器Tv = null;
    target.空调Tv = null;
    target.电视机Tv = null;
    target.宽带Tv = null;
    target.房源历程Rl = null;
    target.房源历程Tv = null;
    target.房源历程Ll = null;
    target.房源历程Ib = null;
    target.房源描述Tv = null;
    target.主要卖点TitleTv = null;
    target.主要卖点ContentTv = null;
    target.业主心态TitleTv = null;
    target.业主心态ContentTv = null;
    target.周边配套TitleTv = null;
    target.周边配套ContentTv = null;
    target.房源描述_content = null;
    target.房源跟进Rl = null;
    target.房源跟进Tv = null;
    target.lookMoreTv = null;
    target.房屋跟进Ll = null;
    target.房屋跟进Ib = null;
    target.抢rl = null;
    target.抢btn = null;
    target.致电业主rl = null;
    target.致电业主btn = null;
    target.加号btn = null;
    target.经纪人信息Ll = null;
    target.extHouseAddShop = null;
    target.经纪人姓名手机号Rl = null;
    target.经纪人头像Iv = null;
    target.经纪人姓名Tv = null;
    target.加入到店铺Tv = null;
    target.电话咨询Tv = null;
    target.微聊Tv = null;
    // The untyped View fields are cleared the same way as the typed ones, since they were filled
    // by the same constructor.
    target.mTopShadowView = null;
    target.mBottomShadowView = null;
    target.mShareBtn = null;
    target.midLine = null;
    target.mRefreshBtn = null;
    target.mReportBtn = null;
    target.mPlayVideoBtn = null;
    target.mHouseEditLayout = null;
    target.houseSourceDesc = null;
    target.houseTitle = null;
    target.priceUnit = null;
    target.deleteHousePrompt = null;
    target.mTvExtAlreadyAddShop = null;
    // Last field cleared. A view added to the constructor but left out of this list would stay
    // referenced by the fragment after unbind().
    target.mTvExtDeleteHouse = null;
  }
}
