/*
 * Subclass of EaseChatFragment that wires its arguments, views and UI-thread calls. onCreate makes
 * this fragment's notifier current, registers with it and copies the eight arguments into the base
 * fields before the base onCreate runs. onCreateView takes the base view or inflates
 * ease_fragment_chat. onViewCreated then fires onViewChanged, which binds nine widgets, attaches
 * three click listeners and calls init. showAtMemberFragment, longClickAtMember and showWaring are
 * deferred to the UI thread, while the private super methods and their static callSuper wrappers
 * give a direct path to the base versions. onDestroyView drops every widget reference and raises
 * viewDestroyed_.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.widget.EaseChatInputMenu;
import com.meltelix.agent.business.im.widget.EaseChatMessageList;
import com.meltelix.agent.business.im.widget.EaseVoiceRecorderView;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.GroupInfoClickListener;
import unnamed.GroupHouseClickListener;
import unnamed.ViewClickListener;
import unnamed.ShowAtMemberTask;
import unnamed.LongClickAtMemberTask;
import unnamed.ShowWaringTask;

public final class EaseChatFragment_
        extends EaseChatFragment
        implements HasViews, OnViewChangedListener {

    public final static String AGENT_NAME_ARG = "agentName";
    public final static String CHAT_TYPE_ARG = "chatType";
    public final static String GROUP_ID_ARG = "groupId";
    public final static String HEAD_URL_ARG = "headUrl";
    public final static String IM_GROUP_ID_ARG = "imGroupId";
    public final static String LFEXT_TYPE_ARG = "lfextType";
    public final static String TO_CHAT_USERNAME_ARG = "toChatUsername";
    public final static String BASE_HOUSE_LIST_MODEL_ARG = "baseHouseListModel";
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * False while a view exists and true from onDestroyView until the next onCreateView; volatile
     * so a write on one thread is visible to reads on another.
     */
    public volatile boolean viewDestroyed_ = false;

    // Lets the UI-thread tasks reach the superclass implementations
    public static void callSuperShowAtMemberFragment(EaseChatFragment_ fragment_, boolean isAllMember) {
        // Static entry to the private superShowAtMemberFragment, which skips the UI-thread posting
        // done by the public override.
        fragment_.superShowAtMemberFragment(isAllMember);
    }

    public static void callSuperLongClickAtMember(EaseChatFragment_ fragment_, String agentImId) {
        fragment_.superLongClickAtMember(agentImId);
    }

    public static void callSuperShowWaring(EaseChatFragment_ fragment_) {
        fragment_.superShowWaring();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes onViewChangedNotifier_ the static current notifier just long enough for init_ to
        // register, then puts back whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Searches only under the fragment's root and returns null before onCreateView or after
        // onDestroyView, so the null checks in onViewChanged guard the listener setup.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the base class wins; the fixed layout is inflated unattached only
        // as a fallback.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.ease_fragment_chat, container, false);
        }
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Every field bound in onViewChanged is nulled so the old hierarchy is not held after the
        // view is gone; a new view binds them again.
        easeChatLayout = null;
        voiceRecorderView = null;
        messageList = null;
        inputMenu = null;
        groupInfoDotView = null;
        chatName = null;
        groupInfoLayout = null;
        groupHouseLayout = null;
        accountCloseTv = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Injected before super.onCreate, so the base onCreate already sees chatType, the names
        // and ids, lfextType and the house list model.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged, and with it init, runs here, after the base onViewCreated has returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EaseChatFragment_$FragmentBuilder_ builder() {
        return new EaseChatFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        easeChatLayout = ((RelativeLayout) hasViews.findViewById(R.id.rel_simple_device_chat_layout));
        voiceRecorderView = (EaseVoiceRecorderView) hasViews.findViewById(R.id.voice_recorder);
        messageList = (EaseChatMessageList) hasViews.findViewById(R.id.message_list);
        inputMenu = (EaseChatInputMenu) hasViews.findViewById(R.id.input_menu);
        groupInfoDotView = (TextView) hasViews.findViewById(R.id.tv_notice_number);
        chatName = (TextView) hasViews.findViewById(R.id.tv_agent_name);
        groupInfoLayout = (RelativeLayout) hasViews.findViewById(R.id.rel_agent_message_chat_group_info);
        groupHouseLayout = (RelativeLayout) hasViews.findViewById(R.id.rl_popoupwindow);
        // A field whose id is absent from the layout becomes null; only the three clickable views
        // are checked before use.
        accountCloseTv = (TextView) hasViews.findViewById(R.id.account_close_tv);

        View view_backVisible = hasViews.findViewById(R.id.rl_back_visible);

        if (groupInfoLayout != null) {
            groupInfoLayout.setOnClickListener(new GroupInfoClickListener(this));
        }
        if (groupHouseLayout != null) {
            groupHouseLayout.setOnClickListener(new GroupHouseClickListener(this));
        }
        if (view_backVisible != null) {
            view_backVisible.setOnClickListener(new ViewClickListener(this));
        }


        // init runs only after all nine fields and the three listeners are in place.
        init();
    }

    private void injectFragmentArguments_() {
        // Each key is applied only if present, and a null Bundle skips all of them. For example, a
        // builder that set only chatType(1) and toChatUsername leaves groupId, lfextType and the
        // rest at the base fields' current values.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(CHAT_TYPE_ARG)) {
                chatType = (args.getInt(CHAT_TYPE_ARG));
            }
            if (args.containsKey(TO_CHAT_USERNAME_ARG)) {
                toChatUsername = (args.getString(TO_CHAT_USERNAME_ARG));
            }
            if (args.containsKey(IM_GROUP_ID_ARG)) {
                imGroupId = (args.getString(IM_GROUP_ID_ARG));
            }
            if (args.containsKey(GROUP_ID_ARG)) {
                groupId = (args.getInt(GROUP_ID_ARG));
            }
            if (args.containsKey(AGENT_NAME_ARG)) {
                agentName = (args.getString(AGENT_NAME_ARG));
            }
            if (args.containsKey(HEAD_URL_ARG)) {
                headUrl = (args.getString(HEAD_URL_ARG));
            }
            if (args.containsKey(LFEXT_TYPE_ARG)) {
                lfextType = (args.getInt(LFEXT_TYPE_ARG));
            }
            if (args.containsKey(BASE_HOUSE_LIST_MODEL_ARG)) {
                // The cast relies on the builder's setter storing a BaseHouseListModel; a value of
                // another type under this key would throw ClassCastException.
                baseHouseListModel = (BaseHouseListModel) args.getSerializable(BASE_HOUSE_LIST_MODEL_ARG);
            }
        }
    }

    @Override
    public void showAtMemberFragment(final boolean isAllMember) {
        // Posted to the UI thread with no delay, so callers on any thread can request it.
        UiThreadExecutor.runTask("", new ShowAtMemberTask(this, isAllMember), 0L);
    }

    @Override
    public void longClickAtMember(final String agentImId) {
        UiThreadExecutor.runTask("", new LongClickAtMemberTask(this, agentImId), 0L);
    }

    @Override
    public void showWaring() {
        UiThreadExecutor.runTask("", new ShowWaringTask(this), 0L);
    }

    private void superShowAtMemberFragment(boolean isAllMember) {
        // Calls the base method directly; calling showAtMemberFragment here would only post
        // another task.
        super.showAtMemberFragment(isAllMember);
    }

    private void superLongClickAtMember(String agentImId) {
        super.longClickAtMember(agentImId);
    }

    private void superShowWaring() {
        super.showWaring();
    }
}
