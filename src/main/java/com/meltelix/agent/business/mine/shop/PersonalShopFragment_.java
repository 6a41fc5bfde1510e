/*
 * Extends PersonalShopFragment to inject three builder arguments, inflate fragment_personal_shop,
 * bind its views and click handlers, and drop dialog and toast calls once the view is gone.
 * builder() fills the arguments. onCreate installs this instance's notifier, registers the
 * fragment and copies the arguments into fields before the base onCreate runs. onCreateView
 * supplies the root, and onViewCreated fires onViewChanged, which looks up views through
 * findViewById, wires seven click listeners and calls init. onDestroyView clears every bound view
 * and sets viewDestroyed_, the flag that dialogCancel and toast check.
 */
package com.meltelix.agent.business.mine.shop;

import android.os.Bundle;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.StarBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * HasViews lets the notifier look views up through this fragment's findViewById, and
 * OnViewChangedListener makes it the receiver of onViewChanged.
 */
public final class PersonalShopFragment_ extends PersonalShopFragment
    implements HasViews, OnViewChangedListener {

    /**
     * These key strings must match the ones written by the builder's setters, or the arguments are
     * silently ignored.
     */
    public static final String COME_FROM_DAILY_TASK_ARG = "comeFromDailyTask";

    public static final String M_CURRENT_ITEM_ARG = "mCurrentItem";

    public static final String RENT_LIST_IS_EMPTY_ARG = "rentListIsEmpty";

    /**
     * Per-instance notifier. onCreate makes it current only long enough for init_ to register this
     * fragment on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Root of the fragment's view. It is null before onCreateView and after onDestroyView, and
     * findViewById searches only inside it.
     */
    private View contentView_;

    /**
     * Set in onDestroyView and cleared in onCreateView. It is volatile so that a write on one
     * thread is seen by reads on another.
     */
    private volatile boolean viewDestroyed_ = false;

    /**
     * Returns a builder for creating instances of this fragment.
     */
    public static PersonalShopFragment_$FragmentBuilder_ builder() {
        return new PersonalShopFragment_$FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current so it can be restored afterwards.
        // Registration in init_ goes to whichever notifier is current, so init_ must run between
        // the two swaps.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Arguments are injected before super.onCreate, so the base onCreate already sees the
        // builder's values.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public View findViewById(int id) {
        // Returns null when no view exists; onViewChanged treats a null result as an absent view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class is used as is; the layout is inflated only when it
        // returns null. attachToRoot is false because the framework attaches the returned view to
        // the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_personal_shop, container, false);
        }
        // Reset so that dialogCancel and toast work again when the view is recreated after an
        // earlier onDestroyView.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every view reference lets the destroyed hierarchy be collected while the
        // fragment instance lives on. onViewChanged binds them again for the next view.
        contentView_ = null;
        mTitleRl = null;
        lfTitleView = null;
        mBottomLayout = null;
        mRecommendHousingResourcesTl = null;
        mRecommendHousingResourcesVp = null;
        mHeadPortraitImg = null;
        mNameTv = null;
        mVipStatusTv = null;
        evalueCountTv = null;
        goodBrokerImg = null;
        mShareTv = null;
        mBarLayout = null;
        companyInfoTv = null;
        coordinatorLayout = null;
        mAddLayout = null;
        mAddHouseBtn = null;
        mAgentAppraiseBar = null;
        agentAppraiseScoreTv = null;
        mCompatibilityBar = null;
        mCompatibilityTv = null;
        mCreditBar = null;
        mCreditTv = null;
        mAbilityBar = null;
        mAbilityTv = null;
        mCertificationTv = null;
        // From here on, dialogCancel and toast do nothing until onCreateView runs again.
        viewDestroyed_ = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listener registered in init_, passing this fragment so
        // lookups go through findViewById above.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the view with that id has that type, and a mismatch throws
        // ClassCastException. An id missing from the layout leaves the field null.
        mTitleRl = (RelativeLayout) hasViews.findViewById(R.id.fragment_personal_shop_title_rl);
        lfTitleView = (LFTitleView) hasViews.findViewById(R.id.fragment_personal_shop_title);
        mBottomLayout = (LinearLayout) hasViews.findViewById(R.id.bottom_tab);
        mRecommendHousingResourcesTl = (TabLayout) hasViews.findViewById(R.id.tl_shop_tab);
        mRecommendHousingResourcesVp = (ViewPager) hasViews.findViewById(R.id.vp_fragment_shop_content);
        mHeadPortraitImg = (CircleImageView) hasViews.findViewById(R.id.civ_shop_header_icon);
        mNameTv = (TextView) hasViews.findViewById(R.id.tv_shop_name);
        mVipStatusTv = (TextView) hasViews.findViewById(R.id.tv_shop_vip_status);
        evalueCountTv = (TextView) hasViews.findViewById(R.id.evalueCountTv);
        goodBrokerImg = (ImageView) hasViews.findViewById(R.id.goodBrokerImg);
        mShareTv = (TextView) hasViews.findViewById(R.id.tv_shop_share);
        mBarLayout = (AppBarLayout) hasViews.findViewById(R.id.appBarLayout);
        companyInfoTv = (TextView) hasViews.findViewById(R.id.companyInfoTv);
        coordinatorLayout = (CoordinatorLayout) hasViews.findViewById(R.id.coordinatorLayout);
        mAddLayout = (RelativeLayout) hasViews.findViewById(R.id.add_layout);
        mAddHouseBtn = (TextView) hasViews.findViewById(R.id.add_tear_btn);
        mAgentAppraiseBar = (StarBar) hasViews.findViewById(R.id.agent_appraise_bar);
        agentAppraiseScoreTv = (TextView) hasViews.findViewById(R.id.agentAppraiseScoreTv);
        mCompatibilityBar = (StarBar) hasViews.findViewById(R.id.compatibilitySb);
        mCompatibilityTv = (TextView) hasViews.findViewById(R.id.compatibilityTv);
        mCreditBar = (StarBar) hasViews.findViewById(R.id.creditSb);
        mCreditTv = (TextView) hasViews.findViewById(R.id.creditTv);
        mAbilityBar = (StarBar) hasViews.findViewById(R.id.abilitySb);
        mAbilityTv = (TextView) hasViews.findViewById(R.id.abilityTv);
        mCertificationTv = (TextView) hasViews.findViewById(R.id.certificationTv);
        // These five views only receive listeners, so they are held in locals instead of fields.
        View view_push_private_rent = hasViews.findViewById(R.id.ll_push_rent);
        View view_push_private_secondhand = hasViews.findViewById(R.id.ll_push_secondhand);
        View view_push_private_marketing = hasViews.findViewById(R.id.ll_push_marketing);
        View view_rule = hasViews.findViewById(R.id.ll_rule_layout);
        View view_my_buy = hasViews.findViewById(R.id.mEvaluationBtn);
        // Each listener is attached only if its view exists. At click time it calls the matching
        // click method on this instance.
        if (view_push_private_rent != null) {
            view_push_private_rent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalShopFragment_.this.click_push_private_rent();
                }
            });
        }
        if (mAddHouseBtn != null) {
            mAddHouseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalShopFragment_.this.click_mAddHouseBtn();
                }
            });
        }
        if (view_push_private_secondhand != null) {
            view_push_private_secondhand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalShopFragment_.this.click_push_private_secondhand();
                }
            });
        }
        if (view_push_private_marketing != null) {
            view_push_private_marketing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalShopFragment_.this.click_push_private_marketing();
                }
            });
        }
        if (mShareTv != null) {
            mShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalShopFragment_.this.click_mShareTv();
                }
            });
        }
        if (view_rule != null) {
            view_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalShopFragment_.this.click_view_rule();
                }
            });
        }
        if (view_my_buy != null) {
            view_my_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalShopFragment_.this.click_mEvaluationBtn();
                }
            });
        }
        // Runs after every field above is bound, so init can use them. It runs again each time a
        // new view is created.
        init();
    }

    private void injectFragmentArguments_() {
        // Null arguments, as when the fragment is not built through the builder, leave all three
        // fields at the base class values.
        Bundle args = getArguments();
        if (args != null) {
            // Only keys that are present overwrite fields. For example,
            // builder().mCurrentItem(2).build() stores only mCurrentItem, so mCurrentItem becomes
            // 2 while comeFromDailyTask and rentListIsEmpty keep their base values.
            if (args.containsKey(M_CURRENT_ITEM_ARG)) {
                mCurrentItem = args.getInt(M_CURRENT_ITEM_ARG);
            }
            if (args.containsKey(COME_FROM_DAILY_TASK_ARG)) {
                comeFromDailyTask = args.getBoolean(COME_FROM_DAILY_TASK_ARG);
            }
            if (args.containsKey(RENT_LIST_IS_EMPTY_ARG)) {
                rentListIsEmpty = args.getBoolean(RENT_LIST_IS_EMPTY_ARG);
            }
        }
    }

    @Override
    @UiThread
    public void dialogCancel() {
        // Once the view is gone the call is dropped, so super.dialogCancel never runs after
        // onDestroyView.
        if (!viewDestroyed_) {
            super.dialogCancel();
        }
    }

    @Override
    @UiThread
    public void toast(final String message) {
        // Same guard as dialogCancel: a message requested after onDestroyView is discarded without
        // reaching super.toast.
        if (!viewDestroyed_) {
            super.toast(message);
        }
    }
}
