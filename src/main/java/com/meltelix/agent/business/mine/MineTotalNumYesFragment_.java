/*
 * Subclass of MineTotalNumYesFragment that copies up to three string arguments into inherited
 * fields, inflates its layout, binds twenty view fields, attaches four click listeners and calls
 * init(). onCreate registers this object with its own notifier and injects arguments before the
 * base onCreate; onViewCreated fires the notifier so onViewChanged binds views once the view
 * exists. The key constants equal the strings used by the builder and by injectFragmentArguments_.
 */
package com.meltelix.agent.business.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.cor;
import unnamed.cos;
import unnamed.cot;
import unnamed.cou;

public final class MineTotalNumYesFragment_
  extends MineTotalNumYesFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * injectFragmentArguments_ and the builder use their own string literals, not these constants,
   * so all three places must change together.
   */
  public static final String AGENT_NAME_ARG = "agentName";
  public static final String CITY_NAME_ARG = "cityName";
  public static final String HEAD_ROUND_IMG_URL_ARG = "headRoundImgUrl";
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public void onCreate(Bundle savedInstanceState)
  {
    // Arguments are injected inside init_, before super.onCreate, so the base onCreate already
    // sees agentName, cityName and headRoundImgUrl.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View findViewById(int id)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Fallback inflation with attachToRoot false, used only when the superclass supplies no
      // view.
      this.contentView_ = inflater.inflate(2131427566, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing these references keeps the destroyed view tree from being held by the fragment.
    this.contentView_ = null;
    this.topTitle = null;
    this.mWKFlipper = null;
    this.mViewPager = null;
    this.recyclerView = null;
    this.mHeadPortraitImg = null;
    this.topLineView = null;
    this.mMineNameTv = null;
    this.mSumBrowseTv = null;
    this.mAreaLayout = null;
    this.mRankTv = null;
    this.mCityTv = null;
    this.mNationTv = null;
    this.mAreaNameTv = null;
    this.mChangeAreaTv = null;
    this.mOrderView = null;
    this.mNationView = null;
    this.mCityView = null;
    this.mAreaView = null;
    this.noDataLayout = null;
    this.mFragment = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Runs onViewChanged on this fragment after the base onViewCreated.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static MineTotalNumYesFragment_$FragmentBuilder_ builder()
  {
    return new MineTotalNumYesFragment_$FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    this.topTitle = ((LFTitleView)hasViews.findViewById(2131298359));
    this.mWKFlipper = ((ViewFlipper)hasViews.findViewById(2131296332));
    this.mViewPager = ((ViewPager)hasViews.findViewById(2131298570));
    this.recyclerView = ((RecyclerView)hasViews.findViewById(2131296513));
    this.mHeadPortraitImg = ((CircleImageView)hasViews.findViewById(2131297523));
    this.topLineView = hasViews.findViewById(2131298367);
    this.mMineNameTv = ((TextView)hasViews.findViewById(2131297515));
    this.mSumBrowseTv = ((TextView)hasViews.findViewById(2131298236));
    this.mAreaLayout = ((RelativeLayout)hasViews.findViewById(2131296423));
    this.mRankTv = ((TextView)hasViews.findViewById(2131297864));
    this.mCityTv = ((TextView)hasViews.findViewById(2131296647));
    this.mNationTv = ((TextView)hasViews.findViewById(2131297582));
    this.mAreaNameTv = ((TextView)hasViews.findViewById(2131296424));
    this.mChangeAreaTv = ((TextView)hasViews.findViewById(2131296606));
    this.mOrderView = ((ImageView)hasViews.findViewById(2131297687));
    this.mNationView = hasViews.findViewById(2131297583);
    this.mCityView = hasViews.findViewById(2131296648);
    this.mAreaView = hasViews.findViewById(2131296426);
    this.noDataLayout = ((RelativeLayout)hasViews.findViewById(2131297651));
    this.mFragment = ((LinearLayout)hasViews.findViewById(2131297009));
    // Three views that only receive listeners; mAreaLayout below gets the fourth.
    View clickTarget = hasViews.findViewById(2131296639);
    View clickTarget1 = hasViews.findViewById(2131297584);
    View clickTarget2 = hasViews.findViewById(2131296421);
    if (clickTarget != null) {
      clickTarget.setOnClickListener(new cor(this));
    }
    if (clickTarget1 != null) {
      clickTarget1.setOnClickListener(new cos(this));
    }
    if (clickTarget2 != null) {
      clickTarget2.setOnClickListener(new cot(this));
    }
    if (this.mAreaLayout != null) {
      this.mAreaLayout.setOnClickListener(new cou(this));
    }
    // Runs after all bindings and listeners are in place, so init() sees the fields set.
    init();
  }
  
  private void injectFragmentArguments_()
  {
    // Null when the fragment was created without an arguments bundle; then all three fields keep
    // their existing values.
    Bundle args = getArguments();
    if (args != null)
    {
      // containsKey keeps a field's current value when its key is absent; e.g.
      // builder().cityName("X").build() sets only cityName and leaves agentName and
      // headRoundImgUrl untouched.
      if (args.containsKey("agentName")) {
        this.agentName = args.getString("agentName");
      }
      if (args.containsKey("cityName")) {
        this.cityName = args.getString("cityName");
      }
      if (args.containsKey("headRoundImgUrl")) {
        this.headRoundImgUrl = args.getString("headRoundImgUrl");
      }
    }
  }
}
