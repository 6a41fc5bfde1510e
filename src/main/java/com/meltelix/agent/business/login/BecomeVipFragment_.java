/*
 * Adds view binding, click wiring and argument injection to BecomeVipFragment with the
 * AndroidAnnotations API. onCreate registers this fragment with its own notifier and copies
 * isFromRegister from the arguments. onCreateView keeps the root view that findViewById searches.
 * After onViewCreated the notifier calls onViewChanged, which binds eleven views, attaches four
 * click listeners that each receive this fragment, and finally calls afterViews. onDestroyView
 * nulls the root and all eleven bound fields, so the order is create, create view, view created,
 * and then destroy view.
 */
package com.meltelix.agent.business.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.VipVerifyClickListener;
import unnamed.VipSubmitClickListener;
import unnamed.VipFirstOptionClickListener;
import unnamed.VipSecondOptionClickListener;

public final class BecomeVipFragment_
    extends BecomeVipFragment
    implements HasViews, OnViewChangedListener
{

    public final static String IS_FROM_REGISTER_ARG = "isFromRegister";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in init_ attach to it;
        // restoring the previous one keeps the global notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate, so the superclass sees the final
        // isFromRegister value.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // With no root view, before onCreateView or after onDestroyView, every lookup yields null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply its own view; become_vip_fragment is inflated only when it
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.become_vip_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // After this step, bound fields are null until the next onViewChanged, so code touching
        // them between views must expect null.
        super.onDestroyView();
        contentView_ = null;
        mTitleView = null;
        mExpenseTvi = null;
        mDiscountTvi = null;
        mPayTvi = null;
        mInvitationEt = null;
        mVerifyTv = null;
        mVerifySuccessIv = null;
        mSubmitTv = null;
        mBecomeShangHaiVipRl = null;
        mBecomeVipRl = null;
        mExpenseShanghaiTv = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification comes after super.onViewCreated so contentView_ is set and every lookup
        // searches the new view tree.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BecomeVipFragment_$FragmentBuilder_ builder() {
        return new BecomeVipFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast lookup stores null when the id is missing from the layout; only the views that
        // receive listeners are null-checked below.
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.titleView));
        mExpenseTvi = ((TextViewItem) hasViews.findViewById(R.id.expense_tvi));
        mDiscountTvi = ((TextViewItem) hasViews.findViewById(R.id.discount_tvi));
        mPayTvi = ((TextViewItem) hasViews.findViewById(R.id.pay_tvi));
        mInvitationEt = ((EditText) hasViews.findViewById(R.id.invitation_et));
        mVerifyTv = ((TextView) hasViews.findViewById(R.id.verify_tv));
        mVerifySuccessIv = ((ImageView) hasViews.findViewById(R.id.verify_success_iv));
        mSubmitTv = ((TextView) hasViews.findViewById(R.id.submit_tv));
        mBecomeShangHaiVipRl = ((RelativeLayout) hasViews.findViewById(R.id.become_vip_shanghai_rl));
        mBecomeVipRl = ((RelativeLayout) hasViews.findViewById(R.id.become_vip_rl));
        mExpenseShanghaiTv = ((TextView) hasViews.findViewById(R.id.expense_shanghai_tvi));
        // first_gride and second_gride are kept only as locals because their only use here is as
        // click targets.
        View view_first = hasViews.findViewById(R.id.first_gride);
        View view_second = hasViews.findViewById(R.id.second_gride);
        // Each listener is attached only when its view exists, so a layout lacking one of these
        // views just skips that listener.
        if (mVerifyTv!= null) {
            mVerifyTv.setOnClickListener(new VipVerifyClickListener(this));
        }
        if (mSubmitTv!= null) {
            mSubmitTv.setOnClickListener(new VipSubmitClickListener(this));
        }
        if (view_first!= null) {
            view_first.setOnClickListener(new VipFirstOptionClickListener(this));
        }
        if (view_second!= null) {
            view_second.setOnClickListener(new VipSecondOptionClickListener(this));
        }
        // afterViews runs last, after every field is bound and all four listeners are set.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // Without the containsKey check, a missing key would make getBoolean return false and
            // overwrite the field's current value.
            if (args.containsKey(IS_FROM_REGISTER_ARG)) {
                isFromRegister = args.getBoolean(IS_FROM_REGISTER_ARG);
            }
        }
    }

}
