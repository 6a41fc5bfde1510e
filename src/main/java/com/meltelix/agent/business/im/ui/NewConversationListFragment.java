/*
 * Shows the IM conversation list and keeps it in step with the chat SDK and with app events. On
 * activity creation, init reflects the connection state, and initConversation loads the non-empty
 * EMClient conversations into conversationList, newest last message first. It then hands that list
 * to mListView and adds the SDK message listener. Later reloads go through refresh, which posts
 * MSG_REFRESH to ConversationHandler so that bursts of calls collapse into one reload. EventBus
 * events arrive only between onResume and onPause; they drive the connection warning, conversation
 * deletion, group-change dialogs and go2Chat, which builds EaseChatFragment's arguments and
 * records an analytics event.
 */
package com.meltelix.agent.business.im.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.TT;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.business.im.db.InviteMessgeDao;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.business.im.widget.EaseConversationList;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.ImLoginUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ConversationDeleteListener;
import unnamed.ConversationMessageListener;
import unnamed.DismissRefreshListener;
import unnamed.ImLoginCallback;
import unnamed.AnalyticsParams;
import unnamed.SelectRefreshListener;

public class NewConversationListFragment extends LFFragment {

    /**
     * Message code for a list reload; refresh checks for a pending message with this code so that
     * duplicates are not queued.
     */
    private static final int MSG_REFRESH = 2;

    @BindView(R.id.chat_warning_ln)
    LinearLayout chat_warning_ln;
    @BindView(R.id.chat_warning_tv)
    public TextView mChatWarning;
    @BindView(R.id.conversation_list)
    public EaseConversationList mListView;

    @BindView(R.id.net_erro_hint_imv)
    ImageView netErroHintImv;

    /**
     * May be null; when set, it is told after each initConversation whether anything is unread.
     */
    public UnreadMsgListener unreadMsgListener;//显示未读信息的监听器

    /**
     * Reloads clear and refill this same instance rather than assigning a new list, so the object
     * passed to mListView.init is the one that gets updated.
     */
    private final List<EMConversation> conversationList = new ArrayList<>();

    /**
     * Added to the SDK in initConversation and removed in onDestroy.
     */
    final EMMessageListener messageListener = new ConversationMessageListener(this);

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the fragment.
     */
    protected final ConversationHandler handler = new ConversationHandler(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    public void init() {
        // The warning UI is updated here only when the status is not 1; with status 1 it is left
        // untouched.
        if (ImLoginUtil.getConnectEvent(getActivity()).connectStatus != 1) {
            refreshConnectUi(ImLoginUtil.getConnectEvent(getActivity()));
        }
        initConversation();
        AnalyticsOps.setPageName(this, R.string.消息);
    }

    public void initConversation() {
        // Runs on the UI thread because it touches mListView. An exception is printed and the
        // remaining steps are skipped, so the list keeps whatever state the failing step left it
        // in.
        runOnUiThreadSafely(() -> {
            try {
                conversationList.clear();
                conversationList.addAll(loadConversationList());
                mListView.init(conversationList, NewConversationListFragment.this);
                registHXEventListener();
                if (unreadMsgListener != null) {
                    unreadMsgListener.hasUnreadMessage(hasUnreadMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscriptions last only while the fragment is resumed, so events posted while it is
        // paused do not reach it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEventMainThread(ImEvent.ImConnectEvent event) {
        if (event != null) {
            refreshConnectUi(event);
        }
    }

    public void refreshConnectUi(ImEvent.ImConnectEvent event) {
        // Status 2 shows the bar with the error code in brackets followed by the fixed text;
        // errorCode 5, for example, gives "(5) " and then the text. Every other status hides the
        // bar. event must not be null here.
        runOnUiThreadSafely(() -> {
            if (event.connectStatus == 2) {
                chat_warning_ln.setVisibility(View.VISIBLE);
                mChatWarning.setText("(" + event.errorCode + ") ");
                mChatWarning.append("网络开小差，努力连接中...");
            } else {
                chat_warning_ln.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(ImEvent.DeleteConversationEvent event) {
        if (event != null) {
            deleteConversation(event.conversationId);
        }
    }

    @Subscribe
    public void onEventMainThread(ImEvent.ShowChatEvent event) {
        if (event != null) {
            go2Chat(event.conversation);
        }
    }

    @Subscribe
    public void onEventMainThread(ImEvent.RefreshEvent event) {
        // A refresh event is handled like a delete event: the conversation with that id is
        // deleted, and the delete then triggers the reload.
        if (event != null) {
            deleteConversation(event.conversationId);
        }
    }

    @Subscribe
    public void onEventMainThread(ImEvent.GroupChangeEvent event) {
        onGroupChange(event);
    }

    //删除系统管理员消息
    public final void deleteHXSystemMessage(String conversationId) {
        // An empty or null id does nothing. Otherwise every message in that conversation whose
        // sender equals the fixed string is removed.
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            List<EMMessage> messages = conversation.getAllMessages();
            for (EMMessage message : messages) {
                if ("系统管理员".equals(message.getFrom())) {
                    conversation.removeMessage(message.getMsgId());
                }
            }
        }
    }

    public void onGroupChange(final ImEvent.GroupChangeEvent event) {
        runOnUiThreadSafely(() -> {
            if (event != null) {
                String message = null;
                // Types 1 and 2 choose the dialog text. The button's listener receives the whole
                // event.
                if (event.type == 1) {
                    message = "你已经被踢出" + event.groupName;
                } else if (event.type == 2) {
                    message = event.groupName + "已经解散";
                }

                showDialog(message, "确定", null, new ConversationDeleteListener(NewConversationListFragment.this, event));
            }
        });
    }

    public final void deleteConversation(final String conversationId) {
        // Records the click, deletes the SDK conversation and the invite records stored under the
        // same id, then reloads. A failure in either delete is printed, and the reload still
        // happens.
        AnalyticsOps.addClickEvent(R.string.消息_确认删除消息);
        try {
            EMClient.getInstance().chatManager().deleteConversation(conversationId, false);
            new InviteMessgeDao(getActivity()).deleteMessage(conversationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refresh();
    }


    /**
     * 注册环信消息监听
     */
    private void registHXEventListener() {
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * 反注册环信消息监听
     */
    private void unRegistHXEventListener() {
        try {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs each conversation that has at least one message with its last message time, so the
     * conversations can be ordered newest first. Empty conversations are left out.
     */
    protected List<EMConversation> loadConversationList() {
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // Holds the lock of the map the SDK returned while iterating, so other code locking the
        // same map cannot change it mid-loop.
        synchronized (conversationMap) {
            for (EMConversation conversation : conversationMap.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If sorting throws, the exception is printed and the conversations come back in map
        // order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending order: when con2 is newer it returns 1, which puts con2 first, so
        // times 100 and 200 end up as 200, 100. equals compares the boxed Long values, where ==
        // would compare references.
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the SDK listener so the SDK no longer calls into this fragment once it is
        // destroyed.
        unRegistHXEventListener();
        super.onDestroy();
    }

    static class ConversationHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a destroyed fragment in memory; once it
         * is cleared, handleMessage simply returns.
         */
        final WeakReference<NewConversationListFragment> fragmentRef;

        ConversationHandler(NewConversationListFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            NewConversationListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case MSG_REFRESH: {
                    // No reload runs once the activity is gone or finishing.
                    if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                        return;
                    }
                    // The same in-place refill as initConversation, except that it ends with
                    // mListView.refresh instead of init.
                    fragment.conversationList.clear();
                    fragment.conversationList.addAll(fragment.loadConversationList());
                    fragment.mListView.refresh();
                    break;
                }
                case 0: {
                    TT.showToast(fragment.getActivity(), "connect to server error");
                    break;
                }
                case 1: {
                    TT.showToast(fragment.getActivity(), "connect to server");
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Does nothing without an activity. If a reload is already queued, the call adds nothing, so
     * several deletions in a row cause a single reload.
     */
    public void refresh() {
        if (getActivity() == null) {
            return;
        }
        if (!handler.hasMessages(MSG_REFRESH)) {
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    @OnClick
    public void loginImAgain() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        loginIm(UserManager.getLoginData().imId, UserManager.getLoginData().imPassword);
    }

    /**
     * @param imId       : 环信ID
     * @param passWord : 环信密码
     */
    private void loginIm(String imId, String passWord) {
        // No login is attempted when the id or password is empty; otherwise the result goes to the
        // callback built from this fragment.
        if (TextUtils.isEmpty(imId) || TextUtils.isEmpty(passWord)) {
            return;
        }
        EMClient.getInstance().login(imId, passWord, new ImLoginCallback(NewConversationListFragment.this));
    }

    @OnClick
    public void searchChat() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        AnalyticsOps.addClickEvent(R.string.消息_搜索);

        DismissRefreshListener selectListener = new DismissRefreshListener(this);

        // The search screen gets a listener built from this fragment and is added through the
        // activity's support fragment manager.
        SearchChatFragment searchChatFragment = GeneratedClassUtil.getInstance(SearchChatFragment.class);
        searchChatFragment.setSelectListener(selectListener);

        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), searchChatFragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_conversation_list;
    }


    public void go2Chat(EMConversation conversation) {
        runOnUiThreadSafely(() -> {
            String userName = conversation.conversationId();
            // The last message's lfexttype attribute decides the kind of chat, with "0" as the
            // default when the attribute is absent.
            String extTypeString = conversation.getLastMessage().getStringAttribute("lfexttype", "0");
            String agentName;
            int extType = 0;
            if (!TextUtils.isEmpty(extTypeString)) {
                // Text that is not a number counts as 0.
                try {
                    extType = Integer.parseInt(extTypeString);
                } catch (NumberFormatException e) {
                    extType = 0;
                }
            }
            // Types 7 and 8 get fixed display names. Any other type uses the local agent name,
            // then the group name, and the result can be null.
            switch (extType) {
                case 7:
                    agentName = "系统消息";
                    break;
                case 8:
                    agentName = "小妖精";
                    break;
                default:
                    agentName = getUserNick(userName);
                    break;
            }

            SelectRefreshListener selectListener = new SelectRefreshListener(this);

            Bundle bundle = new Bundle();
            bundle.putString("toChatUsername", userName);
            bundle.putString("agentName", agentName);
            // The same int codes feed the analytics type below.
            bundle.putInt("chatType", getChatType(conversation));
            bundle.putInt("lfextType", extType);
            bundle.putInt("groupId", getGroupId(userName));

            EaseChatFragment chatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
            chatFragment.setArguments(bundle);
            chatFragment.setSelectListener(selectListener);
            FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), chatFragment);

            AnalyticsParams params = new AnalyticsParams();
            params.put("msg_type", Integer.valueOf(getMesgType(getChatType(conversation), extType, userName)));
            AnalyticsOps.addClickEvent(R.string.消息_点击消息, params);
        });
    }

    //发送Analytics时需要的消息类型：1表示群聊，4表示小妖精，5表示系统消息，2、3按经纪人的resourceType区分，其余为0
    private int getMesgType(int chatType, int extType, String username) {
        // Example: a one-to-one chat (chatType 1) whose last message has lfexttype 7 returns 5.
        // With lfexttype 3 and a local agent of resourceType 2 it returns 2. A chat room (chatType
        // 3) returns 0.
        if (chatType == 2) {
            return 1;
        } else if (chatType == 1) {
            switch (extType) {
                case 8:
                    return 4;
                case 7:
                    return 5;
                default:
                    AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(username);
                    if (agentInfo != null) {
                        if (agentInfo.resourceType == 1) {
                            return 3;
                        } else if (agentInfo.resourceType == 2) {
                            return 2;
                        }
                    }
                    return 0;
            }

        }
        return 0;
    }

    private int getGroupId(String username) {
        // Returns 0 when there is no local group record for the id.
        GroupInfo groupInfo = ImInfoUtil.getInstance().getGroupFromLocal(username);
        if (groupInfo != null) {
            return groupInfo.getId();
        }
        return 0;
    }

    // 拿到相应数据，抽出userNick
    private String getUserNick(String userName) {
        // Tries the agent record first, then the group record, and returns null when neither local
        // lookup finds the id.
        AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(userName);
        if (agentInfo != null) {
            return agentInfo.getName();
        }
        GroupInfo groupInfo = ImInfoUtil.getInstance().getGroupFromLocal(userName);
        if (groupInfo != null) {
            return groupInfo.getGroupName();
        }
        return null;
    }

    private int getChatType(EMConversation conversation) {
        // Maps the SDK type to the codes used in the bundle and in analytics: Chat 1, GroupChat 2,
        // ChatRoom 3, anything else 1.
        if (conversation.getType().equals(EMConversation.EMConversationType.Chat)) {
            return 1;
        } else if (conversation.getType().equals(EMConversation.EMConversationType.ChatRoom)) {
            return 3;
        } else if (conversation.getType().equals(EMConversation.EMConversationType.GroupChat)) {
            return 2;
        }
        return 1;
    }

    /**
     * 未读消息数或未读系统消息数大于0时返回true
     */
    public final boolean hasUnreadMsg() {
        // Short-circuits: the system count is computed only when the SDK reports no unread
        // messages.
        return EMClient.getInstance().chatManager().getUnreadMessageCount() > 0 || getUnreadSystemMsgNum() > 0;
    }

    private int getUnreadSystemMsgNum() {
        // Scans conversationList as last loaded and returns the unread count of the first
        // one-to-one conversation whose last message has lfexttype 7, or 0 if there is none. An
        // empty or non-numeric value counts as 0.
        for (EMConversation conversation : conversationList) {
            if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                String extTypeString = conversation.getLastMessage().getStringAttribute("lfexttype", "0");
                int extType = 0;
                if (!TextUtils.isEmpty(extTypeString)) {
                    try {
                        extType = Integer.parseInt(extTypeString);
                    } catch (NumberFormatException e) {
                        extType = 0;
                    }
                }
                if (extType == 7) {
                    return ImCommonUtil.getUnreadSystemMsgSum(conversation);
                }
            }
        }

        return 0;
    }


    /**
     * Must be set before initConversation runs if the first unread report is wanted, since that is
     * where the listener is called.
     */
    public void setUnreadMsgListener(UnreadMsgListener unreadMsgListener) {
        this.unreadMsgListener = unreadMsgListener;
    }

    public interface UnreadMsgListener {
        void hasUnreadMessage(boolean hasUnread);
    }
}
