/*
 * Wires the more screen's menu items to click handlers via AndroidAnnotations'
 * OnViewChangedNotifier. onCreate registers the instance on its own notifier, onCreateView keeps
 * the root in contentView_ for findViewById, and onViewCreated triggers onViewChanged. That
 * callback assigns seven view fields and looks up five further views only to attach listeners. It
 * sets nine listeners in all and then calls initView(), while onDestroyView clears the seven
 * fields.
 */
package com.meltelix.agent.business.mine.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.MoreTitleClickListener;
import unnamed.MoreHousingEstateLiClickListener;
import unnamed.MoreFirstItemClickListener;
import unnamed.MoreLegalConsultingClickListener;
import unnamed.MoreFeedbackClickListener;
import unnamed.MoreSecondItemClickListener;
import unnamed.MoreThirdItemClickListener;
import unnamed.MoreCheckUpdateClickListener;
import unnamed.MoreFourthItemClickListener;

public final class MoreFragment_
        extends MoreFragment
        implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers on the current notifier, so this fragment's notifier is made current
        // first; restoring the previous one keeps the swap local to onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so any lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback inflation for when the base class returns null; attachToRoot is false
            // because the fragment manager attaches the view.
            contentView_ = inflater.inflate(R.layout.fragment_more, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the same seven fields that onViewChanged binds, so the destroyed hierarchy is not
        // referenced after this point.
        contentView_ = null;
        mTitleView = null;
        mLegalConsultingTvi = null;
        mFeedbackTvi = null;
        mCheckUpdateTvi = null;
        mHousingEstateTv = null;
        mHousingEstateTvi = null;
        mHousingEstateLi = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MoreFragment_$FragmentBuilder_ builder() {
        return new MoreFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.title_top));
        mLegalConsultingTvi = ((TextViewItem) hasViews.findViewById(R.id.lay_legal_counsel));
        mFeedbackTvi = ((TextViewItem) hasViews.findViewById(R.id.feed_back));
        mCheckUpdateTvi = ((TextViewItem) hasViews.findViewById(R.id.check_update_tv));
        // mHousingEstateTv here and mHousingEstateLi below get no listener in this method; the
        // housing estate click is attached to mHousingEstateTvi instead.
        mHousingEstateTv = ((TextView) hasViews.findViewById(R.id.iv_rp_raw_info));
        mHousingEstateTvi = ((TextViewItem) hasViews.findViewById(R.id.house_estate));
        mHousingEstateLi = ((RelativeLayout) hasViews.findViewById(R.id.lay_raw_info));
        // The local names do not all match their ids: view holds more_agent_check and
        // view_more_change_password holds rl_first. These five views exist only for listener
        // attachment.
        View view = hasViews.findViewById(R.id.more_agent_check);
        View view_more_change_password = hasViews.findViewById(R.id.rl_first);
        View view_more_service_phone = hasViews.findViewById(R.id.service_phone);
        View view_more_third_item = hasViews.findViewById(R.id.rl_third);
        View view_more_agreement = hasViews.findViewById(R.id.agreement);
        // Each listener is attached only when its view was found, so a layout lacking one of these
        // ids leaves that item without a click handler.
        if (view != null) {
            view.setOnClickListener(new MoreTitleClickListener(this));
        }
        if (mHousingEstateTvi != null) {
            mHousingEstateTvi.setOnClickListener(new MoreHousingEstateLiClickListener(this));
        }
        if (view_more_change_password != null) {
            view_more_change_password.setOnClickListener(new MoreFirstItemClickListener(this));
        }
        if (mLegalConsultingTvi != null) {
            mLegalConsultingTvi.setOnClickListener(new MoreLegalConsultingClickListener(this));
        }
        if (mFeedbackTvi != null) {
            mFeedbackTvi.setOnClickListener(new MoreFeedbackClickListener(this));
        }
        if (view_more_service_phone != null) {
            view_more_service_phone.setOnClickListener(new MoreSecondItemClickListener(this));
        }
        if (view_more_third_item != null) {
            view_more_third_item.setOnClickListener(new MoreThirdItemClickListener(this));
        }
        if (mCheckUpdateTvi != null) {
            mCheckUpdateTvi.setOnClickListener(new MoreCheckUpdateClickListener(this));
        }
        if (view_more_agreement != null) {
            view_more_agreement.setOnClickListener(new MoreFourthItemClickListener(this));
        }
        // Called after every lookup and listener, so initView() sees the fields assigned.
        initView();
    }

}
