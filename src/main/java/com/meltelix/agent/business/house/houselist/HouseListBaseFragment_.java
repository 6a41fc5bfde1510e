/*
 * Adds view binding to HouseListBaseFragment, with no argument handling. onCreate makes the
 * fragment's notifier current while init_ registers the fragment, and restores the previous
 * notifier after super.onCreate. After onViewCreated, the notifier calls onViewChanged, which
 * binds the list, tips text, title and sort button and then calls initView. onDestroyView clears
 * those fields again.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HouseListBaseFragment_ extends HouseListBaseFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null while there is no content view, which is before onCreateView and after
        // onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // No fallback layout is inflated here. If the base class returns null, contentView_ stays
        // null and findViewById returns null for every id.
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mRecyclerView = null;
        mTipsTextView = null;
        mTitleView = null;
        mListSortActionButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only after the base onViewCreated has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HouseListBaseFragment_$FragmentBuilder_ builder() {
        return new HouseListBaseFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mRecyclerView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.list_view);
        mTipsTextView = (TextView) hasViews.findViewById(R.id.tips_view);
        mTitleView = (LFTitleView) hasViews.findViewById(R.id.title_view);
        mListSortActionButton = (ListSortActionButton) hasViews.findViewById(R.id.action_bt);
        // initView runs only after the four fields are assigned. Any of them may be null if the
        // base layout lacks its id.
        initView();
    }
}
