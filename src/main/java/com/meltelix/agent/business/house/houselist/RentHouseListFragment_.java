/*
 * Attaches arguments and views to RentHouseListFragment. onCreate injects mActionType before the
 * base onCreate. onCreateView keeps the root view, inflating a fixed layout when the base class
 * returns none. onViewCreated fires onViewChanged, which binds six views, including a top layout
 * and a second title view, and then calls initView. onDestroyView clears them again, so the fields
 * are non-null only while the view exists.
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

public final class RentHouseListFragment_ extends RentHouseListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The Bundle key for the action type, shared with the builder so both use the same string.
     */
    public static final String M_ACTION_TYPE_ARG = "mActionType";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RentHouseListFragment_()
    {
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // This fragment's notifier is current only during init_ and super.onCreate; the previous
        // one is reinstated right after.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Argument injection precedes super.onCreate so mActionType is in place for the base
        // onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View findViewById(int i)
    {
        View view;
        // No root view means no lookup: the method returns null rather than calling into a
        // destroyed or absent hierarchy.
        if (contentView_ == null)
        {
            view = null;
        } else
        {
            view = contentView_.findViewById(i);
        }
        return view;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Falls back to the fixed layout only when the base class returns no view; the inflated
        // view is not attached to the container.
        if (contentView_ == null)
        {
            contentView_ = layoutinflater.inflate(2131427540, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        // The root and the six bound views are released, so the fragment holds no view references
        // once its view is destroyed.
        contentView_ = null;
        mRecyclerView = null;
        mTipsTextView = null;
        mTitleView = null;
        mListSortActionButton = null;
        topLayout = null;
        titleView = null;
    }

    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Notification follows super.onViewCreated and uses the contentView_ stored in
        // onCreateView, so every id below resolves in the current hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RentHouseListFragment_$FragmentBuilder_ builder()
    {
        return new RentHouseListFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasviews)
    {
        mRecyclerView = (BottomRefreshRecyclerView)hasviews.findViewById(2131297990);
        mTipsTextView = (TextView)hasviews.findViewById(2131297904);
        mTitleView = (LFTitleView)hasviews.findViewById(2131298347);
        mListSortActionButton = (ListSortActionButton)hasviews.findViewById(2131297462);
        // The top layout and title view are specific to this fragment; any id absent from the
        // layout leaves its field null.
        topLayout = (LinearLayout)hasviews.findViewById(2131298372);
        titleView = (LFTitleView)hasviews.findViewById(2131298340);
        // initView runs only after all six fields have been assigned.
        initView();
    }

    private void injectFragmentArguments_()
    {
        Bundle args = getArguments();
        // A missing Bundle or missing key leaves mActionType untouched, e.g. a fragment built with
        // no setter calls keeps its default.
        if (args != null && args.containsKey(M_ACTION_TYPE_ARG))
        	mActionType = args.getInt(M_ACTION_TYPE_ARG);
    }


}
