/*
 * Injects the mCustomerMobile argument and the history list view into CustomerHistoryFragment.
 * onCreate installs this object's notifier, registers the fragment on it and reads the argument,
 * then restores the earlier notifier. Once the view exists, onViewCreated notifies this fragment,
 * and onViewChanged binds the list field. onDestroyView clears that field and the stored view.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomerHistoryFragment_ extends CustomerHistoryFragment implements HasViews, OnViewChangedListener {

    public static final String M_CUSTOMER_MOBILE_ARG = "mCustomerMobile";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // Swapping the notifier in before init_ is what makes the static register call in init_
        // land on this fragment's notifier.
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
        // Searches this fragment's own view tree, so views elsewhere in the activity are not
        // found.
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The container is passed only for layout parameters; the result becomes contentView_,
            // which findViewById depends on.
            contentView_ = inflater.inflate(2131427504, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mCustomerHistoryList = null;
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

    public static CustomerHistoryFragment_$FragmentBuilder_ builder() {
        return new CustomerHistoryFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mCustomerHistoryList = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.history_list_view);
        // afterView() is left to the base onActivityCreated, which runs it once.
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(M_CUSTOMER_MOBILE_ARG)) {
                // Runs inside onCreate ahead of super.onCreate, so the base onCreate already sees
                // the passed mobile value.
                mCustomerMobile = args.getString(M_CUSTOMER_MOBILE_ARG);
            }
        }
    }

}
