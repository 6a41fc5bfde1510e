/*
 * Prepares RentHouseSelectFragment with its arguments, views and click handling. onCreate injects
 * up to four int arguments before the base onCreate. onCreateView keeps the root view, falling
 * back to a fixed layout. onViewCreated fires onViewChanged, which binds six views, attaches click
 * listeners to three views and calls initView last. onDestroyView clears the stored root and the
 * six bound fields, since none of them are valid once the view is gone.
 */
package com.meltelix.agent.business.house.houselist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.RentHouseSelectFirstClickListener;
import unnamed.RentHouseSelectSubmitClickListener;
import unnamed.RentHouseSelectThirdClickListener;

public final class RentHouseSelectFragment_ extends RentHouseSelectFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys shared with the builder. Each must match the string the builder writes, or that value
     * never reaches its field.
     */
    public static final String M_ACTION_TYPE_ARG = "mActionType";
	public static final String IS_TOP_HOUSE_ARG = "isTopHouse";
	public static final String SOURCE_STATUS_ARG = "sourceStatus";
	public static final String M_GROUP_ID_ARG = "mGroupId";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RentHouseSelectFragment_()
    {
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // Makes onViewChangedNotifier_ current for init_ and super.onCreate, then restores
        // whichever notifier was current before.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injects all four arguments before super.onCreate so their fields hold the supplied
        // values during the base onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View findViewById(int id)
    {
        View view;
        // contentView_ is null outside the span between onCreateView and onDestroyView, and
        // lookups then return null.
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
        // The base class's view takes precedence; the fixed layout is inflated, unattached, only
        // when the base returns null.
        if (contentView_ == null)
        {
            contentView_ = layoutinflater.inflate(2131427538, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        contentView_ = null;
        mRecyclerView = null;
        mTipsTextView = null;
        mTitleView = null;
        mListSortActionButton = null;
        // The two views that get only a listener are not fields, so only the root and the six
        // bound views are cleared.
        titleTv = null;
        mSubmitBtn = null;
    }

    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the bindings and listeners in onViewChanged target the
        // hierarchy held in contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RentHouseSelectFragment_$FragmentBuilder_ builder()
    {
        return new RentHouseSelectFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasviews)
    {
        mRecyclerView = (BottomRefreshRecyclerView)hasviews.findViewById(2131297990);
        mTipsTextView = (TextView)hasviews.findViewById(2131297904);
        mTitleView = (LFTitleView)hasviews.findViewById(2131298347);
        mListSortActionButton = (ListSortActionButton)hasviews.findViewById(2131297462);
        // titleTv and mSubmitBtn are specific to this fragment; if an id is not in the layout, its
        // field stays null.
        titleTv = (TextView)hasviews.findViewById(2131298358);
        mSubmitBtn = (TextView)hasviews.findViewById(2131298228);
        // These two views are looked up only to receive click listeners and are not stored.
        View view = hasviews.findViewById(2131297300);
        View secondView = hasviews.findViewById(2131297307);
        // Each listener is attached only when its view exists, and each is constructed with this
        // fragment. A layout missing one of these views simply gets no listener for it.
        if (view != null)
        {
            view.setOnClickListener(new RentHouseSelectFirstClickListener(this));
        }
        if(mSubmitBtn!=null){
            mSubmitBtn.setOnClickListener(new RentHouseSelectSubmitClickListener(this));
        }
        if(secondView!=null){
            secondView.setOnClickListener(new RentHouseSelectThirdClickListener(this));
        }
        // Called after all bindings and listeners are in place.
        initView();
    }

    private void injectFragmentArguments_()
    {
        Bundle args = getArguments();
        // Each key is checked separately, so any subset of arguments can be supplied. With no
        // Bundle at all, all four fields keep their defaults.
        if (args != null) {
			if (args.containsKey(SOURCE_STATUS_ARG))
				sourceStatus = args.getInt(SOURCE_STATUS_ARG);
			if (args.containsKey(M_GROUP_ID_ARG))
				mGroupId = args.getInt(M_GROUP_ID_ARG);
			if (args.containsKey(IS_TOP_HOUSE_ARG))
				isTopHouse = args.getInt(IS_TOP_HOUSE_ARG);
			if (args.containsKey(M_ACTION_TYPE_ARG))
				mActionType = args.getInt(M_ACTION_TYPE_ARG);
		}
    }


}
