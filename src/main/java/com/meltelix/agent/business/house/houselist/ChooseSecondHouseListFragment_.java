/*
 * Extends ChooseSecondHouseListFragment with argument injection, a fallback layout and view
 * binding. In onCreate, this fragment's notifier is made current while init_ registers the
 * fragment and copies bundle values into fields, so they are set before super.onCreate runs.
 * onCreateView keeps either the base view or a default layout in contentView_, and findViewById
 * searches it. After onViewCreated, the notifier calls onViewChanged, which looks up the widgets,
 * wires click handlers to base methods and then calls initView. onDestroyView clears those
 * references again.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public final class ChooseSecondHouseListFragment_ extends
        ChooseSecondHouseListFragment implements HasViews, OnViewChangedListener {

    /**
     * These are the bundle keys shared with the builder. Each one must equal the string its setter
     * writes under.
     */
    public static final String PERSONAL_SHOP_FROM_ARG = "personalShopFrom";
    public static final String CHAT_FROM_ARG = "chatFrom";
    public static final String IS_TOP_HOUSE_ARG = "isTopHouse";
    public static final String M_GROUP_ID_ARG = "mGroupId";
    public static final String ONLY_SECOND_PAGE_ARG = "onlySecondPage";
    public static final String TOP_HOUSE_ARG = "topHouse";
    public static final String RELEATION_TYPE_ARG = "releationType";
    public static final String SOURCE_STATUS_ARG = "sourceStatus";
    public static final String IS_MINE_FILTER_ARG = "isMineFilter";
    public static final String M_ACTION_TYPE_ARG = "mActionType";
    /**
     * A per-instance notifier that holds this fragment as its listener once init_ registers it
     * during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back after
        // super.onCreate. The registration in init_ goes to whichever notifier is current at that
        // moment, so it must be this fragment's own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The fields taken from arguments are already filled at this point, so the base onCreate
        // can read them.
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so that later registrations elsewhere do not land on this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Only the stored content view is searched. Before onCreateView or after onDestroyView
        // this returns null, which is why onViewChanged checks each listener target for null.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A null from the base class means it supplies no view of its own, so the default layout
        // is inflated without attaching it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_choosesecond_house_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references after the view is destroyed keeps the fragment from holding
        // the old widgets. They are bound again on the next onViewChanged.
        contentView_ = null;
        mRecyclerView = null;
        mTipsTextView = null;
        mTitleView = null;
        mListSortActionButton = null;
        topLayout = null;
        titleView = null;
        numNoTopTextView = null;
        llNumNoTop = null;
        mSubmitBtn = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, so view binding, and the initView call that ends it,
        // happen only once the base class has finished its own setup.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChooseSecondHouseListFragment_$FragmentBuilder_ builder() {
        return new ChooseSecondHouseListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the layout lacks that id. Each cast assumes the view has the
        // stated type; a view of another type throws ClassCastException.
        mRecyclerView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.list_view);
        mTipsTextView = (TextView) hasViews.findViewById(R.id.tips_view);
        mTitleView = (LFTitleView) hasViews.findViewById(R.id.title_view);
        mListSortActionButton = (ListSortActionButton) hasViews.findViewById(R.id.action_bt);
        topLayout = (LinearLayout) hasViews.findViewById(R.id.top_layout);
        titleView = (LFTitleView) hasViews.findViewById(R.id.all_titleview);
        numNoTopTextView = (TextView) hasViews.findViewById(R.id.num_no_top);
        llNumNoTop = (LinearLayout) hasViews.findViewById(R.id.ll_numnotop);
        mSubmitBtn = (TextView) hasViews.findViewById(R.id.tv_top_submit);
        View view_top = hasViews.findViewById(R.id.view_top);
        View view_hintText = hasViews.findViewById(R.id.view_num_no_top);
        // llNumNoTop, view_top and view_hintText all route to clickNoTop, so tapping any of the
        // three triggers the same action.
        if (llNumNoTop != null) {
            llNumNoTop.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChooseSecondHouseListFragment_.this.clickNoTop();
                }
            });
        }
        if (mSubmitBtn != null) {
            mSubmitBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChooseSecondHouseListFragment_.this.clickSubmit();
                }
            });
        }
        if (view_top != null) {
            view_top.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChooseSecondHouseListFragment_.this.clickNoTop();
                }
            });
        }
        if (view_hintText != null) {
            view_hintText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChooseSecondHouseListFragment_.this.clickNoTop();
                }
            });
        }
        // Called last so that initView sees every widget field assigned and every listener already
        // attached.
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // With no arguments at all, every field keeps its default value.
        if (args != null) {
            // The containsKey guard means an absent key leaves the field's existing value in place
            // instead of overwriting it with 0 or false.
            if (args.containsKey(M_ACTION_TYPE_ARG)) {
                mActionType = args.getInt(M_ACTION_TYPE_ARG);
            }
            if (args.containsKey(IS_MINE_FILTER_ARG)) {
                isMineFilter = args.getBoolean(IS_MINE_FILTER_ARG);
            }
            if (args.containsKey(SOURCE_STATUS_ARG)) {
                sourceStatus = args.getInt(SOURCE_STATUS_ARG);
            }
            if (args.containsKey(RELEATION_TYPE_ARG)) {
                releationType = args.getInt(RELEATION_TYPE_ARG);
            }
            if (args.containsKey(TOP_HOUSE_ARG)) {
                topHouse = args.getInt(TOP_HOUSE_ARG);
            }
            if (args.containsKey(ONLY_SECOND_PAGE_ARG)) {
                onlySecondPage = args.getInt(ONLY_SECOND_PAGE_ARG);
            }
            if (args.containsKey(M_GROUP_ID_ARG)) {
                mGroupId = args.getInt(M_GROUP_ID_ARG);
            }
            if (args.containsKey(IS_TOP_HOUSE_ARG)) {
                isTopHouse = args.getInt(IS_TOP_HOUSE_ARG);
            }
            if (args.containsKey(CHAT_FROM_ARG)) {
                chatFrom = args.getInt(CHAT_FROM_ARG);
            }
            if (args.containsKey(PERSONAL_SHOP_FROM_ARG)) {
                personalShopFrom = args.getInt(PERSONAL_SHOP_FROM_ARG);
            }
        }
    }
}
