/*
 * Binds MineRentHouseListFragment's list, tips text, sort button, top layout and two title views
 * from fragment_house_newhouse_list, and injects four arguments. onCreate registers the fragment
 * with its own notifier and injects the arguments before super.onCreate. onViewCreated fires the
 * notifier, which runs onViewChanged to look up the views and call initView, and onDestroyView
 * clears them.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineRentHouseListFragment_
        extends MineRentHouseListFragment
        implements HasViews, OnViewChangedListener {

    /**
     * These keys must match the builder's setters; a key absent from the Bundle leaves the
     * matching field at its prior value.
     */
    public static final String RELEATION_TYPE_ARG = "releationType";
    public static final String M_ACTION_TYPE_ARG = "mActionType";
    public static final String SOURCE_STATUS_ARG = "sourceStatus";
    public static final String IS_MINE_FILTER_ARG = "isMineFilter";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers makes the registration in init_ land on this fragment's own notifier;
        // the old notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Uses fragment_house_newhouse_list, the same layout NewHouseListFragment_ inflates;
            // it is inflated only when the superclass returns no view.
            contentView_ = inflater.inflate(R.layout.fragment_house_newhouse_list, container, false);
        }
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
        // Cleared along with the other views, so no reference outlives the view hierarchy.
        topLayout = null;
        titleView = null;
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

    public static MineRentHouseListFragment_$FragmentBuilder_ builder() {
        return new MineRentHouseListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mRecyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.list));
        mTipsTextView = ((TextView) hasViews.findViewById(R.id.tipsTextView));
        // mTitleView and titleView are separate LFTitleView fields bound to different ids,
        // mine_title_view and titleView; either one is null if its id is absent from the layout.
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.mine_title_view));
        mListSortActionButton = ((ListSortActionButton) hasViews.findViewById(R.id.listSortAcB));
        topLayout = ((LinearLayout) hasViews.findViewById(R.id.mine_houses_glVP_houses));
        titleView = ((LFTitleView) hasViews.findViewById(R.id.titleView));
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(M_ACTION_TYPE_ARG)) {
                mActionType = args.getInt(M_ACTION_TYPE_ARG);
            }
            // The boolean is read behind containsKey as well, so a missing key leaves isMineFilter
            // unchanged rather than forcing it to false.
            if (args.containsKey(IS_MINE_FILTER_ARG)) {
                isMineFilter = args.getBoolean(IS_MINE_FILTER_ARG);
            }
            if (args.containsKey(SOURCE_STATUS_ARG)) {
                sourceStatus = args.getInt(SOURCE_STATUS_ARG);
            }
            if (args.containsKey(RELEATION_TYPE_ARG)) {
                releationType = args.getInt(RELEATION_TYPE_ARG);
            }
        }
    }
}
