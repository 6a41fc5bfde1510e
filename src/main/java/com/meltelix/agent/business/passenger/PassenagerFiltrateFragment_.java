/*
 * Extends PassenagerFiltrateFragment so that it inflates fragment_filtrate when the parent returns
 * no view, binds the list and alphabet views, attaches click listeners and then calls
 * initSelect1Data. During onCreate this instance's notifier is installed, so the registration in
 * init_ attaches onViewChanged to it. onViewCreated then fires that notifier, and onViewChanged
 * reads views through findViewById over contentView_. initListView is moved onto the main thread
 * with InitListViewTask, and runSuperInitListView gives that task access to the parent's version.
 * viewDestroyed_ records whether a view hierarchy currently exists.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meltelix.agent.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.FiltrateAlphaClickListener;
import unnamed.FiltrateViewClickListener;
import unnamed.InitListViewTask;

public final class PassenagerFiltrateFragment_ extends PassenagerFiltrateFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    /**
     * Volatile so that work running on another thread sees the latest value; it is true from
     * onDestroyView until the next onCreateView.
     */
    public volatile boolean viewDestroyed_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    // Lets the UI-thread task run the superclass implementation of initListView.
    public static void runSuperInitListView(PassenagerFiltrateFragment_ fragment_) {
        fragment_.super$initListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this notifier first means registerOnViewChangedListener in init_ lands on it.
        // The previous notifier is put back after super.onCreate so that later registrations
        // elsewhere are not captured here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, which is why every lookup in
        // onViewChanged is null-checked.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's onCreateView gets the first chance; only a null result falls back to
        // inflating the layout without attaching it to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_filtrate, container, false);
        }
        // Reset on each new view so that a fragment whose view is recreated after onDestroyView
        // counts as live again.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view references keeps the destroyed hierarchy from being held between
        // onDestroyView and the next onCreateView.
        contentView_ = null;
        mListView = null;
        mAlphaLayout = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired only after super.onViewCreated, when contentView_ is already set, so the lookups
        // in onViewChanged can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassenagerFiltrateFragment_$FragmentBuilder_ builder() {
        return new PassenagerFiltrateFragment_$FragmentBuilder_();
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = (ListView) hasViews.findViewById(R.id.passenager_filtrate_listview);
        mAlphaLayout = (LinearLayout) hasViews.findViewById(R.id.alpha_view_layout);
        View view_left_dismiss = hasViews.findViewById(R.id.view_left_dismiss);
        if (view_left_dismiss != null) {
            view_left_dismiss.setOnClickListener(new FiltrateViewClickListener(this));
        }
        if (mAlphaLayout != null) {
            mAlphaLayout.setOnClickListener(new FiltrateAlphaClickListener(this));
        }
        // Called last, after the fields and listeners are set; mListView or mAlphaLayout may still
        // be null if the layout lacks that id.
        initSelect1Data();
    }

    @Override
    void initListView() {
        // UiThreadExecutor queues the task on the main thread with an empty id and zero delay, so
        // even a main-thread caller returns before the list setup runs.
        UiThreadExecutor.runTask("", new InitListViewTask(this), 0L);
    }

    private void super$initListView() {
        super.initListView();
    }
}
