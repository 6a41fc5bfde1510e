/*
 * Binds QuanHouseListFragment to its arguments and views across the fragment lifecycle. onCreate
 * injects the group id before the base onCreate runs. onCreateView keeps the root view, inflating
 * a fixed layout when the base class supplies none. onViewCreated then fires onViewChanged, which
 * looks up five views through findViewById and finally calls initView. The root view and every
 * bound view are held only between onCreateView and onDestroyView.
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

public final class QuanHouseListFragment_ extends QuanHouseListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The Bundle key shared with the builder: both sides must use this exact string, or the group
     * id never reaches the field.
     */
    public static final String M_GROUP_ID_ARG = "mGroupId";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public QuanHouseListFragment_()
    {
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier installs this fragment's own notifier as the current one and returns the
        // previous one. init_ therefore registers on onViewChangedNotifier_, and the previous
        // notifier is put back once super.onCreate returns.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so mGroupId already holds its argument value when the base
        // onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View findViewById(int i)
    {
        View view;
        // contentView_ is null before onCreateView and after onDestroyView, so a lookup at those
        // times returns null instead of throwing.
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
        // The fixed layout is inflated only when the base class returns no view. Passing false for
        // attachToRoot means the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        if (contentView_ == null)
        {
            contentView_ = layoutinflater.inflate(2131427537, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the root view and all bound views so the fragment instance, which can outlive its
        // view, does not keep the destroyed hierarchy alive.
        contentView_ = null;
        mRecyclerView = null;
        mTipsTextView = null;
        mTitleView = null;
        mListSortActionButton = null;
        mLFTitleView = null;
    }

    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Notifies only after super.onViewCreated and after contentView_ was set in onCreateView,
        // so every lookup in onViewChanged finds the inflated views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static QuanHouseListFragment_$FragmentBuilder_ builder()
    {
        return new QuanHouseListFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasviews)
    {
        // hasviews is this fragment, so each lookup goes through the findViewById above; an id
        // missing from the layout leaves its field null.
        mRecyclerView = (BottomRefreshRecyclerView)hasviews.findViewById(2131297990);
        mTipsTextView = (TextView)hasviews.findViewById(2131297904);
        mTitleView = (LFTitleView)hasviews.findViewById(2131298347);
        mListSortActionButton = (ListSortActionButton)hasviews.findViewById(2131297462);
        mLFTitleView = (LFTitleView)hasviews.findViewById(2131298340);
        // Called last so initView runs with all five view fields already assigned.
        initView();
    }

    private void injectFragmentArguments_()
    {
        Bundle args = getArguments();
        // Without arguments or without the key, mGroupId keeps its default. For example,
        // builder().mGroupId(7).build() leads to mGroupId being 7 here.
        if (args != null && args.containsKey(M_GROUP_ID_ARG))
        	mGroupId = args.getInt(M_GROUP_ID_ARG);
    }


}
