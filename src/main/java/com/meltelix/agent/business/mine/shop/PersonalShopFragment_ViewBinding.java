/*
 * Wires a PersonalShopFragment to its inflated layout. The constructor looks up each required view
 * under the given source view and stores it in the matching field on the fragment. It also
 * attaches a click listener to the seven views that trigger fragment actions. Those clickable
 * views are kept in this object's own fields so that unbind can later detach their listeners,
 * after it has nulled every view field on the fragment. The constructor and unbind form a one-shot
 * pair: bind once, unbind once, and a second unbind throws.
 */
package com.meltelix.agent.business.mine.shop;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.StarBar;

import unnamed.AddHouseClickListener;
import unnamed.MyEvaluationClickListener;
import unnamed.MyInfoClickListener;
import unnamed.PreviewClickListener;
import unnamed.ShareClickListener;
import unnamed.ShareShopViewClickListener;
import unnamed.WeChatCodeClickListener;

public class PersonalShopFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled. It is set in the constructor and cleared by unbind, so
     * null here means the bindings have already been released.
     */
    private PersonalShopFragment target;

    /**
     * Share view, kept so unbind can remove the listener set on it. The other view fields below
     * hold the remaining clickable views for the same reason.
     */
    private View view2131298164;

    private View view2131296335;

    private View view2131296626;

    private View view2131297815;

    private View view2131297586;

    private View view2131298151;

    private View view2131297532;

    /**
     * Must run on the UI thread. Every lookup is required: if a view is missing from source, or
     * its type does not match the requested class, the Butterknife lookup throws and names the
     * field or method from the description string. A layout change that drops or retypes one of
     * these ids therefore fails here, at bind time, rather than later.
     */
    @UiThread
    public PersonalShopFragment_ViewBinding(final PersonalShopFragment target, View source) {
        this.target = target;

        // Reused scratch reference for the views that need both a field and a click listener, or
        // only a listener.
        View view;
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.lfTitleView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'lfTitleView'", LFTitleView.class);
        target.mRecommendHousingResourcesTl = Utils.findRequiredViewAsType(source, R.id.recommend_housing_resources_tl, "field 'mRecommendHousingResourcesTl'", TabLayout.class);
        target.mRecommendHousingResourcesVp = Utils.findRequiredViewAsType(source, R.id.recommend_housing_resources_vp, "field 'mRecommendHousingResourcesVp'", ViewPager.class);
        target.mHeadPortraitImg = Utils.findRequiredViewAsType(source, R.id.personal_shop_head_img, "field 'mHeadPortraitImg'", CircleImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mNameTv'", TextView.class);
        target.mVipStatusTv = Utils.findRequiredViewAsType(source, R.id.vip_status_tv, "field 'mVipStatusTv'", TextView.class);
        target.evalueCountTv = Utils.findRequiredViewAsType(source, R.id.evalueCountTv, "field 'evalueCountTv'", TextView.class);
        target.goodBrokerImg = Utils.findRequiredViewAsType(source, R.id.good_broker_img, "field 'goodBrokerImg'", ImageView.class);
        // The share view serves both a field and a click method. It is found once untyped, then
        // cast for the field, and the same instance is kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.share_tv, "field 'mShareTv' and method 'clickShare'");
        target.mShareTv = Utils.castView(view, R.id.share_tv, "field 'mShareTv'", TextView.class);
        view2131298164 = view;
        // Each listener is built with this binding and the target fragment.
        view.setOnClickListener(new ShareClickListener(this, target));
        target.companyInfoTv = Utils.findRequiredViewAsType(source, R.id.companyInfoTv, "field 'companyInfoTv'", TextView.class);
        target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.AddLayout, "field 'mAddLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.add_house_btn, "field 'mAddHouseBtn' and method 'clickAddHouse'");
        target.mAddHouseBtn = Utils.castView(view, R.id.add_house_btn, "field 'mAddHouseBtn'", TextView.class);
        view2131296335 = view;
        view.setOnClickListener(new AddHouseClickListener(this, target));
        target.mAgentAppraiseBar = Utils.findRequiredViewAsType(source, R.id.agent_appraise_bar, "field 'mAgentAppraiseBar'", StarBar.class);
        target.agentAppraiseScoreTv = Utils.findRequiredViewAsType(source, R.id.agent_appraise_score_tv, "field 'agentAppraiseScoreTv'", TextView.class);
        target.mCompatibilityBar = Utils.findRequiredViewAsType(source, R.id.compatibility_bar, "field 'mCompatibilityBar'", StarBar.class);
        target.mCompatibilityTv = Utils.findRequiredViewAsType(source, R.id.compatibility_tv, "field 'mCompatibilityTv'", TextView.class);
        target.mCreditBar = Utils.findRequiredViewAsType(source, R.id.credit_bar, "field 'mCreditBar'", StarBar.class);
        target.mCreditTv = Utils.findRequiredViewAsType(source, R.id.credit_tv, "field 'mCreditTv'", TextView.class);
        target.mAbilityBar = Utils.findRequiredViewAsType(source, R.id.ability_bar, "field 'mAbilityBar'", StarBar.class);
        target.mAbilityTv = Utils.findRequiredViewAsType(source, R.id.ability_tv, "field 'mAbilityTv'", TextView.class);
        target.mCertificationTv = Utils.findRequiredViewAsType(source, R.id.certification_tv, "field 'mCertificationTv'", TextView.class);
        // The views from here down are bound only for clicks and get no fragment field. This
        // object's fields are the only references unbind uses to detach them.
        view = Utils.findRequiredView(source, R.id.checkCodeView, "method 'clickWeChatCode'");
        view2131296626 = view;
        view.setOnClickListener(new WeChatCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.preview_tv, "method 'clickPreview'");
        view2131297815 = view;
        view.setOnClickListener(new PreviewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.myEvaluationLayout, "method 'clickMyEvaluation'");
        view2131297586 = view;
        view.setOnClickListener(new MyEvaluationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.shareShopView, "method 'clickShareShopView'");
        view2131298151 = view;
        view.setOnClickListener(new ShareShopViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mine_agent_info_view, "method 'clickMyInfo'");
        view2131297532 = view;
        view.setOnClickListener(new MyInfoClickListener(this, target));
    }

    /**
     * Releases the fragment's view references and click listeners; any subclass that overrides
     * this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work. A
        // repeated call therefore hits the null check and throws instead of clearing twice.
        PersonalShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old view hierarchy. Fragment
        // code that reads these fields after unbind sees null.
        target.mTitleRl = null;
        target.lfTitleView = null;
        target.mRecommendHousingResourcesTl = null;
        target.mRecommendHousingResourcesVp = null;
        target.mHeadPortraitImg = null;
        target.mNameTv = null;
        target.mVipStatusTv = null;
        target.evalueCountTv = null;
        target.goodBrokerImg = null;
        target.mShareTv = null;
        target.companyInfoTv = null;
        target.mAddLayout = null;
        target.mAddHouseBtn = null;
        target.mAgentAppraiseBar = null;
        target.agentAppraiseScoreTv = null;
        target.mCompatibilityBar = null;
        target.mCompatibilityTv = null;
        target.mCreditBar = null;
        target.mCreditTv = null;
        target.mAbilityBar = null;
        target.mAbilityTv = null;
        target.mCertificationTv = null;

        // Once each listener is detached, later clicks on these views no longer reach the
        // listeners built in the constructor; each field is then cleared as well.
        view2131298164.setOnClickListener(null);
        view2131298164 = null;
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131296626.setOnClickListener(null);
        view2131296626 = null;
        view2131297815.setOnClickListener(null);
        view2131297815 = null;
        view2131297586.setOnClickListener(null);
        view2131297586 = null;
        view2131298151.setOnClickListener(null);
        view2131298151 = null;
        view2131297532.setOnClickListener(null);
        view2131297532 = null;
    }
}
