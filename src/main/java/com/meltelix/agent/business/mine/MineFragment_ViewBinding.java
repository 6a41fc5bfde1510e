/*
 * Connects MineFragment's layout to its fields and click handlers. The constructor looks up each
 * view by id in the source view and casts it to the field's type. For each of the 15 clickable
 * views it registers a listener object that holds this binding and the fragment. Four clickable
 * views (coin, wallet, shop data and IP) have no fragment field and are kept only in this binding.
 * unbind nulls every fragment field and detaches every listener, after which a second unbind
 * throws.
 */
package com.meltelix.agent.business.mine;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;

import unnamed.DayshopClickListener;
import unnamed.ArticleAddShopClickListener;
import unnamed.ShareClickListener;
import unnamed.WuKongCoinClickListener;
import unnamed.WalletClickListener;
import unnamed.PersonalClickListener;
import unnamed.IpClickListener;
import unnamed.MineShopClickListener;
import unnamed.BtClickListener;
import unnamed.PlateInfoClickListener;
import unnamed.GoodBrokerClickListener;
import unnamed.MineMoreClickListener;
import unnamed.MineMoreTvClickListener;
import unnamed.RefreshHouseClickListener;
import unnamed.PromptClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it is set to null on unbind, and the null value is what
   * detects a repeated unbind.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps a clickable view so unbind can detach its listener, including views
   * the fragment has no field for.
   */
  private View promptTvView;
  private View dayshopLayoutView;
  private View infoRlView;
  private View manageShopTvView;
  private View plateInfoLayoutView;
  private View applyJingjiLayoutView;
  private View mineMoreLayoutView;
  private View moreMineTvView;
  private View refreshHouseTvView;
  private View articleAddShopTvView;
  private View shareTvView;
  private View wukongCoinLayoutView;
  private View myMoneyLayoutView;
  private View shopDataLayoutView;
  private View setIpView;

  /**
   * source is the root of the fragment's inflated layout; every id below must exist in it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable lookup so that the found view can be cast, stored and
    // given a listener.
    View view;
    // Views that are both a field and a click target are found once. The same object is then cast
    // into the fragment field, kept in a binding field and given a listener.
    view = Utils.findRequiredView(source, R.id.prompt_tv, "field 'mPromptTv' and method 'clickPrompt'");
    // castView throws with the quoted field name if the view is not a TextView, so a layout change
    // fails on the first bind instead of at first use.
    target.mPromptTv = Utils.castView(view, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    promptTvView = view;
    // The listener receives both this binding and the fragment, so the view keeps both reachable
    // until unbind removes it.
    view.setOnClickListener(new PromptClickListener(this, target));
    // A failing lookup throws out of the constructor, so every view after it stays unbound. Plain
    // fields use findRequiredView, which returns the View as it is, or findRequiredViewAsType,
    // which also casts.
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mHeadPortraitImg = Utils.findRequiredViewAsType(source, R.id.mine_head_portrait_img, "field 'mHeadPortraitImg'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mNameTv'", TextView.class);
    target.mSeeRankTv = Utils.findRequiredViewAsType(source, R.id.seeRankTv, "field 'mSeeRankTv'", TextView.class);
    target.mVipStatusTv = Utils.findRequiredViewAsType(source, R.id.vip_status_tv, "field 'mVipStatusTv'", TextView.class);
    target.mLimitStatusTv = Utils.findRequiredViewAsType(source, R.id.limit_status_tv, "field 'mLimitStatusTv'", TextView.class);
    // The quoted strings name the MineFragment field and method; they are used only in error
    // messages.
    view = Utils.findRequiredView(source, R.id.dayshopLayout, "field 'dayshopLayout' and method 'clickDayshop'");
    target.dayshopLayout = Utils.castView(view, R.id.dayshopLayout, "field 'dayshopLayout'", RelativeLayout.class);
    dayshopLayoutView = view;
    view.setOnClickListener(new DayshopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.info_rl, "field 'mInfoRl' and method 'clickMineShop'");
    target.mInfoRl = Utils.castView(view, R.id.info_rl, "field 'mInfoRl'", RelativeLayout.class);
    infoRlView = view;
    view.setOnClickListener(new MineShopClickListener(this, target));
    // The cast checks against Button, the type of the fragment's field, and the id does not enter
    // into it.
    view = Utils.findRequiredView(source, R.id.manage_shopTv, "field 'manage_shopTv' and method 'clickBt'");
    target.manage_shopTv = Utils.castView(view, R.id.manage_shopTv, "field 'manage_shopTv'", Button.class);
    manageShopTvView = view;
    view.setOnClickListener(new BtClickListener(this, target));
    target.shopReviewCountTv = Utils.findRequiredViewAsType(source, R.id.shopReviewCountTv, "field 'shopReviewCountTv'", TextView.class);
    target.houseReviewCountTv = Utils.findRequiredViewAsType(source, R.id.houseReviewCountTv, "field 'houseReviewCountTv'", TextView.class);
    target.articleCountTv = Utils.findRequiredViewAsType(source, R.id.articleCountTv, "field 'articleCountTv'", TextView.class);
    // Only looked up and stored; no listener is attached, so it needs no entry in the binding's
    // own fields.
    target.mNullRankLayout = Utils.findRequiredViewAsType(source, R.id.null_rank_layout, "field 'mNullRankLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.plate_info_layout, "field 'mPlateInfoLayout' and method 'clickPlateInfo'");
    target.mPlateInfoLayout = Utils.castView(view, R.id.plate_info_layout, "field 'mPlateInfoLayout'", LinearLayout.class);
    plateInfoLayoutView = view;
    view.setOnClickListener(new PlateInfoClickListener(this, target));
    target.mRankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'mRankLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.apply_jingjilayout, "field 'mAppleJingjiLi' and method 'clickGoodBroker'");
    target.mAppleJingjiLi = Utils.castView(view, R.id.apply_jingjilayout, "field 'mAppleJingjiLi'", LinearLayout.class);
    applyJingjiLayoutView = view;
    view.setOnClickListener(new GoodBrokerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_morelayout, "field 'mMineMoreLi' and method 'clickMineMoreL'");
    target.mMineMoreLi = Utils.castView(view, R.id.mine_morelayout, "field 'mMineMoreLi'", LinearLayout.class);
    mineMoreLayoutView = view;
    view.setOnClickListener(new MineMoreClickListener(this, target));
    target.reviewCountLayout = Utils.findRequiredViewAsType(source, R.id.reviewCountLayout, "field 'reviewCountLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_mineTv, "field 'mMoewMineTv' and method 'clickMore'");
    target.mMoewMineTv = Utils.castView(view, R.id.more_mineTv, "field 'mMoewMineTv'", TextView.class);
    moreMineTvView = view;
    view.setOnClickListener(new MineMoreTvClickListener(this, target));
    target.mTodayMineTv = Utils.findRequiredViewAsType(source, R.id.today_mineTv, "field 'mTodayMineTv'", TextView.class);
    // Bound as a GridView so the fragment can set an adapter on it; it needs no click listener
    // here.
    target.mineToolGridView = Utils.findRequiredViewAsType(source, R.id.mine_grid, "field 'mineToolGridView'", GridView.class);
    target.mBrowserData = Utils.findRequiredViewAsType(source, R.id.browserData, "field 'mBrowserData'", TextView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.mine_scroll_view, "field 'myScrollView'", ScrollView.class);
    target.mUserNum = Utils.findRequiredViewAsType(source, R.id.userNum, "field 'mUserNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refreshHouseTv, "field 'mRefreshHouseTv' and method 'clickRefreshHouse'");
    target.mRefreshHouseTv = Utils.castView(view, R.id.refreshHouseTv, "field 'mRefreshHouseTv'", TextView.class);
    refreshHouseTvView = view;
    view.setOnClickListener(new RefreshHouseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.articleAddShopTv, "field 'mArticleAddShopTv' and method 'clickArticleAddShop'");
    target.mArticleAddShopTv = Utils.castView(view, R.id.articleAddShopTv, "field 'mArticleAddShopTv'", TextView.class);
    articleAddShopTvView = view;
    view.setOnClickListener(new ArticleAddShopClickListener(this, target));
    // Stored in the fragment only, with no listener.
    target.mTodatTaskView = Utils.findRequiredViewAsType(source, R.id.today_task_ll, "field 'mTodatTaskView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'mShareTv' and method 'clickShare'");
    target.mShareTv = Utils.castView(view, R.id.shareTv, "field 'mShareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    // These last four views have no fragment field, so only this binding keeps a reference and the
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.wukong_coinlayout, "method 'clickWuKongCoin'");
    wukongCoinLayoutView = view;
    view.setOnClickListener(new WuKongCoinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.my_moneylayout, "method 'clickWalletTvi'");
    myMoneyLayoutView = view;
    view.setOnClickListener(new WalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.shop_data_layout, "method 'clickPersonal'");
    shopDataLayoutView = view;
    view.setOnClickListener(new PersonalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.set_ip, "method 'clickIp'");
    setIpView = view;
    // Lookup order does not affect the result because each lookup is independent; it matters only
    // for which views get bound when one fails.
    view.setOnClickListener(new IpClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard still trips on a retry even if a line
    // below throws.
    this.target = null;

    // Nulling every view field means the fragment no longer holds the old view hierarchy after its
    // view is gone.
    target.mPromptTv = null;
    target.mViewLine2 = null;
    target.mHeadPortraitImg = null;
    target.mNameTv = null;
    target.mSeeRankTv = null;
    target.mVipStatusTv = null;
    target.mLimitStatusTv = null;
    target.dayshopLayout = null;
    target.mInfoRl = null;
    target.manage_shopTv = null;
    target.shopReviewCountTv = null;
    target.houseReviewCountTv = null;
    target.articleCountTv = null;
    target.mNullRankLayout = null;
    target.mPlateInfoLayout = null;
    target.mRankLayout = null;
    target.mAppleJingjiLi = null;
    target.mMineMoreLi = null;
    target.reviewCountLayout = null;
    target.mMoewMineTv = null;
    target.mTodayMineTv = null;
    target.mineToolGridView = null;
    target.mBrowserData = null;
    target.myScrollView = null;
    target.mUserNum = null;
    target.mRefreshHouseTv = null;
    target.mArticleAddShopTv = null;
    target.mTodatTaskView = null;
    target.mShareTv = null;

    // Each listener holds the fragment and this binding; detaching it cuts the reference from the
    // view back to them.
    promptTvView.setOnClickListener(null);
    promptTvView = null;
    dayshopLayoutView.setOnClickListener(null);
    dayshopLayoutView = null;
    infoRlView.setOnClickListener(null);
    infoRlView = null;
    manageShopTvView.setOnClickListener(null);
    manageShopTvView = null;
    plateInfoLayoutView.setOnClickListener(null);
    plateInfoLayoutView = null;
    applyJingjiLayoutView.setOnClickListener(null);
    applyJingjiLayoutView = null;
    mineMoreLayoutView.setOnClickListener(null);
    mineMoreLayoutView = null;
    moreMineTvView.setOnClickListener(null);
    moreMineTvView = null;
    refreshHouseTvView.setOnClickListener(null);
    refreshHouseTvView = null;
    articleAddShopTvView.setOnClickListener(null);
    articleAddShopTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
    // The four views without fragment fields are released only here, because the fragment never
    // held them.
    wukongCoinLayoutView.setOnClickListener(null);
    wukongCoinLayoutView = null;
    myMoneyLayoutView.setOnClickListener(null);
    myMoneyLayoutView = null;
    shopDataLayoutView.setOnClickListener(null);
    shopDataLayoutView = null;
    setIpView.setOnClickListener(null);
    // After this, the binding holds no references and cannot be unbound again.
    setIpView = null;
  }
}
