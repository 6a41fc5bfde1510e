/*
 * Binds the follow-up list, empty view, edit field and title widget of CustomerFollowUpFragment
 * and injects its customerId argument. onCreate registers this object with its own notifier and
 * reads the argument before the base onCreate runs. onViewCreated then triggers onViewChanged,
 * which looks up the four widgets in the inflated view and calls afterView. onDestroyView clears
 * the widget fields together with the stored view.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomerFollowUpFragment_ extends CustomerFollowUpFragment implements HasViews, OnViewChangedListener {

    public static final String CUSTOMER_ID_ARG = "customerId";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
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
            // Fallback used when the base onCreateView returns null; the inflated view is kept so
            // that findViewById can search it.
            contentView_ = inflater.inflate(2131427503, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Nulling these lets the fragment outlive its view, for example while on the back stack,
        // without holding the old view tree; the next onViewChanged sets them again.
        mFollowUpRecyclerView = null;
        mEmptyView = null;
        mFollowUpEdit = null;
        mTitleView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the widget fields are still null while the base
        // onViewCreated executes.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CustomerFollowUpFragment_$FragmentBuilder_ builder() {
        return new CustomerFollowUpFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mFollowUpRecyclerView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.followup_list_recyclerview);
        mEmptyView = (TextView) hasViews.findViewById(R.id.empty_view);
        mFollowUpEdit = (EditText) hasViews.findViewById(R.id.followup_edit);
        mTitleView = (LFTitleView) hasViews.findViewById(R.id.title);
        afterView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(CUSTOMER_ID_ARG)) {
                // If the key is absent, the field keeps whatever value the base class gave it;
                // builder().customerId(42L).build() gives customerId 42 here.
                customerId = args.getLong(CUSTOMER_ID_ARG);
            }
        }
    }

}
