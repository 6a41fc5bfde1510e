/*
 * Adds argument injection, a fallback layout and view binding to EstateHouseListFragment. During
 * onCreate, the fragment's notifier is made current, the fragment registers as its listener and
 * bundle values are copied into fields before super.onCreate; the previous notifier is then
 * restored. onCreateView keeps either the base view or a default layout in contentView_, which
 * findViewById searches. After onViewCreated, the notifier triggers onViewChanged, which binds
 * four widgets and calls initView. onDestroyView clears them again.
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

public final class EstateHouseListFragment_ extends EstateHouseListFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Bundle keys that must match the strings used by EstateHouseListFragment_$FragmentBuilder_.
     */
    public static final String SUB_ESTATE_ID_ARG = "subEstateId";
    public static final String HOUSE_TYPE_ARG = "houseType";
    public static final String M_GROUP_ID_ARG = "mGroupId";
    public static final String IS_TOP_HOUSE_ARG = "isTopHouse";
    public static final String SUB_ESTATE_NAME_ARG = "subEstateName";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeping the old notifier lets it be restored after super.onCreate, even when this runs
        // while another component's notifier is current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null whenever there is no content view, which is the case before onCreateView
        // and after onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // This layout is used only when the base class returns no view. It is inflated without
            // attaching it to the container.
            contentView_ = inflater.inflate(R.layout.fragment_second_house_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the content view makes findViewById return null until the view is created
        // again.
        contentView_ = null;
        mRecyclerView = null;
        mTipsTextView = null;
        mTitleView = null;
        mListSortActionButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged through the listener that init_ registered, and only after the
        // base onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EstateHouseListFragment_$FragmentBuilder_ builder() {
        return new EstateHouseListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mRecyclerView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.list_view);
        mTipsTextView = (TextView) hasViews.findViewById(R.id.tips_view);
        mTitleView = (LFTitleView) hasViews.findViewById(R.id.title_view);
        mListSortActionButton = (ListSortActionButton) hasViews.findViewById(R.id.action_bt);
        // initView runs after all four fields are set. Any of them may be null if the layout lacks
        // its id.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Missing arguments leave every field at its default, and each key is read only if it is
        // present.
        if (args != null) {
            if (args.containsKey(SUB_ESTATE_NAME_ARG)) {
                subEstateName = args.getString(SUB_ESTATE_NAME_ARG);
            }
            if (args.containsKey(SUB_ESTATE_ID_ARG)) {
                subEstateId = args.getInt(SUB_ESTATE_ID_ARG);
            }
            if (args.containsKey(HOUSE_TYPE_ARG)) {
                houseType = args.getInt(HOUSE_TYPE_ARG);
            }
            if (args.containsKey(M_GROUP_ID_ARG)) {
                mGroupId = args.getInt(M_GROUP_ID_ARG);
            }
            if (args.containsKey(IS_TOP_HOUSE_ARG)) {
                isTopHouse = args.getInt(IS_TOP_HOUSE_ARG);
            }
        }
    }
}
