/*
 * Extends CommunicationListFragment to bind its list and filter header views and to wire three
 * header containers to click listeners. onCreate registers this fragment on its own notifier, and
 * onViewCreated fires it. onViewChanged binds the views, attaches the listeners and then calls
 * initData; onDestroyView clears the stored view references.
 */
package com.meltelix.agent.business.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.DistrictClickListener;
import unnamed.TypeClickListener;
import unnamed.OtherClickListener;

public final class CommunicationListFragment_
    extends CommunicationListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is installed only while init_ and super.onCreate run; then the
        // previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null when no view exists, before onCreateView or after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's view is used when present; otherwise the layout with the numeric id is
        // inflated.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427492, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mInformationListView = null;
        districtView = null;
        districtFlag = null;
        typeView = null;
        typeFlag = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CommunicationListFragment_$FragmentBuilder_ builder() {
        return new CommunicationListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The list is found by a numeric id, while the other views use named R.id constants.
        mInformationListView = ((BottomRefreshRecyclerView) hasViews.findViewById(2131296684));
        districtView = ((TextView) hasViews.findViewById(R.id.district_view));
        districtFlag = ((ImageView) hasViews.findViewById(R.id.district_flag));
        typeView = ((TextView) hasViews.findViewById(R.id.type_view));
        typeFlag = ((ImageView) hasViews.findViewById(R.id.type_flag));
        // The three containers are held only in locals, used just to attach listeners, and so need
        // no clearing in onDestroyView.
        View view_district_container = hasViews.findViewById(R.id.district_container);
        View view_type_container = hasViews.findViewById(R.id.type_container);
        View view_other_container = hasViews.findViewById(R.id.other_container);
        // A container missing from the layout gets no listener rather than causing a
        // NullPointerException.
        if (view_district_container!= null) {
            view_district_container.setOnClickListener(new DistrictClickListener(this));
        }
        if (view_type_container!= null) {
            view_type_container.setOnClickListener(new TypeClickListener(this));
        }
        if (view_other_container!= null) {
            view_other_container.setOnClickListener(new OtherClickListener(this));
        }
        // Called after all binding and listener setup, so initData sees the bound fields.
        initData();
    }

}
