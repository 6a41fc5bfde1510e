/*
 * Extends MainFragment to bind its views and to run several of its methods on the main thread.
 * onCreate installs this fragment's own OnViewChangedNotifier while init_ registers the fragment,
 * then restores the previous notifier. onViewCreated later fires that notifier, which calls
 * onViewChanged to look up mainLayout and mTabHost and then call initViews. onDestroyView drops
 * those references and sets viewDestroyed_.
 */
package com.meltelix.agent.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.business.db.dbmodel.DispatchGuest;
import com.meltelix.agent.business.im.model.PlatformMsgModel;
import com.meltelix.agent.widget.FragmentTabHost;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainFragment_
    extends MainFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * Declared volatile, so a write on the main thread in onCreateView or onDestroyView is visible
     * to reads from other threads.
     */
    public volatile boolean viewDestroyed_ = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped only around init_ and super.onCreate, so registration
        // goes to this fragment's notifier and the previous notifier is back in place afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups in those windows
        // find nothing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; the layout with the numeric id is inflated only
        // when the superclass returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427559, container, false);
        }
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mainLayout = null;
        mTabHost = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated returns, so the views are bound and initViews runs only
        // once mainLayout and mTabHost have been looked up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainFragment_$FragmentBuilder_ builder() {
        return new MainFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mainLayout = ((RelativeLayout) hasViews.findViewById(R.id.mainLayout));
        mTabHost = ((FragmentTabHost) hasViews.findViewById(2131298267));
        initViews();
    }

    @Override
    public void showDispathGuest(final DispatchGuest guest) {
        // Hands the call to UiThreadExecutor with zero delay, so the superclass method runs on the
        // main thread even when called from another thread. The four methods below follow the same
        // pattern.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MainFragment_.super.showDispathGuest(guest);
            }
        }
        , 0L);
    }

    @Override
    public void dismissInformationRedPoint() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MainFragment_.super.dismissInformationRedPoint();
            }
        }
        , 0L);
    }

    @Override
    public void dismissPassengerRedPoint(final int count) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MainFragment_.super.dismissPassengerRedPoint(count);
            }
        }
        , 0L);
    }

    @Override
    public void showDingWindow(final PlatformMsgModel model, final EMMessage message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MainFragment_.super.showDingWindow(model, message);
            }
        }
        , 0L);
    }

    @Override
    public void showJumpFragment(final EMMessage jumpTextMessage) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MainFragment_.super.showJumpFragment(jumpTextMessage);
            }
        }
        , 0L);
    }

}
