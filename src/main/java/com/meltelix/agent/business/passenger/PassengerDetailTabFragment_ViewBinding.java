/*
 * Binds a PassengerDetailTabFragment to its layout. The constructor fills thirty-two view fields
 * on the fragment from the source view and attaches seven click listeners. Each listener is built
 * with this binding and the fragment, and its view is kept here. unbind nulls every fragment field
 * it set, removes the seven listeners and drops the kept views. That makes the binding single-use:
 * it needs the constructor first, and a second unbind throws.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.PassengerDetailChatClickListener;
import unnamed.PassengerDetailJumpNewSeeListener;
import unnamed.PassengerDetailJumpNewBackupListener;
import unnamed.PassengerDetailJumpSignatureListener;
import unnamed.PassengerDetailAllHistoryListener;
import unnamed.PassengerDetailCallCustomerListener;
import unnamed.PassengerDetailDemandViewListener;

public class PassengerDetailTabFragment_ViewBinding implements Unbinder {
    private PassengerDetailTabFragment target;

    /**
     * The seven view fields exist only so unbind can reach the views whose click listeners were
     * set. One of them, chat_layout, is also stored on the fragment. The other six are reachable
     * only through these fields.
     */
    private View view2131296614;

    private View view2131296791;

    private View view2131297619;

    private View view2131297001;

    private View view2131298342;

    private View view2131298330;

    private View view2131296433;

    @UiThread
    public PassengerDetailTabFragment_ViewBinding(final PassengerDetailTabFragment target, View
            source) {
        this.target = target;
        View view;

        // findRequiredViewAsType does the lookup and the type check in one call. A missing id or a
        // view of another class stops binding with an error that quotes the field description.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", LFTitleView.class);
        target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", LinearLayout.class);
        target.mViewPagerTab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'mViewPagerTab'", SmartTabLayout.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mPassengerName = Utils.findRequiredViewAsType(source, R.id.passenger_name, "field 'mPassengerName'", TextView.class);
        target.mPassengerLevel = Utils.findRequiredViewAsType(source, R.id.passenger_level, "field 'mPassengerLevel'", TextView.class);
        target.mBirthdayImg = Utils.findRequiredViewAsType(source, R.id.icon_birthday, "field 'mBirthdayImg'", ImageView.class);
        target.mPassengerBuyBlock = Utils.findRequiredViewAsType(source, R.id.buy_block_label, "field 'mPassengerBuyBlock'", TextView.class);
        target.mPassengerRentBlock = Utils.findRequiredViewAsType(source, R.id.rent_block_label, "field 'mPassengerRentBlock'", TextView.class);
        target.mRentLabel = Utils.findRequiredViewAsType(source, R.id.rent_label, "field 'mRentLabel'", TextView.class);
        target.mBuyLabel = Utils.findRequiredViewAsType(source, R.id.buy_label, "field 'mBuyLabel'", TextView.class);
        target.mBuyHouseInfoLayout = Utils.findRequiredViewAsType(source, R.id.buy_house_info_layout, "field 'mBuyHouseInfoLayout'", LinearLayout.class);
        target.mBuyRoomsLabel = Utils.findRequiredViewAsType(source, R.id.buy_room_sum, "field 'mBuyRoomsLabel'", TextView.class);
        target.mRentRoomsLabel = Utils.findRequiredViewAsType(source, R.id.rent_room_sum, "field 'mRentRoomsLabel'", TextView.class);
        target.mBuyAreaLabel = Utils.findRequiredViewAsType(source, R.id.buy_size_label, "field 'mBuyAreaLabel'", TextView.class);
        target.mRentHouseInfoLayout = Utils.findRequiredViewAsType(source, R.id.rent_house_info_layout, "field 'mRentHouseInfoLayout'", LinearLayout.class);
        target.mRentAreaLabel = Utils.findRequiredViewAsType(source, R.id.rent_size_label, "field 'mRentAreaLabel'", TextView.class);
        target.mBuyPriceLabel = Utils.findRequiredViewAsType(source, R.id.buy_price_label, "field 'mBuyPriceLabel'", TextView.class);
        target.mRentPriceLabel = Utils.findRequiredViewAsType(source, R.id.rent_price_label, "field 'mRentPriceLabel'", TextView.class);
        target.mSourceFrom = Utils.findRequiredViewAsType(source, R.id.source_from, "field 'mSourceFrom'", TextView.class);
        target.mSourceDate = Utils.findRequiredViewAsType(source, R.id.source_date, "field 'mSourceDate'", TextView.class);
        target.mPassengerSexImg = Utils.findRequiredViewAsType(source, R.id.passenger_sex_img, "field 'mPassengerSexImg'", ImageView.class);
        // mHeadImge is typed as the library's CircleImageView, so the layout view under
        // history_img must be that class or a subclass.
        target.mHeadImge = Utils.findRequiredViewAsType(source, R.id.history_img, "field 'mHeadImge'", CircleImageView.class);
        target.mHistoryTtitle = Utils.findRequiredViewAsType(source, R.id.item_hisory_title, "field 'mHistoryTtitle'", TextView.class);
        target.mHistoryRequire = Utils.findRequiredViewAsType(source, R.id.require_label, "field 'mHistoryRequire'", TextView.class);
        target.mHistoryDate = Utils.findRequiredViewAsType(source, R.id.item_hisory_date, "field 'mHistoryDate'", TextView.class);
        target.mCustomerHistoryLayout = Utils.findRequiredViewAsType(source, R.id.middle_layout, "field 'mCustomerHistoryLayout'", RelativeLayout.class);
        target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mBarLayout'", AppBarLayout.class);
        target.mWeiLiaoIcon = Utils.findRequiredViewAsType(source, R.id.wei_liao_icon, "field 'mWeiLiaoIcon'", ImageView.class);
        target.mWeiLiaoLabe = Utils.findRequiredViewAsType(source, R.id.wei_liao_label, "field 'mWeiLiaoLabe'", TextView.class);
        // chat_layout is the only view that is both a fragment field and a click target. It is
        // found once, cast separately, then kept for unbind.
        view = Utils.findRequiredView(source, R.id.chat_layout, "field 'mChatLayout' and method 'chatCustomer'");
        target.mChatLayout = Utils.castView(view, R.id.chat_layout, "field 'mChatLayout'", LinearLayout.class);
        view2131296614 = view;
        view.setOnClickListener(new PassengerDetailChatClickListener(this,target));
        // The remaining six targets are bound only for their click methods, so no fragment field
        // refers to them. Their listener is the only link back to the fragment.
        view = Utils.findRequiredView(source, R.id.dai_kan_btn, "method 'jumpNewSee'");
        view2131296791 = view;
        view.setOnClickListener(new PassengerDetailJumpNewSeeListener(this,target));
        view = Utils.findRequiredView(source, R.id.new_house_btn, "method 'jumpNewBackup'");
        view2131297619 = view;
        view.setOnClickListener(new PassengerDetailJumpNewBackupListener(this,target));
        view = Utils.findRequiredView(source, R.id.fawu_btn, "method 'jumpSignature'");
        view2131297001 = view;
        view.setOnClickListener(new PassengerDetailJumpSignatureListener(this,target));
        // The all-history target is looked up under the id textView2. Renaming that id in the
        // layout requires changing this lookup, or binding fails.
        view = Utils.findRequiredView(source, R.id.textView2, "method 'jumpAllHistory'");
        view2131298342 = view;
        view.setOnClickListener(new PassengerDetailAllHistoryListener(this,target));
        view = Utils.findRequiredView(source, R.id.tel_layout, "method 'callCustomer'");
        view2131298330 = view;
        view.setOnClickListener(new PassengerDetailCallCustomerListener(this,target));
        view = Utils.findRequiredView(source, R.id.arrow_layout, "method 'jumpCustomerDamandView'");
        view2131296433 = view;
        view.setOnClickListener(new PassengerDetailDemandViewListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first means a second unbind sees null
        // and throws. The local is still used to clear the fragment.
        PassengerDetailTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were assigned. Any field added to the
        // constructor needs a matching line here, or the fragment keeps a view after unbind.
        target.mTitleView = null;
        target.mHeadLayout = null;
        target.mViewPagerTab = null;
        target.mToolbarLayout = null;
        target.mViewPager = null;
        target.mPassengerName = null;
        target.mPassengerLevel = null;
        target.mBirthdayImg = null;
        target.mPassengerBuyBlock = null;
        target.mPassengerRentBlock = null;
        target.mRentLabel = null;
        target.mBuyLabel = null;
        target.mBuyHouseInfoLayout = null;
        target.mBuyRoomsLabel = null;
        target.mRentRoomsLabel = null;
        target.mBuyAreaLabel = null;
        target.mRentHouseInfoLayout = null;
        target.mRentAreaLabel = null;
        target.mBuyPriceLabel = null;
        target.mRentPriceLabel = null;
        target.mSourceFrom = null;
        target.mSourceDate = null;
        target.mPassengerSexImg = null;
        target.mHeadImge = null;
        target.mHistoryTtitle = null;
        target.mHistoryRequire = null;
        target.mHistoryDate = null;
        target.mCustomerHistoryLayout = null;
        target.mBarLayout = null;
        target.mWeiLiaoIcon = null;
        target.mWeiLiaoLabe = null;
        // mChatLayout is cleared here as a field. Its click listener is removed below through the
        // separately kept view.
        target.mChatLayout = null;

        // Each kept view has its listener set to null before the reference is dropped, so no
        // listener holding the binding and fragment stays attached.
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131296791.setOnClickListener(null);
        view2131296791 = null;
        view2131297619.setOnClickListener(null);
        view2131297619 = null;
        view2131297001.setOnClickListener(null);
        view2131297001 = null;
        view2131298342.setOnClickListener(null);
        view2131298342 = null;
        view2131298330.setOnClickListener(null);
        view2131298330 = null;
        view2131296433.setOnClickListener(null);
        view2131296433 = null;
    }
}
