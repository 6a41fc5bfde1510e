/*
 * Connects AllJoinedGroupFragment to its arguments and to the all_joined_group_layout views.
 * onCreate registers this fragment on its own notifier and restores the model argument before the
 * base onCreate runs. After onViewCreated, the notifier calls onViewChanged to store the group
 * list and wire the back view's click listener. onDestroyView clears the list reference together
 * with the root view.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.AllJoinedGroupClickListener;

public final class AllJoinedGroupFragment_ extends AllJoinedGroupFragment implements HasViews, OnViewChangedListener {
    public static final String BASE_HOUSE_LIST_MODEL_ARG = "baseHouseListModel";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // init_ must run while this notifier is current so its registration is kept; the base
        // onCreate then already sees baseHouseListModel set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null until onCreateView sets contentView_, and null again after onDestroyView.
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.all_joined_group_layout, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        this.mGroupListView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AllJoinedGroupFragment_$FragmentBuilder_ builder() {
        return new AllJoinedGroupFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.mGroupListView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.groupListView);
        View backView = hasViews.findViewById(R.id.activity_back);
        if (backView != null) {
            // The listener receives this fragment; the view lookups before it need contentView_,
            // which onCreateView has already set.
            backView.setOnClickListener(new AllJoinedGroupClickListener(this));
        }
        // initData is left to the base onActivityCreated, which runs it once.
    }

    private void injectFragmentArguments_() {
        Bundle bundleArgs = getArguments();
        // When the key is absent the field keeps whatever the base class gave it; the cast throws
        // if a different Serializable type was stored under this key.
        if (bundleArgs != null && bundleArgs.containsKey(BASE_HOUSE_LIST_MODEL_ARG)) {
            this.baseHouseListModel = (BaseHouseListModel) bundleArgs.getSerializable(BASE_HOUSE_LIST_MODEL_ARG);
        }
    }
}
