/*
 * Adds view binding, click wiring and argument injection to CertificationFragment with the
 * AndroidAnnotations API. onCreate registers this fragment with its own notifier and reads
 * isFromRegister from the arguments before the superclass's onCreate runs. onCreateView keeps the
 * root view that findViewById searches. After onViewCreated the notifier calls onViewChanged,
 * which binds ten views, attaches six click listeners and then calls afterView. onDestroyView
 * nulls the root view and the ten bound fields, which stay null until the next view is created.
 */
package com.meltelix.agent.business.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CertBusinessCardClickListener;
import unnamed.CertIdCardClickListener;
import unnamed.CertSubmitClickListener;
import unnamed.CertBusinessTryAgainClickListener;
import unnamed.CertIdTryAgainClickListener;
import unnamed.CertCompanyClickListener;

public final class CertificationFragment_
    extends CertificationFragment
    implements HasViews, OnViewChangedListener
{

    public final static String IS_FROM_REGISTER_ARG = "isFromRegister";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier is static, so this swap directs the registerOnViewChangedListener call
        // in init_ to this fragment's notifier; the old notifier is put back once super.onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ has to run inside the swap window; registering after the restore would attach the
        // listener to the wrong notifier and onViewChanged would never fire.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // A missing root view, before onCreateView or after onDestroyView, makes every lookup
        // return null rather than throw.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only when the superclass returns no view is certification_fragment inflated, unattached,
        // since the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.certification_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // All ten fields bound in onViewChanged are cleared here, so code using them outside a
        // live view must handle null.
        super.onDestroyView();
        contentView_ = null;
        mTitleView = null;
        checkFailureReason = null;
        businessCard = null;
        businessCardProcess = null;
        businessTryAgain = null;
        idCard = null;
        idCardProcess = null;
        idTryAgain = null;
        mAgentNameEti = null;
        mCompanyTv = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated runs first and contentView_ is already set, so onViewChanged
        // searches the newly created tree.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CertificationFragment_$FragmentBuilder_ builder() {
        return new CertificationFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These cast lookups are not null-checked, so an id missing from the layout leaves its
        // field null.
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.title_view));
        checkFailureReason = ((TextView) hasViews.findViewById(R.id.check_failure_reason));
        businessCard = ((ImageView) hasViews.findViewById(R.id.business_card));
        businessCardProcess = ((TextView) hasViews.findViewById(R.id.business_card_process));
        businessTryAgain = ((ImageView) hasViews.findViewById(R.id.business_try_again));
        idCard = ((ImageView) hasViews.findViewById(R.id.id_card));
        idCardProcess = ((TextView) hasViews.findViewById(R.id.id_card_process));
        idTryAgain = ((ImageView) hasViews.findViewById(R.id.id_try_again));
        mAgentNameEti = ((EditTextItem) hasViews.findViewById(R.id.agent_name_eti));
        mCompanyTv = ((TextView) hasViews.findViewById(R.id.company_tv));
        // Clicks go to container views such as business_card_rl and id_card_rl rather than to the
        // image and text fields bound above, and the submit listener goes on submit_btn.
        View view_businessCard = hasViews.findViewById(R.id.business_card_rl);
        View view_idCardrl = hasViews.findViewById(R.id.id_card_rl);
        View view_submitTv = hasViews.findViewById(R.id.submit_btn);
        View view_businessTryAgain = hasViews.findViewById(R.id.business_try_again_rl);
        View view_idTryAgain = hasViews.findViewById(R.id.id_try_again_rl);
        View view_companyTv = hasViews.findViewById(R.id.company_rl);
        // Each of the six listeners gets this fragment and is attached only if its view was found,
        // so a missing view skips its listener without failing.
        if (view_businessCard!= null) {
            view_businessCard.setOnClickListener(new CertBusinessCardClickListener(this));
        }
        if (view_idCardrl!= null) {
            view_idCardrl.setOnClickListener(new CertIdCardClickListener(this));
        }
        if (view_submitTv!= null) {
            view_submitTv.setOnClickListener(new CertSubmitClickListener(this));
        }
        if (view_businessTryAgain!= null) {
            view_businessTryAgain.setOnClickListener(new CertBusinessTryAgainClickListener(this));
        }
        if (view_idTryAgain!= null) {
            view_idTryAgain.setOnClickListener(new CertIdTryAgainClickListener(this));
        }
        if (view_companyTv!= null) {
            view_companyTv.setOnClickListener(new CertCompanyClickListener(this));
        }
        // afterView runs last, once all fields are bound and every click handler that could be
        // attached is set.
        afterView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            // The key is checked first because getBoolean returns false for a missing key, which
            // would overwrite isFromRegister's existing value.
            if (args.containsKey(IS_FROM_REGISTER_ARG)) {
                isFromRegister = args.getBoolean(IS_FROM_REGISTER_ARG);
            }
        }
    }

}
