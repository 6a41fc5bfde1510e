/*
 * Extends CommunicationFilterFragment to read selectPosition and filterList from its arguments,
 * bind its list and overlay layout, and attach their listeners. onCreate runs init_ with this
 * fragment's notifier installed, so listener registration and argument reads happen before
 * super.onCreate. onViewCreated fires onViewChanged, which binds the views, attaches the listeners
 * and then calls initSelect1Data.
 */
package com.meltelix.agent.business.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meltelix.agent.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CloseClickListener;
import unnamed.AlphaLayoutClickListener;
import unnamed.ItemClickListener;

public final class CommunicationFilterFragment_
    extends CommunicationFilterFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The fragment argument for {@code selectPosition}.
     */
    public final static String SELECT_POSITION_ARG = "selectPosition";
    /**
     * The fragment argument for {@code filterList}.
     */
    public final static String FILTER_LIST_ARG = "filterList";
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
        // Null outside the span from onCreateView to onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating the layout with the numeric id only when the superclass supplies
        // no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427491, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clears the two fields bound in onViewChanged so the destroyed view is not held.
        mListView = null;
        mAlphaLayout = null;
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

    public static CommunicationFilterFragment_$FragmentBuilder_ builder() {
        return new CommunicationFilterFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = ((ListView) hasViews.findViewById(R.id.filter_listView));
        mAlphaLayout = ((LinearLayout) hasViews.findViewById(R.id.filter_alphaLayout));
        // The title layout is looked up only to receive the close listener and is not stored.
        View view_close = hasViews.findViewById(R.id.filter_tilte_layout);
        if (view_close!= null) {
            view_close.setOnClickListener(new CloseClickListener(this));
        }
        // Listeners attach only to views that were found, so missing ids are skipped.
        if (mAlphaLayout!= null) {
            mAlphaLayout.setOnClickListener(new AlphaLayoutClickListener(this));
        }
        if (mListView!= null) {
            mListView.setOnItemClickListener(new ItemClickListener(this));
        }
        // Runs after binding, so mListView and mAlphaLayout are already set when it is called, or
        // null if their ids were absent.
        initSelect1Data();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(SELECT_POSITION_ARG)) {
                selectPosition = args_.getInt(SELECT_POSITION_ARG);
            }
            if (args_.containsKey(FILTER_LIST_ARG)) {
                // The cast expects an ArrayList under this key, which is what the builder's
                // filterList setter writes.
                filterList = ((ArrayList<CommunicationFilterEntity> ) args_.getSerializable(FILTER_LIST_ARG));
            }
        }
    }

}
