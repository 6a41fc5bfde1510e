/*
 * Adds view binding and click wiring to the invitation code fragment through AndroidAnnotations'
 * OnViewChangedNotifier. onCreate registers the instance on its own notifier, onCreateView stores
 * the root in contentView_ for findViewById, and onViewCreated triggers onViewChanged. That
 * callback assigns fourteen view fields, attaches four click listeners and then calls initData(),
 * while onDestroyView clears the same fourteen fields. No fragment arguments are read.
 */
package com.meltelix.agent.business.mine.invitationcode;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.InvitationCodeFirstClickListener;
import unnamed.InvitationCodeWithdrawalsClickListener;
import unnamed.InvitationCodeDescribeClickListener;
import unnamed.InvitationCodeNetworkErrorClickListener;

public final class InvitationCodeFragment_
        extends InvitationCodeFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register on this fragment's notifier, and restoring the previous
        // notifier afterward keeps the change scoped to this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback for when the base class returns null; the fragment manager attaches the
            // view, hence attachToRoot is false.
            contentView_ = inflater.inflate(R.layout.fragment_invitation_code, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every field bound in onViewChanged is reset here, so the old hierarchy is not kept alive
        // between onDestroyView and the next onCreateView.
        contentView_ = null;
        mInvitationCodeRv = null;
        mHasBeenInvitedRv = null;
        mInvitationCodeListRl = null;
        mInvitationCodeSumTv = null;
        mHasBeenInvitedSumTv = null;
        mReturnAmountNumberTv = null;
        mReturnAmountRl = null;
        withdrawalsBtn = null;
        mTitleTv = null;
        mArrowImg = null;
        mNotDataRl = null;
        mNetworkErrorRl = null;
        mScrollView = null;
        mDescribeTv = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when contentView_ is already set, so the lookups in
        // onViewChanged search the new root.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static InvitationCodeFragment_$FragmentBuilder_ builder() {
        return new InvitationCodeFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the layout's view type: a missing id leaves the field null, and a view
        // of another type throws ClassCastException.
        mInvitationCodeRv = ((RecyclerView) hasViews.findViewById(R.id.invitation_code_rv));
        mHasBeenInvitedRv = ((RecyclerView) hasViews.findViewById(R.id.has_been_invited_rv));
        mInvitationCodeListRl = ((RelativeLayout) hasViews.findViewById(R.id.invitation_code_list_rl));
        mInvitationCodeSumTv = ((TextView) hasViews.findViewById(R.id.invitation_code_sum_tv));
        mHasBeenInvitedSumTv = ((TextView) hasViews.findViewById(R.id.has_been_invited_sum_tv));
        mReturnAmountNumberTv = ((TextView) hasViews.findViewById(R.id.return_amount_number_tv));
        mReturnAmountRl = ((RelativeLayout) hasViews.findViewById(R.id.return_amount_rl));
        withdrawalsBtn = ((Button) hasViews.findViewById(R.id.withdrawals_btn));
        // The title field reads title_top, not an id matching its own name.
        mTitleTv = ((LFTitleView) hasViews.findViewById(R.id.title_top));
        mArrowImg = ((ImageView) hasViews.findViewById(R.id.arrow_img));
        mNotDataRl = ((RelativeLayout) hasViews.findViewById(R.id.not_data_rl));
        mNetworkErrorRl = ((RelativeLayout) hasViews.findViewById(R.id.network_error_rl));
        mScrollView = ((ScrollView) hasViews.findViewById(R.id.scrollView));
        mDescribeTv = ((TextView) hasViews.findViewById(R.id.describe_tv));
        View view = hasViews.findViewById(R.id.first_tv);
        // Despite its name, this local holds describe_ll.
        View view_mine_transfer_record_rl_describe = hasViews.findViewById(R.id.describe_ll);
        // Only first_tv and describe_ll use locals; the withdrawals button and the network error
        // layout get listeners through their fields, and each listener is skipped when its view is
        // absent.
        if (view != null) {
            view.setOnClickListener(new InvitationCodeFirstClickListener(this));
        }
        if (withdrawalsBtn != null) {
            withdrawalsBtn.setOnClickListener(new InvitationCodeWithdrawalsClickListener(this));
        }
        if (view_mine_transfer_record_rl_describe!= null) {
            view_mine_transfer_record_rl_describe.setOnClickListener(new InvitationCodeDescribeClickListener(this));
        }
        if (mNetworkErrorRl != null) {
            mNetworkErrorRl.setOnClickListener(new InvitationCodeNetworkErrorClickListener(this));
        }
        // Called last so initData() runs only after every field above has been looked up.
        initData();
    }

}
