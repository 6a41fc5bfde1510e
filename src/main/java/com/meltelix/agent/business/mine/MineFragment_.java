/*
 * Subclass of MineFragment that inflates its layout, binds 35 inherited view fields, attaches up
 * to sixteen click listeners and then calls the inherited init(). Binding happens in
 * onViewChanged, which the fragment's own OnViewChangedNotifier invokes from onViewCreated after
 * onCreate registered this object on it. updateBackGoundIV is overridden so the base version runs
 * as a task on the UI thread, reached through the static accessor and the private super$ method.
 * viewDestroyed_ tracks whether the view fields are live, as a volatile flag readable from other
 * threads.
 */
package com.meltelix.agent.business.mine;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.cnr;
import unnamed.cns;
import unnamed.cnt;
import unnamed.cnu;
import unnamed.cnv;
import unnamed.cnw;
import unnamed.cnx;
import unnamed.cny;
import unnamed.cnz;
import unnamed.coa;
import unnamed.cob;
import unnamed.coc;
import unnamed.cod;
import unnamed.coe;
import unnamed.cof;
import unnamed.cog;
import unnamed.coh;

public final class MineFragment_
  extends MineFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Volatile so writes made in onCreateView or onDestroyView are seen from other threads; it is
   * false from construction and after each onCreateView, and true only after onDestroyView.
   */
  public volatile boolean viewDestroyed_ = false;
  
  // Lets the UI-thread task reach the base implementation of updateBackGoundIV.
  public static void access$101(MineFragment_ fragment)
  {
    // Going through super$updateBackGoundIV rather than updateBackGoundIV matters: the override
    // only posts a task, so calling it here would post again instead of running the base code.
    fragment.super$updateBackGoundIV();
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The fragment's notifier is current only during init_ and super.onCreate, so the registration
    // in init_ lands on it; the previous notifier is then restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    // Returns null while no view exists, before onCreateView or after onDestroyView.
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Used only when the superclass returns no view; attachToRoot is false, so the container is
      // used just for layout parameters.
      this.contentView_ = inflater.inflate(2131427567, container, false);
    }
    // Reset on every new view, so a fragment that gets a view again after an earlier onDestroyView
    // reports it as live.
    this.viewDestroyed_ = false;
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    // Clearing these fields lets the destroyed view tree be released while the fragment instance
    // survives.
    super.onDestroyView();
    this.contentView_ = null;
    this.mPromptTv = null;
    this.mViewLine = null;
    this.mViewLine2 = null;
    this.mHeadPortraitImg = null;
    this.mNameTv = null;
    this.bitNCoutTv = null;
    this.mVipStatusTv = null;
    this.mLimitStatusTv = null;
    this.mLoading = null;
    this.dayshopLayout = null;
    this.imageView = null;
    this.cityTv = null;
    this.mBitCoutTv = null;
    this.mBitNtv = null;
    this.manage_shopTv = null;
    this.shopReviewCountTv = null;
    this.houseReviewCountTv = null;
    this.articleCountTv = null;
    this.mNullRankLayout = null;
    this.mPlateInfoLayout = null;
    this.mRankLayout = null;
    this.mAppleJingjiLi = null;
    this.mMineMoreLi = null;
    this.reviewCountLayout = null;
    this.mMoewMineTv = null;
    this.mTodayMineTv = null;
    this.mBackGoundIV = null;
    this.mPlaTx = null;
    this.mineToolGridView = null;
    this.topTitle = null;
    this.mBrowserData = null;
    this.mUserNum = null;
    this.mRefreshHouseTv = null;
    this.mArticleAddShopTv = null;
    this.mTodatTaskView = null;
    this.mShareTv = null;
    // Set last, after every field is nulled, so a reader that sees true also sees the references
    // cleared.
    this.viewDestroyed_ = true;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged on this fragment, so the base onViewCreated runs before any field is
    // bound.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static MineFragment_$FragmentBuilder_ builder()
  {
    return new MineFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    // Each lookup goes through findViewById above and searches only contentView_; an id absent
    // from the layout leaves its field null, and each cast requires the layout to use the matching
    // widget type.
    this.mPromptTv = ((TextView)hasViews.findViewById(2131297818));
    this.mViewLine = hasViews.findViewById(2131298555);
    this.mViewLine2 = hasViews.findViewById(2131298556);
    this.mHeadPortraitImg = ((CircleImageView)hasViews.findViewById(2131297523));
    this.mNameTv = ((TextView)hasViews.findViewById(2131297528));
    this.bitNCoutTv = ((TextView)hasViews.findViewById(2131296502));
    this.mVipStatusTv = ((TextView)hasViews.findViewById(2131298575));
    this.mLimitStatusTv = ((TextView)hasViews.findViewById(2131297444));
    this.mLoading = ((LinearLayout)hasViews.findViewById(2131297475));
    this.dayshopLayout = ((LinearLayout)hasViews.findViewById(2131296796));
    this.imageView = ((ImageView)hasViews.findViewById(2131297292));
    this.cityTv = ((TextView)hasViews.findViewById(2131296647));
    this.mBitCoutTv = ((TextView)hasViews.findViewById(2131296503));
    this.manage_shopTv = ((Button)hasViews.findViewById(2131297500));
    this.shopReviewCountTv = ((TextView)hasViews.findViewById(2131298145));
    this.houseReviewCountTv = ((TextView)hasViews.findViewById(2131297170));
    this.articleCountTv = ((TextView)hasViews.findViewById(2131296435));
    this.mNullRankLayout = ((LinearLayout)hasViews.findViewById(2131297671));
    this.mPlateInfoLayout = ((LinearLayout)hasViews.findViewById(2131297777));
    this.mRankLayout = ((LinearLayout)hasViews.findViewById(2131297866));
    this.mAppleJingjiLi = ((LinearLayout)hasViews.findViewById(2131296411));
    this.mMineMoreLi = ((LinearLayout)hasViews.findViewById(2131297527));
    this.reviewCountLayout = ((LinearLayout)hasViews.findViewById(2131297958));
    this.mMoewMineTv = ((TextView)hasViews.findViewById(2131297560));
    this.mTodayMineTv = ((TextView)hasViews.findViewById(2131298362));
    this.mBackGoundIV = ((ImageView)hasViews.findViewById(2131296464));
    this.mPlaTx = ((ImageView)hasViews.findViewById(2131297776));
    this.mineToolGridView = ((GridView)hasViews.findViewById(2131297521));
    this.topTitle = ((LFTitleView)hasViews.findViewById(2131298344));
    this.mBrowserData = ((TextView)hasViews.findViewById(2131296523));
    this.mUserNum = ((TextView)hasViews.findViewById(2131298483));
    this.mRefreshHouseTv = ((TextView)hasViews.findViewById(2131297903));
    this.mArticleAddShopTv = ((TextView)hasViews.findViewById(2131296434));
    this.mTodatTaskView = ((CardView)hasViews.findViewById(2131298363));
    this.mShareTv = ((TextView)hasViews.findViewById(2131298122));
    // These six views only receive listeners and are not kept in fields.
    View clickTarget = hasViews.findViewById(2131297317);
    View clickTarget1 = hasViews.findViewById(2131298626);
    View clickTarget2 = hasViews.findViewById(2131297573);
    View clickTarget3 = hasViews.findViewById(2131298147);
    View clickTarget4 = hasViews.findViewById(2131298112);
    View clickTarget5 = hasViews.findViewById(2131298355);
    // mBitNtv becomes an alias of bitNCoutTv, so both fields refer to the same TextView.
    this.mBitNtv = this.bitNCoutTv;
    // Each listener is attached only when its view was found, so a layout lacking one of these ids
    // skips that listener instead of throwing.
    if (this.mPromptTv != null) {
      this.mPromptTv.setOnClickListener(new cnr(this));
    }
    if (clickTarget != null) {
      clickTarget.setOnClickListener(new coa(this));
    }
    if (this.manage_shopTv != null) {
      this.manage_shopTv.setOnClickListener(new cob(this));
    }
    if (this.mAppleJingjiLi != null) {
      this.mAppleJingjiLi.setOnClickListener(new coc(this));
    }
    if (clickTarget1 != null) {
      clickTarget1.setOnClickListener(new cod(this));
    }
    if (clickTarget2 != null) {
      clickTarget2.setOnClickListener(new coe(this));
    }
    if (this.mMoewMineTv != null) {
      this.mMoewMineTv.setOnClickListener(new cof(this));
    }
    if (this.mMineMoreLi != null) {
      this.mMineMoreLi.setOnClickListener(new cog(this));
    }
    if (clickTarget3 != null) {
      clickTarget3.setOnClickListener(new coh(this));
    }
    if (this.mPlateInfoLayout != null) {
      this.mPlateInfoLayout.setOnClickListener(new cns(this));
    }
    if (this.dayshopLayout != null) {
      this.dayshopLayout.setOnClickListener(new cnt(this));
    }
    if (this.mRefreshHouseTv != null) {
      this.mRefreshHouseTv.setOnClickListener(new cnu(this));
    }
    if (this.mArticleAddShopTv != null) {
      this.mArticleAddShopTv.setOnClickListener(new cnv(this));
    }
    if (this.mShareTv != null) {
      this.mShareTv.setOnClickListener(new cnw(this));
    }
    if (clickTarget4 != null) {
      clickTarget4.setOnClickListener(new cnx(this));
    }
    if (clickTarget5 != null) {
      clickTarget5.setOnClickListener(new cny(this));
    }
    // Called last, so init() can rely on every field above being bound and every listener set.
    init();
  }
  
  // Posts the base implementation to the UI thread.
  protected void updateBackGoundIV()
  {
    // The base update runs as a task on the UI thread, so callers on any thread reach the view
    // only there, and the image may still be unchanged when this returns.
    UiThreadExecutor.runTask("", new cnz(this), 0L);
  }
  
  private void super$updateBackGoundIV()
  {
    // Private bridge to the superclass method, needed because the override above would otherwise
    // be the only way to reach it.
    super.updateBackGoundIV();
  }
}
