/*
 * Fills in the view fields and the seeId argument of ConfirmLeadSeeFragment and hooks up its
 * confirm button. During onCreate this object registers itself on its own notifier and copies
 * seeId from the arguments. After the view is inflated, onViewCreated fires the notifier. That
 * calls onViewChanged, which looks up the EditText and the button, attaches the click listener and
 * runs initView. onDestroyView drops the stored view and both widget fields, so the lookups repeat
 * for each new view.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfirmLeadSeeFragment_ extends ConfirmLeadSeeFragment implements HasViews, OnViewChangedListener {

    public static final String SEE_ID_ARG = "seeId";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // The registration in init_ goes to whichever notifier is current, so this one is swapped
        // in first. The previous one is restored after super.onCreate, which leaves the global
        // notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so lookups return null
        // instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the base class supplies no view; attachToRoot is false because the
            // fragment manager adds the returned view to the container itself.
            contentView_ = inflater.inflate(2131427838, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mConfirmContent = null;
        mCofirmButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ConfirmLeadSeeFragment_$FragmentBuilder_ builder() {
        return new ConfirmLeadSeeFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mConfirmContent = (EditText) hasViews.findViewById(R.id.confirm_text);
        mCofirmButton = (TextView) hasViews.findViewById(R.id.confirm_button);
        if (mCofirmButton != null) {
            mCofirmButton.setOnClickListener(new ConfirmLeadSeeClickListener(this));
        }
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(SEE_ID_ARG)) {
                seeId = args.getInt(SEE_ID_ARG);
            }
        }
    }

}
