/*
 * Wires arguments, the content view and click handlers into PublishHouseSuccessFragment. onCreate
 * injects the two int arguments before the base onCreate runs, and onCreateView keeps the root
 * view in contentView_. onViewCreated then fires the notifier, which calls onViewChanged to look
 * up the title view and both buttons, attach bod and boe listeners and call initViews.
 * onDestroyView clears the stored view references.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.bod;
import unnamed.boe;

public final class PublishHouseSuccessFragment_ extends PublishHouseSuccessFragment implements HasViews, OnViewChangedListener {
    public static final String M_HOUSE_ID_ARG = "mHouseId";

    public static final String M_HOUSE_DETAIL_TYPE_ARG = "mHouseDetailType";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this fragment's own, so registerOnViewChangedListener
        // in init_ lands on onViewChangedNotifier_; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so mHouseId and mHouseDetailType already hold their argument
        // values when the base onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Null before onCreateView or after onDestroyView, so lookups in onViewChanged then yield
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The base class's view wins; the layout is inflated only when it returns null, with
        // attachToRoot false so the container is not changed here.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_publish_house_success, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mTitleView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow super.onViewCreated; it triggers onViewChanged with this fragment as the
        // HasViews, so lookups go through contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PublishHouseSuccessFragment_$FragmentBuilder_ builder() {
        return new PublishHouseSuccessFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        mTitleView = ((com.caldetro.widget2.LFTitleView) hasViews.findViewById(2131297847));
        View view_submit_button = hasViews.findViewById(R.id.next_step_tv);
        View view_onpush_button = hasViews.findViewById(R.id.onpush_btn);
        if (view_submit_button != null) {
            view_submit_button.setOnClickListener(new bod(this));
        }
        if (view_onpush_button != null) {
            view_onpush_button.setOnClickListener(new boe(this));
        }
        // Called last, after mTitleView and any listeners are set.
        initViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves the field at its current value, and a null Bundle skips
            // injection entirely.
            if (args.containsKey(M_HOUSE_ID_ARG)) {
                mHouseId = args.getInt(M_HOUSE_ID_ARG);
            }
            if (args.containsKey(M_HOUSE_DETAIL_TYPE_ARG)) {
                mHouseDetailType = args.getInt(M_HOUSE_DETAIL_TYPE_ARG);
            }
        }
    }
}
