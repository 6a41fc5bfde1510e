/*
 * Wires SecondHouseListFragment to its arguments, views and one click handler. onCreate injects up
 * to six arguments before the base onCreate runs. onCreateView stores the root view, or inflates a
 * fixed layout if the base class returns none. onViewCreated triggers onViewChanged, which binds
 * eight views, attaches a listener to one of them and then calls initView. onDestroyView releases
 * the root and the eight bound views, so they are non-null only while the view exists.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.SecondHouseNoTopClickListener;

public final class SecondHouseListFragment_ extends SecondHouseListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Key names shared with the builder. The isMineFilter key holds a boolean and every other key
     * holds an int.
     */
    public static final String M_ACTION_TYPE_ARG = "mActionType";
    public static final String IS_MINE_FILTER_ARG = "isMineFilter";
    public static final String SOURCE_STATUS_ARG = "sourceStatus";
    public static final String RELEATION_TYPE_ARG = "releationType";
    public static final String TOP_HOUSE_ARG = "topHouse";
    public static final String ONLY_SECOND_PAGE_ARG = "onlySecondPage";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SecondHouseListFragment_()
    {
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // Makes onViewChangedNotifier_ the current notifier while init_ and super.onCreate run,
        // then restores the previous one so other components register elsewhere.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate, so all six fields hold their supplied
        // values when the base onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View findViewById(int id)
    {
        View view;
        // Before onCreateView or after onDestroyView there is no root view, and lookups return
        // null.
        if (contentView_ == null)
        {
            view = null;
        } else
        {
            view = contentView_.findViewById(id);
        }
        return view;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        // The base class may return its own view; only otherwise is the fixed layout inflated,
        // without attaching it to the container.
        if (contentView_ == null)
        {
            contentView_ = layoutinflater.inflate(2131427540, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the root and all eight bound fields, including the count text view and its
        // container, so no destroyed view stays referenced.
        contentView_ = null;
        mRecyclerView = null;
        mTipsTextView = null;
        mTitleView = null;
        mListSortActionButton = null;
        topLayout = null;
        titleView = null;
        numNoTopTextView = null;
        llNumNoTop = null;
    }

    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Follows super.onViewCreated so onViewChanged resolves ids against the root stored in
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SecondHouseListFragment_$FragmentBuilder_ builder()
    {
        return new SecondHouseListFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasviews)
    {
        mRecyclerView = (BottomRefreshRecyclerView)hasviews.findViewById(2131297990);
        mTipsTextView = (TextView)hasviews.findViewById(2131297904);
        mTitleView = (LFTitleView)hasviews.findViewById(2131298347);
        mListSortActionButton = (ListSortActionButton)hasviews.findViewById(2131297462);
        // These four views are specific to this fragment; any id not in the inflated layout leaves
        // its field null.
        topLayout = (LinearLayout)hasviews.findViewById(2131298372);
        titleView = (LFTitleView)hasviews.findViewById(2131298340);
        numNoTopTextView = (TextView)hasviews.findViewById(2131298431);
        llNumNoTop = (LinearLayout)hasviews.findViewById(2131297471);
        // The listener is set only if the container exists, and it is constructed with this
        // fragment.
        if (llNumNoTop != null)
        {
            llNumNoTop.setOnClickListener(new SecondHouseNoTopClickListener(this));
        }
        // initView runs after every field is bound and the listener is attached.
        initView();
    }

    private void injectFragmentArguments_()
    {
        Bundle args = getArguments();
        // Each of the six keys is checked on its own, so the builder may set any subset.
        // isMineFilter is read with getBoolean to match putBoolean in the builder.
        if (args != null) {
			if (args.containsKey(M_ACTION_TYPE_ARG))
				mActionType = args.getInt(M_ACTION_TYPE_ARG);
			if (args.containsKey(IS_MINE_FILTER_ARG))
				isMineFilter = args.getBoolean(IS_MINE_FILTER_ARG);
			if (args.containsKey(SOURCE_STATUS_ARG))
				sourceStatus = args.getInt(SOURCE_STATUS_ARG);
			if (args.containsKey(RELEATION_TYPE_ARG))
				releationType = args.getInt(RELEATION_TYPE_ARG);
			if (args.containsKey(TOP_HOUSE_ARG))
				topHouse = args.getInt(TOP_HOUSE_ARG);
			if (args.containsKey(ONLY_SECOND_PAGE_ARG))
				onlySecondPage = args.getInt(ONLY_SECOND_PAGE_ARG);
		}
    }


}
