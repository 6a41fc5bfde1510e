/*
 * Connects QuanMineHouseListFragment to its arguments, layout and click handling. onCreate injects
 * chatType from the arguments ahead of the base onCreate. onCreateView stores the root view,
 * falling back to a fixed layout. onViewCreated triggers onViewChanged, which binds four views,
 * attaches a click listener to one more view and then calls initView. onDestroyView releases the
 * root and the bound fields so no view outlives its lifecycle.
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

import unnamed.QuanMineHouseClickListener;

public final class QuanMineHouseListFragment_ extends QuanMineHouseListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The key the builder writes and injectFragmentArguments_ reads; a mismatch would leave
     * chatType at its default.
     */
    public static final String CHAT_TYPE_ARG = "chatType";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public QuanMineHouseListFragment_()
    {
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // Keeps the previous notifier and restores it afterwards, so the registration in init_
        // lands only on this fragment's onViewChangedNotifier_.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs ahead of super.onCreate so chatType is injected before the base class's onCreate
        // code executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View findViewById(int id)
    {
        View view;
        // Returns null while no root view is held, that is before onCreateView or after
        // onDestroyView.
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
        // The base class gets the first chance to supply the view; the fixed layout is inflated
        // only if it returns null, and it is not attached to the container.
        if (contentView_ == null)
        {
            contentView_ = layoutinflater.inflate(2131427599, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        // The view listed in onViewChanged that gets only a listener is not kept in a field, so
        // only the root and four bound fields need clearing.
        contentView_ = null;
        mRecyclerView = null;
        mTipsTextView = null;
        mTitleView = null;
        mListSortActionButton = null;
    }

    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Fires once the root view is stored, which makes the findViewById calls in onViewChanged
        // resolve against the new hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static QuanMineHouseListFragment_$FragmentBuilder_ builder()
    {
        return new QuanMineHouseListFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasviews)
    {
        mRecyclerView = (BottomRefreshRecyclerView)hasviews.findViewById(2131297990);
        mTipsTextView = (TextView)hasviews.findViewById(2131297904);
        mTitleView = (LFTitleView)hasviews.findViewById(2131298347);
        mListSortActionButton = (ListSortActionButton)hasviews.findViewById(2131297462);
        // This view only receives a click listener and is not stored. If the layout lacks it, no
        // listener is set and the fragment carries on.
        View view = hasviews.findViewById(2131298442);
        if (view != null)
        {
            // The listener is constructed with this fragment, tying the click to this instance.
            view.setOnClickListener(new QuanMineHouseClickListener(this));
        }
        // Runs after all fields are bound and the listener is attached.
        initView();
    }

    private void injectFragmentArguments_()
    {
        Bundle args = getArguments();
        // chatType is assigned only when arguments exist and contain the key, so a fragment built
        // without chatType keeps its default value.
        if (args != null && args.containsKey(CHAT_TYPE_ARG))
        	chatType = args.getInt(CHAT_TYPE_ARG);
    }


}
