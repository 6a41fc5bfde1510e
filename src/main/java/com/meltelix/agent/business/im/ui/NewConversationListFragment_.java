/*
 * Wraps the conversation list fragment with view binding and moves four of its methods onto the UI
 * thread. onCreate registers the fragment with its own notifier. After onViewCreated,
 * onViewChanged binds the warning text and the list, wires clicks on the warning and the
 * connection view, then calls init. initConversation, refreshConnectUi, onGroupChange and go2Chat
 * do not run the parent code in place; each schedules it on the UI thread and returns.
 * viewDestroyed_ records whether the view currently exists.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.widget.EaseConversationList;
import com.meltelix.agent.common.eventbus.ImEvent;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewConversationListFragment_
    extends NewConversationListFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    /**
     * volatile, so a write made in a lifecycle method is visible to reads on other threads. It is
     * false from onCreateView until onDestroyView sets it true.
     */
    public volatile boolean viewDestroyed_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427498, container, false);
        }
        // Reset here so that a view created again after onDestroyView is marked live.
        viewDestroyed_ = false;
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mChatWarning = null;
        mListView = null;
        // Set last, after the fields have already been cleared.
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static NewConversationListFragment_$FragmentBuilder_ builder() {
        return new NewConversationListFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mChatWarning = (TextView) hasViews.findViewById(R.id.chat_warning);
        mListView = (EaseConversationList) hasViews.findViewById(R.id.list);
        View im_connect_view = hasViews.findViewById(R.id.im_connect_view);
        if (mChatWarning!= null) {
            mChatWarning.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The qualified this calls the fragment's method rather than one on the
                    // anonymous listener.
                    NewConversationListFragment_.this.showChatWarningDialog();
                }

            }
            );
        }
        if (im_connect_view!= null) {
            im_connect_view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    NewConversationListFragment_.this.restart();
                }

            }
            );
        }
        // init runs only after both fields and both listeners are set.
        init();
    }

    @Override
    public void initConversation() {
        // The parent method runs later on the UI thread with a delay of 0, so this call returns
        // before initConversation has done its work, whatever thread it is called from.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                NewConversationListFragment_.super.initConversation();
            }

        }
        , 0L);
    }

    @Override
    public void refreshConnectUi(final ImEvent.ImConnectEvent connectEvent) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                NewConversationListFragment_.super.refreshConnectUi(connectEvent);
            }

        }
        , 0L);
    }

    @Override
    public void onGroupChange(final ImEvent.GroupChangeEvent event) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                NewConversationListFragment_.super.onGroupChange(event);
            }

        }
        , 0L);
    }

    @Override
    public void go2Chat(final EMConversation conversation) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                NewConversationListFragment_.super.go2Chat(conversation);
            }

        }
        , 0L);
    }

}
