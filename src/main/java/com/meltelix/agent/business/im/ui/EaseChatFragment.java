/*
 * Drives a single Hyphenate chat screen for a peer, a group (chatType 2) or a chat room (chatType
 * 3), whose id is in toChatUsername. onActivityCreated runs init, which reads state copied from
 * the arguments by initArgs, registers this fragment as the SDK message listener, prepares views,
 * may send a shared house or reward card, and starts network lookups. The message list itself is
 * loaded only after the entry animation ends (onAnimationEnd, setUpView, onConversationInit,
 * onMessageListInit), and the isMessageListInited flag keeps SDK callbacks from refreshing the
 * list before then. Every outgoing message passes through sendMessage, which applies the chat type
 * and shared attributes. The listener is re-registered in onStart and removed in onStop, and
 * EventBus registration is tied to onResume and onPause.
 */
package com.meltelix.agent.business.im.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldetro.widget2.TT;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseRentHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.QuanHouseListFragment;
import com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment;
import com.meltelix.agent.business.im.EaseUI;
import com.meltelix.agent.business.im.domain.VideoEntity;
import com.meltelix.agent.business.im.groupinfo.AtMemberFragment;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.business.im.groupinfo.GroupMsgBlockDBUtil;
import com.meltelix.agent.business.im.model.AtMemberModel;
import com.meltelix.agent.business.im.model.EaseAtMessageHelper;
import com.meltelix.agent.business.im.model.EvaluationMsgModel;
import com.meltelix.agent.business.im.utils.EaseCommonUtils;
import com.meltelix.agent.business.im.utils.EaseUserUtils;
import com.meltelix.agent.business.im.utils.ImAtUtil;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.business.im.widget.EaseChatExtendMenu;
import com.meltelix.agent.business.im.widget.EaseChatInputMenu;
import com.meltelix.agent.business.im.widget.EaseChatMessageList;
import com.meltelix.agent.business.im.widget.EaseVoiceRecorderView;
import com.meltelix.agent.business.im.widget.chatrow.EaseCustomChatRowProvider;
import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.IMPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.common.utils.ImNotificationUtil;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.common.utils.UserUtil;
import com.meltelix.agent.model.communication.CommunicationDetailEntity;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.im.AccountCloseRequest;
import com.meltelix.agent.model.im.AgentInfoRequest;
import com.meltelix.agent.model.im.AgentInfoResponse;
import com.meltelix.agent.model.im.GroupInfo.AccountCloseResponse;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;
import com.meltelix.agent.model.im.GroupInfo.GroupInfoRequest;
import com.meltelix.agent.model.im.GroupInfo.GroupInfoResponse;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.FileUtil;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountCloseNetworkListener;
import unnamed.AgentInfoNetworkListener;
import unnamed.AnalyticsParams;
import unnamed.AtMemberSelectListener;
import unnamed.ChatInputMenuListener;
import unnamed.ClearConversationConfirmListener;
import unnamed.ExitAnimationListener;
import unnamed.GroupInfoNetworkListener2;
import unnamed.ImagePathSelectListener;
import unnamed.InviteMessageConfirmListener;
import unnamed.MessageItemClickListener;
import unnamed.NewHouseSelectListener;
import unnamed.PhotoSelectListener;
import unnamed.RentHouseSelectListener2;
import unnamed.SecondHouseListSelectListener;
import unnamed.SecondHouseSelectListener2;
import unnamed.SelfRemoveSelectListener;

/**
 * you can new an EaseChatFragment to use or you can inherit it to expand.
 */
public class EaseChatFragment extends LFFragment implements EMMessageListener {

    protected static final String TAG = "EaseChatFragment";
    /**
     * Item ids given to inputMenu.registerExtendMenuItem and matched again in
     * ExtendMenuItemHandler.onClick to choose which picker to open.
     */
    private static final int ITEM_TAKE_PICTURE = 8;
    private static final int ITEM_PICTURE = 9;
    private static final int ITEM_MINE_HOUSE = 10;
    private static final int ITEM_NEW_HOUSE = 11;
    private static final int ITEM_INVITE_EVALUATION = 12;
    private static final int ITEM_VIDEO = 13;
    private static final int ITEM_VOICE_CALL = 14;
    private static final int ITEM_VIDEO_CALL = 15;
    private static final int ITEM_RENT_HOUSEL = 16;
    private static final int ITEM_SECOND_HOUSEL = 17;

    /**
     * Request code passed to ActivityCompat.requestPermissions when asking for RECORD_AUDIO in
     * requestPermission.
     */
    private static final int RECORD_AUDIO_PERMISSION = 556;


    @BindView(R.id.account_close_tv)
    public TextView accountCloseTv;
    @BindView(R.id.chat_name)
    public TextView chatName;

    @BindView(R.id.message_list)
    public EaseChatMessageList messageList;
    @BindView(R.id.input_menu)
    public EaseChatInputMenu inputMenu;
    @BindView(R.id.voice_recorder)
    public EaseVoiceRecorderView voiceRecorderView;

    /**
     * Root layout that initEnterAnimation and initOutAnimation move horizontally.
     */
    @BindView(R.id.ease_chat_layout)
    public RelativeLayout easeChatLayout;
    /**
     * The group info and group house entries start hidden in the layout, and init shows them only
     * when chatType is 2.
     */
    @BindView(R.id.group_info_layout)
    public RelativeLayout groupInfoLayout;
    @BindView(R.id.group_house_layout)
    public RelativeLayout groupHouseLayout;
    /**
     * Badge on the group info entry, hidden once showGroupInfo opens the group info screen.
     */
    @BindView(R.id.group_info_dot_view)
    public TextView groupInfoDotView;


    /**
     * Removed from the SDK group manager in onDestroy when it is non-null.
     */
    protected GroupRemovedHandler groupListener;
    /**
     * Size of one history page: onConversationInit tops the in-memory list up to this many
     * messages, and each pull-to-refresh asks for this many older ones. A short page clears
     * haveMoreData.
     */
    protected final int pagesize = 20;
    /**
     * Display width in pixels, filled by getAndroiodScreenProperty. The animations move the layout
     * by twice this value.
     */
    private int screenWidth;


    /**
     * Cleared by the pull-to-refresh handler once the database returns fewer than pagesize
     * messages, after which pulling only shows the "no more messages" toast.
     */
    protected boolean haveMoreData = true;
    protected boolean isloading;
    protected ListView listView;
    protected SwipeRefreshLayout swipeRefreshLayout;

    protected ClipboardManager clipboard;
    protected InputMethodManager inputManager;

    /**
     * Conversation opened by onConversationInit; the refresh handler loads older pages through it,
     * so it stays null for chat rooms, which skip that step.
     */
    protected EMConversation conversation;

    /**
     * Peer id for single chats and group or room id otherwise. It is the conversation key, the
     * recipient of every created message and the target of the title and analytics lookups.
     */
    public String toChatUsername;
    public String imGroupId;
    public int groupId;

    public String agentName;
    public String headUrl;
    public int lfextType;
    public BaseHouseListModel baseHouseListModel;
    public CommunicationDetailEntity communicationDetailEntity;
    /**
     * 2 selects group behaviour and 3 selects chat room behaviour throughout; any other value is
     * treated as a one-to-one chat, and 1 is the value tested for single-chat-only features.
     */
    public int chatType;
    public EMMessage contextMenuMessage;

    public final Handler handler = new Handler();
    /**
     * False until onMessageListInit has run messageList.init. Every SDK callback and send path
     * checks it before refreshing the list, and onAnimationEnd uses it to set the view up once.
     */
    private boolean isMessageListInited;

    protected ExtendMenuItemHandler extendMenuItemClickListener;
    public EaseChatFragmentHelper chatFragmentHelper;
    /**
     * One-shot latch so initOutAnimation starts the exit animation and its listener at most once
     * per fragment.
     */
    private boolean canExitAnimation = true;

    @Override
    public void unregisterForContextMenu(View view) {
        super.unregisterForContextMenu(view);
    }

    /**
     * init needs the bound views and getActivity, so it runs here rather than at creation.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Each key is copied only when present, so a missing key leaves the field at its Java default
     * (0 or null). Note that the communication entity is stored under "CommunicationDetailModel".
     */
    @Override
    protected void initArgs(final Bundle bundle) {
        super.initArgs(bundle);

        if (bundle.containsKey("chatType"))
            chatType = bundle.getInt("chatType");

        if (bundle.containsKey("toChatUsername"))
            toChatUsername = bundle.getString("toChatUsername");

        if (bundle.containsKey("imGroupId"))
            imGroupId = bundle.getString("imGroupId");

        if (bundle.containsKey("groupId"))
            groupId = bundle.getInt("groupId");

        if (bundle.containsKey("agentName"))
            agentName = bundle.getString("agentName");

        if (bundle.containsKey("headUrl"))
            headUrl = bundle.getString("headUrl");

        if (bundle.containsKey("lfextType"))
            lfextType = bundle.getInt("lfextType");

        if (bundle.containsKey("baseHouseListModel"))
            baseHouseListModel = (BaseHouseListModel) bundle.getSerializable("baseHouseListModel");

        if (bundle.containsKey("CommunicationDetailModel"))
            communicationDetailEntity = (CommunicationDetailEntity) bundle.getSerializable("CommunicationDetailModel");
    }

    /**
     * Sets up everything except the message list. The progress dialog shown first is hidden by
     * setUpView after the entry animation. sendShareContent runs on every call, so arguments
     * carrying a house or communication entity send that card as soon as the screen opens.
     */
    public void init() {
        //开始显示ProgressBar
        showProgressDialog();

        //对listview的内容进行处理
        messageList.setmFragment(this);
        // Only refreshes when the list was already initialised, for example when init runs a
        // second time on the same fragment.
        if (isMessageListInited)
            messageList.refresh();
        try {
            // Registration failure is logged and ignored. onStart registers the listener again in
            // any case, after removing it.
            EMClient.getInstance().chatManager().addMessageListener(this);
        } catch (Exception e) {
            LogUtil.e("imdebug", "chatManager().addMessageListener failed");
        }

        // Group chats clear their "mentioned me" mark, show the group entries, fetch group info
        // from the server and drop the system administrator messages from the local history.
        if (chatType == 2) {
            EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername);
            groupInfoLayout.setVisibility(View.VISIBLE);
            groupHouseLayout.setVisibility(View.VISIBLE);
            getGroupInfo();
            deleteHXSystemMessage(toChatUsername);
        }
        //对未读消息的处理
        markMessageRead();
        //对录音权限的设定
        requestPermission();
        initView();
        //初始化title
        initTitle();
        //初始化底部工具栏
        initInputMenu();
        //将收藏房源、好房推荐等信息发送出去
        sendShareContent();
        //将ImChatListener设置成true
        IMPreference.writeEaseChat(getActivity(), true);
        //查询账户信息
        if (chatType == 1
                && lfextType != 7
                && lfextType != 8) {
            checkAccountClose();
            updateAgentInfo();

        }
        // Must run before either animation, since both read screenWidth.
        getAndroiodScreenProperty();
        pageAnalytics();
    }


    /**
     * Cancels the notification whose id ImNotificationUtil holds for this peer, so a pending
     * notice for the open chat is removed.
     */
    private void clearImNotification() {
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(ImNotificationUtil.getInstance().getCurrentNotifyId(toChatUsername));
    }

    /**
     * Defers loading the conversation and list until the fragment's transition animation has
     * finished. It is skipped once the list is initialised or the view has been destroyed, so a
     * late callback does not touch a dead view.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (!isMessageListInited && !getAreDestoryedView()) {
            setUpView();
        }
        super.onAnimationEnd(animation);
    }

    /**
     * Reads the current display metrics; only the width is kept.
     */
    public void getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) this
                .getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       // 屏幕高度（像素）
        screenWidth = width;
    }


    /**
     * Sends the peer's id as a one-element imIdList; AgentInfoNetworkListener receives the
     * response with this fragment and activity.
     */
    private void updateAgentInfo() {
        AgentInfoRequest agentModelRequest = new AgentInfoRequest();
        ArrayList<String> imIdList = new ArrayList<>();
        imIdList.add(toChatUsername);
        agentModelRequest.imIdList = imIdList;
        loadData(agentModelRequest, AgentInfoResponse.class, new AgentInfoNetworkListener(this, getActivity()));
    }


    /**
     * Copies the server's group fields into a GroupInfo and stores it locally under the response's
     * imGroupId. groupType is numeric in the response and stored as text, so 2 becomes "2".
     */
    public final void updateLocalGroup(GroupInfoResponse response) {
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.id = response.data.id;
        groupInfo.imGroupId = response.data.imGroupId;
        groupInfo.groupName = response.data.groupName;
        groupInfo.groupType = String.valueOf(response.data.groupType);
        groupInfo.ownerId = response.data.ownerId;
        ImInfoUtil.getInstance().updateLocalGroupInfo(groupInfo, response.data.imGroupId);
    }

    /**
     * Picks the analytics page name. For single chats lfextType 7 and 8 have fixed pages;
     * otherwise the locally cached agent decides: resourceType 1 logs the agent page with
     * c_agent_id, 2 logs the customer page with c_user_id. With no cached agent or another
     * resourceType no page name is set. Group chats use the group page, and chat rooms get none.
     */
    public final void pageAnalytics() {
        if (chatType == 1) {
            switch (lfextType) {
                case 7:
                    AnalyticsOps.setPageName(this, R.string.系统消息列表页);
                    break;
                case 8:
                    AnalyticsOps.setPageName(this, R.string.小妖精消息列表页);
                    break;
                default:
                    AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(toChatUsername);
                    if (agentInfo == null) {
                        return;
                    }
                    if (agentInfo.resourceType == 1) {
                        AnalyticsParams params = new AnalyticsParams();
                        params.put("c_agent_id", agentInfo.bizId);
                        AnalyticsOps.setPageName(this, R.string.经纪人微聊详情页, params);
                    } else if (agentInfo.resourceType == 2) {
                        AnalyticsParams params = new AnalyticsParams();
                        // When bizId is 0 the id is parsed from imId after its first four
                        // characters, so an imId made of a four-character prefix followed by 1234
                        // yields 1234.
                        params.put("c_user_id", agentInfo.bizId == 0 ?
                                Integer.valueOf(agentInfo.imId.substring(4, agentInfo.imId.length())) : agentInfo.bizId);
                        AnalyticsOps.setPageName(this, R.string.客户微聊详情页, params);
                    }
                    break;
            }
        } else if (chatType == 2) {
            AnalyticsOps.setPageName(this, R.string.圈聊详情页);
        }
    }

    /**
     * Slides the layout in from two screen widths to the right to its resting position over 450
     * ms.
     */
    private void initEnterAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(easeChatLayout, "translationX", screenWidth * 2, 0);
        animator.setDuration(450L);
        animator.start();
    }

    /**
     * Reverse of the entry slide. ExitAnimationListener gets isNeedFinish and reacts when it ends,
     * and canExitAnimation blocks a second run started while the first is going.
     */
    private void initOutAnimation(boolean isNeedFinish) {
        if (!canExitAnimation)
            return;
        canExitAnimation = false;
        ObjectAnimator animator = ObjectAnimator.ofFloat(easeChatLayout, "translationX", 0, screenWidth * 2);
        animator.setDuration(450L);
        animator.addListener(new ExitAnimationListener(this, isNeedFinish));
        animator.start();

    }


    /**
     * EventBus is registered only while the fragment is resumed, so @-member events posted in the
     * background are not received. The isRegistered check prevents EventBus rejecting a second
     * registration.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ImEvent.ImAtEvent event) {
        if (event != null) {
            longClickAtMember(event.imId);
        }

    }

    //hx系统消息显示到聊天记录里，但是查看聊天记录里隐藏掉"系统管理员"的消息
    private void deleteHXSystemMessage(String toChatUserName) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUserName);
        if (conversation == null) {
            return;
        }
        List<EMMessage> list = conversation.getAllMessages();
        for (EMMessage message : list) {
            if ("系统管理员".equals(message.getFrom())) {
                conversation.removeMessage(message.getMsgId());
                messageList.refresh();
            }
        }
    }

    /**
     * lfextType 7 keeps its messages unread when the screen opens.
     */
    private void markMessageRead() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null && lfextType != 7)
            conversation.markAllMessagesAsRead();
    }

    /**
     * The house model wins over the communication entity. Types 2, 3 and 4 map to second-hand, new
     * and rental house cards, and any other type sends nothing. The entity is sent as a text
     * message tagged lfexttype "14", with its Jackson JSON in lfoption.
     */
    private void sendShareContent() {
        if (baseHouseListModel != null) {
            switch (baseHouseListModel.getType()) {
                case 2:
                    List<BaseHouseListModel> secondHouseList = new ArrayList<>();
                    secondHouseList.add(baseHouseListModel);
                    sendLinkSecondHouse(secondHouseList);
                    break;
                case 3:
                    List<BaseHouseListModel> newHouseList = new ArrayList<>();
                    newHouseList.add(baseHouseListModel);
                    sendLinkNewHouse(newHouseList);
                    break;
                case 4:
                    List<BaseHouseListModel> rentHouseList = new ArrayList<>();
                    rentHouseList.add(baseHouseListModel);
                    sendLinkRentHouse(rentHouseList);
                    break;
            }
        } else if (communicationDetailEntity != null) {
            EMMessage message = EMMessage.createTxtSendMessage("悬赏", toChatUsername);
            message.setAttribute("lfexttype", String.valueOf(14));
            String content = null;
            ObjectMapper mapper = new ObjectMapper();
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            try {
                // If serialisation throws, content stays null and the message is still sent with
                // that value.
                content = mapper.writeValueAsString(communicationDetailEntity);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            message.setAttribute("lfoption", content);
            sendMessage(message);
        }
    }


    /**
     * lfextType 7 and 8 conversations are read-only here: the input bar is removed from the
     * layout.
     */
    private void initInputMenu() {
        if (lfextType == 7 || lfextType == 8)
            inputMenu.setVisibility(View.GONE);
    }

    /**
     * A non-empty agentName argument is used directly. Otherwise the name is looked up
     * asynchronously: single chats fall back from name to masked mobile to the raw id, groups from
     * group name to imGroupId to toChatUsername. Chat rooms get no title.
     */
    private void initTitle() {
        if (!TextUtils.isEmpty(agentName)) {
            chatName.setText(agentName);
        } else {
            if (chatType == 1) {
                ImInfoUtil.getInstance().getUser(getActivity(), toChatUsername, new ImInfoUtil.AgentInfoCallBack() {
                    @Override
                    public void updateAgentInfo(final AgentInfo agentInfo) {
                        try {
                            // The callback can arrive after the fragment is detached; without an
                            // activity the view update is skipped.
                            if (getActivity() == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(agentInfo.name)) {
                                chatName.setText(agentInfo.getName());
                            } else if (!TextUtils.isEmpty(agentInfo.getMobile())) {
                                String hideMobile = ImCommonUtil.getHideMobile(agentInfo.getMobile());
                                chatName.setText(hideMobile);
                            } else {
                                chatName.setText(toChatUsername);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (chatType == 2) {
                ImInfoUtil.getInstance().getGroup(getActivity(), toChatUsername, new ImInfoUtil.GroupInfoCallBack() {
                    @Override
                    public void updateGroupInfo(final GroupInfo groupInfo) {
                        try {
                            if (getActivity() == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(groupInfo.getGroupName())) {
                                chatName.setText(groupInfo.getGroupName());
                            } else if (!TextUtils.isEmpty(groupInfo.getImGroupId())) {
                                chatName.setText(groupInfo.getImGroupId());
                            } else {
                                chatName.setText(toChatUsername);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Asks the server whether the peer's account is closed, without a loading indicator;
     * AccountCloseNetworkListener handles the answer.
     */
    private void checkAccountClose() {
        AccountCloseRequest accountCloseRequest = new AccountCloseRequest();
        accountCloseRequest.imId = toChatUsername;
        accountCloseRequest.setShowLoading(false);
        loadData(accountCloseRequest, AccountCloseResponse.class, new AccountCloseNetworkListener(this, getActivity()));
    }


    private void getGroupInfo() {
        GroupInfoRequest groupInfoRequest = new GroupInfoRequest();
        // Falls back to toChatUsername when no imGroupId argument was given.
        groupInfoRequest.imGroupId = imGroupId == null ? toChatUsername : imGroupId;
        groupInfoRequest.setShowLoading(false);
        loadData(groupInfoRequest, GroupInfoResponse.class, new GroupInfoNetworkListener2(this, getActivity()));
    }

    /**
     * Wires the list, input menu and system services. Extend menu items are registered before
     * inputMenu.init, and the soft keyboard is forced hidden when the screen opens.
     */
    private void initView() {
        if (chatType != 1) {
            // Sender nicknames are shown in group and room chats, where several people talk.
            messageList.setShowUserNick(true);
        }
        listView = messageList.getListView();
        extendMenuItemClickListener = new ExtendMenuItemHandler();
        registerExtendMenuItem();
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new ChatInputMenuListener(this));
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);
        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    //TODO 请求录音的权限
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(LFApplication.getAppContext(), Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_PERMISSION);
            }
        }
    }

    /**
     * Needs the group in the local cache and returns silently without it. Group id and owner id
     * are passed as strings, and the fragment is attached on the UI thread with an
     * AtMemberSelectListener bound to this fragment.
     */
    public void showAtMemberFragment(final boolean isFromInput) {
        SelectListener listener = new AtMemberSelectListener(this);
        final AtMemberFragment atMemberFragment = GeneratedClassUtil.getInstance(AtMemberFragment.class);
        GroupInfo groupInfo = ImInfoUtil.getInstance().getGroupFromLocal(toChatUsername);
        if (groupInfo == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("mGroupId", String.valueOf(groupInfo.getId()));
        bundle.putString("mOwnerId", String.valueOf(groupInfo.getOwnerId()));
        bundle.putString("imGroupId", groupInfo.getImGroupId());
        atMemberFragment.setArguments(bundle);
        runOnUiThreadSafely(() -> {
            atMemberFragment.setSelectListener(listener);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), atMemberFragment);
        });
    }

    public void longClickAtMember(String imId) {
        final AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(imId);
        if (agentInfo == null) return;
        final String imShowName;
        if (!TextUtils.isEmpty(agentInfo.name)) {
            imShowName = agentInfo.name;
        } else {
            imShowName = ImCommonUtil.getHideMobile(agentInfo.mobile);
        }

        runOnUiThreadSafely(() -> inputMenu.insertText("@" + imShowName));
        AgentModel agentModel = new AgentModel();
        agentModel.imId = agentInfo.imId;
        agentModel.name = agentInfo.name;
        agentModel.mobile = agentInfo.mobile;
        ImAtUtil.getInstance().addAtMember(agentModel);
    }

    /**
     * Runs once after the entry animation. Chat rooms skip conversation and list setup. A
     * forward_msg_id argument is sent only after the list exists, so sendMessage can refresh it.
     * The progress dialog from init is dismissed here.
     */
    private void setUpView() {
        if (chatType != 3) {
            onConversationInit();
            onMessageListInit();
        }

        setRefreshLayoutListener();
        String forward_msg_id = getArguments().getString("forward_msg_id");
        if (forward_msg_id != null) {
            // 显示发送要转发的消息
            forwardMessage(forward_msg_id);
        }
        hideProgressDialog();

    }

    /**
     * Five items are registered for every chat type; the evaluation invite is added for single
     * chats only. The ids are those handled in ExtendMenuItemHandler.
     */
    protected void registerExtendMenuItem() {
        inputMenu.registerExtendMenuItem(R.string.attach_picture, R.drawable.chat_more_photo, ITEM_PICTURE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_take_pic, R.drawable.chat_more_take_photo, ITEM_TAKE_PICTURE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_second_house, R.drawable.chat_more_mine_house, ITEM_SECOND_HOUSEL, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_new_house, R.drawable.chat_more_new_house, ITEM_NEW_HOUSE, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_rent_house, R.drawable.chat_more_rent_house, ITEM_RENT_HOUSEL, extendMenuItemClickListener);
        if (chatType == 1) {
            inputMenu.registerExtendMenuItem(R.string.attach_invite_evaluation, R.drawable.chat_more_invite, ITEM_INVITE_EVALUATION, extendMenuItemClickListener);
        }

    }

    /**
     * init conversation
     */
    protected void onConversationInit() {
        conversation = EMClient.getInstance().chatManager().
                getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        // A null conversation shows the "agent does not exist" dialog and stops, leaving
        // conversation null.
        if (conversation == null) {
            showDialog("经纪人不存在");
            return;
        }
        conversation.markAllMessagesAsRead();
        final List<EMMessage> msgs = conversation.getAllMessages();
        int msgCount = msgs != null ? msgs.size() : 0;
        if (msgCount < conversation.getAllMsgCount() && msgCount < pagesize) {
            String msgId = null;
            if (msgs != null && msgs.size() > 0) {
                msgId = msgs.get(0).getMsgId();
            }
            conversation.loadMoreMsgFromDB(msgId, pagesize - msgCount);
        }
    }

    /**
     * init message list, you can override it to add your custom listview items.
     */
    protected void onMessageListInit() {
        messageList.init(toChatUsername, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        setListItemClickListener();

        messageList.getListView().setOnTouchListener((v, event) -> {
            try {
                hideKeyboard();
                inputMenu.hideExtendMenuContainer();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        });
        isMessageListInited = true;
    }

    /**
     * Opens the group info screen for imGroupId, or toChatUsername when that is empty. A
     * SelfRemoveSelectListener bound to this fragment is attached, the badge is hidden, and a
     * click is logged when the group is cached locally.
     */
    @OnClick(R.id.group_info_layout)
    public void showGroupInfo() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        GroupInfoFragment groupInfoFragment = GeneratedClassUtil.getInstance(GroupInfoFragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("imGroupId", TextUtils.isEmpty(imGroupId) ? toChatUsername : imGroupId);
        groupInfoFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), groupInfoFragment);
        groupInfoFragment.setSelectListener(new SelfRemoveSelectListener(this));
        groupInfoDotView.setVisibility(View.GONE);
        GroupInfo groupInfo = ImInfoUtil.getInstance().getGroupFromLocal(toChatUsername);
        if (groupInfo != null) {
            AnalyticsParams params = new AnalyticsParams();
            params.put("circle_id", groupInfo.getId());
            AnalyticsOps.addClickEvent(R.string.圈聊详情页_圈资料按钮, params);
        }
    }

    /**
     * Passes the numeric groupId argument, which is 0 when the arguments lacked it; the click is
     * logged only for a locally cached group.
     */
    @OnClick(R.id.group_house_layout)
    public void showGroupHouse() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        QuanHouseListFragment qunHouseListFragment = GeneratedClassUtil.getInstance(QuanHouseListFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mGroupId", groupId);
        qunHouseListFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), qunHouseListFragment);
        GroupInfo groupInfo = ImInfoUtil.getInstance().getGroupFromLocal(toChatUsername);
        if (groupInfo != null) {
            AnalyticsParams params = new AnalyticsParams();
            params.put("circle_id", groupInfo.getId());
            AnalyticsOps.addClickEvent(R.string.圈聊详情页_圈房源按钮, params);
        }
    }


    /**
     * The double-click guard keeps a fast second tap from removing the fragment twice.
     */
    @OnClick(R.id.img_back_chat)
    public void chatBack() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();

    }

    /**
     * Only asks for confirmation; the clearing happens in ClearConversationConfirmListener.
     */
    private void emptyHistory() {
        showContentDialog("确定删除所有消息记录吗?", "确定", "取消", new ClearConversationConfirmListener(this));
    }

    /**
     * listview item click listener
     */
    private void setListItemClickListener() {
        messageList.setItemClickListener(new MessageItemClickListener(this));
    }

    /**
     * 下拉加载更早的消息
     */
    private void setRefreshLayoutListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (listView.getFirstVisiblePosition() == 0 && !isloading && haveMoreData) {
                List<EMMessage> messages;
                try {
                    if (chatType == 1) {
                        messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                    } else {
                        messages = conversation.loadMoreMsgFromDB(messageList.getItem(0).getMsgId(), pagesize);
                    }
                } catch (Exception e) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // A batch of 20 sets the list to item 19, the newest loaded, keeping the reader
                // near where they were; a batch of 7 does the same with item 6 and clears
                // haveMoreData. lfextType 7 and 8 use a plain refresh instead.
                if (messages.size() > 0) {
                    if (lfextType != 8 && lfextType != 7) {
                        messageList.refreshSeekTo(messages.size() - 1);
                    } else {
                        messageList.refresh();
                    }
                    if (messages.size() != pagesize) {
                        haveMoreData = false;
                    }
                } else {
                    haveMoreData = false;
                }
                isloading = false;
            } else {
                // A pull while at the end of the history, or not at the top, shows the "no more
                // messages" toast.
                runOnUiThreadSafely(() -> Toast.makeText(getActivity(),
                        getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show());
            }
            // The spinner is stopped on every path that does not return early.
            swipeRefreshLayout.setRefreshing(false);
        }, 600L));
    }


    /**
     * Group change hooks: when the current user is removed from, or the owner destroys, the group
     * this chat shows, a toast is shown and the hosting activity finishes. Events for other groups
     * and every other callback are ignored.
     */
    public class GroupRemovedHandler extends EaseGroupRemoveListener {
        EaseChatFragment outerFragment;

        /**
         * user is kicked from the group
         */
        @Override
        public void onUserRemoved(String groupId, String groupName) {
            // SDK callbacks are switched to the UI thread before showing a toast or finishing the
            // activity.
            outerFragment.getActivity().runOnUiThread(() -> {
                if (outerFragment.toChatUsername.equals(groupId)) {
                    Toast.makeText(outerFragment.getActivity(), R.string.you_are_group, Toast.LENGTH_SHORT).show();
                    outerFragment.getActivity().finish();
                }
            });
        }

        /**
         * group is dismissed, current user will receive this event
         */
        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            outerFragment.getActivity().runOnUiThread(() -> {
                if (outerFragment.toChatUsername.equals(groupId)) {
                    Toast.makeText(outerFragment.getActivity(), R.string.the_current_group, Toast.LENGTH_SHORT).show();
                    outerFragment.getActivity().finish();
                }
            });
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
        }

        @Override
        public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
        }

        @Override
        public void onMuteListRemoved(String groupId, List<String> mutes) {
        }

        @Override
        public void onAdminAdded(String groupId, String administrator) {
        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {
        }

        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
        }


        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
        }

        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {
        }

        @Override
        public void onMemberExited(String groupId, String member) {

        }

        @Override
        public void onAnnouncementChanged(String groupId, String announcement) {

        }
    }

    /**
     * Creates an image message with sendOriginalImage false, so the SDK sends a compressed image
     * rather than the original file.
     */
    public void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }


    protected void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername);
        sendMessage(message);
    }

    /**
     * Requires external storage and makes sure the FilePath.AGENT_EASEMOB folder exists before
     * opening the camera fragment, which is told to save there (flag 1). PhotoSelectListener
     * receives the result with this fragment.
     */
    private void selectPicFromCamera() {
        if (!FileUtil.checkStorageAvailable()) {
            TT.showToast("外部存储不可用");
            return;
        }
        File folder = new File(FilePath.AGENT_EASEMOB);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        SelectListener selectListener = new PhotoSelectListener(EaseChatFragment.this);

        Bundle bundle = new Bundle();
        bundle.putString("parentPath", FilePath.AGENT_EASEMOB);
        bundle.putBoolean("isChooseList", true);
        bundle.putInt("flag", 1);
        TakePhotoFragment takePhotoFragment = GeneratedClassUtil.getInstance(TakePhotoFragment.class);
        takePhotoFragment.setArguments(bundle);
        takePhotoFragment.setSelectListener(selectListener);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), takePhotoFragment);
    }

    /**
     * Opens the album picker in list mode with the same storage folder; ImagePathSelectListener
     * receives the choice with this fragment.
     */
    private void selectPicFromLocal() {
        SelectListener selectListener = new ImagePathSelectListener(EaseChatFragment.this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChooseList", true);
        bundle.putString("parentPath", FilePath.AGENT_EASEMOB);
        AlbumListFragment pickerImageActivity = GeneratedClassUtil.getInstance(AlbumListFragment.class);
        pickerImageActivity.setArguments(bundle);
        pickerImageActivity.setSelectListener(selectListener);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), pickerImageActivity);
    }

    /**
     * Opens the agent's own house list with this chat's type, so the list screen knows whether it
     * was opened from a group.
     */
    private void mineHouse() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);

        SecondHouseSelectListener2 selectListener = new SecondHouseSelectListener2(EaseChatFragment.this);
        QuanMineHouseListFragment qunMineHouseListFragment = GeneratedClassUtil.getInstance(QuanMineHouseListFragment.class);
        qunMineHouseListFragment.setSelectListener(selectListener);
        qunMineHouseListFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), qunMineHouseListFragment);
    }

    /**
     * chatFrom 1 tells the list screen it was opened from a chat.
     */
    private void newHouse() {
        NewHouseSelectListener selectListener = new NewHouseSelectListener(EaseChatFragment.this);
        Bundle bundle = new Bundle();
        bundle.putInt("chatFrom", 1);
        ChooseNewHouseListFragment chooseNewHouseListFragment = GeneratedClassUtil.getInstance(ChooseNewHouseListFragment.class);
        chooseNewHouseListFragment.setSelectListener(selectListener);
        chooseNewHouseListFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), chooseNewHouseListFragment);
    }

    /**
     * Same chat marker as newHouse, plus sourceStatus 4 to filter the rental list.
     */
    private void rentHouse() {
        RentHouseSelectListener2 selectListener = new RentHouseSelectListener2(EaseChatFragment.this);
        Bundle bundle = new Bundle();
        bundle.putInt("chatFrom", 1);
        bundle.putInt("sourceStatus", 4);
        ChooseRentHouseListFragment chooseRentHouseListFragment = GeneratedClassUtil.getInstance(ChooseRentHouseListFragment.class);
        chooseRentHouseListFragment.setSelectListener(selectListener);
        chooseRentHouseListFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), chooseRentHouseListFragment);
    }

    /**
     * Second-hand list with sourceStatus 4, isTopHouse 2 and the chat marker;
     * SecondHouseListSelectListener receives the selection.
     */
    private void secondHouse() {
        SecondHouseListSelectListener selectListener = new SecondHouseListSelectListener(EaseChatFragment.this);
        Bundle bundle = new Bundle();
        bundle.putInt("sourceStatus", 4);
        bundle.putInt("isTopHouse", 2);
        bundle.putInt("chatFrom", 1);
        ChooseSecondHouseListFragment secondHouseListFragment = GeneratedClassUtil.getInstance(ChooseSecondHouseListFragment.class);
        secondHouseListFragment.setArguments(bundle);
        secondHouseListFragment.setSelectListener(selectListener);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), secondHouseListFragment);
    }

    /**
     * Only confirms; InviteMessageConfirmListener is given this fragment and is expected to call
     * sendInviteMsg.
     */
    private void inviteEvaluation() {
        showDialog("确认邀请评价？", "确认", "取消", new InviteMessageConfirmListener(EaseChatFragment.this));
    }

    /**
     * Builds an evaluation invite text message tagged lfexttype "10", whose lfoption holds JSON
     * with the logged-in agent's id, name and mobile and an empty imgUrl. Any failure, such as
     * missing login data or a serialisation error, is printed and nothing is sent.
     */
    public final void sendInviteMsg() {
        try {
            EMMessage message = EMMessage.createTxtSendMessage("邀请评价", toChatUsername);
            message.setAttribute("lfexttype", String.valueOf(10));
            EvaluationMsgModel evaluationMsgModel = new EvaluationMsgModel();
            evaluationMsgModel.imgUrl = "";
            evaluationMsgModel.agentId = UserManager.getLoginData().agentId;
            evaluationMsgModel.agentName = UserManager.getLoginData().name;
            evaluationMsgModel.mobile = UserManager.getLoginData().mobile;
            ObjectMapper mapper = new ObjectMapper();
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            message.setAttribute("lfoption", mapper.writeValueAsString(evaluationMsgModel));
            sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        EMMessage message = EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername);
        sendMessage(message);
    }

    /**
     * send file message
     */
    protected void sendFileMessage(String filePath) {
        EMMessage message = EMMessage.createFileSendMessage(filePath, toChatUsername);
        sendMessage(message);
    }

    /**
     * Sends one text card per house, tagged lfexttype "1", then logs analytics for it. An
     * exception ends the loop, so earlier cards stay sent and later ones are dropped. A null or
     * empty list sends nothing.
     */
    public final void sendLinkSecondHouse(List<BaseHouseListModel> secondHouseList) {
        if (secondHouseList == null || secondHouseList.size() == 0) {
            return;
        }
        try {
            for (BaseHouseListModel item : secondHouseList) {
                EMMessage message = EMMessage.createTxtSendMessage("推荐房源", toChatUsername);
                message.setAttribute("lfexttype", String.valueOf(1));
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("houseId", item.getHouseId());
                String estateName = "";
                // The estate name is the first non-empty of estate name, sub-estate name and
                // estate sub name, or "" when all are empty; the new and rental house cards use
                // the same order.
                if (!TextUtils.isEmpty(item.getEstateName())) {
                    estateName = item.getEstateName();
                } else if (!TextUtils.isEmpty(item.getSubEstateName())) {
                    estateName = item.getSubEstateName();
                } else if (!TextUtils.isEmpty(item.getEstateSubName())) {
                    estateName = item.getEstateSubName();
                }
                jsonObject.put("estateName", estateName);
                jsonObject.put("houseTypeStr", item.getHouseTypeStr());
                // Missing area or price is sent as the number 0 instead of a string, so receivers
                // must accept both types for these keys.
                if (item.getSpaceArea() != null) {
                    jsonObject.put("coveredArea", item.getSpaceArea());
                } else {
                    jsonObject.put("coveredArea", 0);
                }
                if (!TextUtils.isEmpty(item.getSellPrice())) {
                    jsonObject.put("sellPrice", String.valueOf(item.getSellPrice()));
                } else {
                    jsonObject.put("sellPrice", 0);
                }
                jsonObject.put("unitPrice", item.getUnitPrice());
                jsonObject.put("systemHouseType", 1);
                jsonObject.put("orientation", item.getOrientationStr());
                jsonObject.put("renovationStr", item.getRenovationStr());
                jsonObject.put("imageUrl", item.getFirstImageUrl() == null ? "" : item.getFirstImageUrl());
                jsonObject.put("autoReply", 0);
                jsonObject.put("houseFrom", item.getExtSourceStr());
                message.setAttribute("lfoption", jsonObject.toString());
                sendMessage(message);
                pointSeconaryHouse(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a second-hand card send. Single chats log the agent or customer event by the cached
     * agent's resourceType; groups log the group event with circle_id. Nothing is logged without
     * cached info, for other resourceType values or for chat rooms.
     */
    private void pointSeconaryHouse(BaseHouseListModel item) {
        if (chatType == 1) {
            AnalyticsParams params = new AnalyticsParams();
            params.put("house_id", item.getHouseId());
            AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(toChatUsername);
            if (agentInfo != null) {
                if (agentInfo.resourceType == 1) {
                    AnalyticsOps.addClickEvent(R.string.经纪人微聊详情页_发送二手房房源, params);
                } else if (agentInfo.resourceType == 2) {
                    AnalyticsOps.addClickEvent(R.string.客户微聊详情页_发送二手房房源, params);
                }
            }
        } else if (chatType == 2) {
            GroupInfo groupInfo = ImInfoUtil.getInstance().getGroupFromLocal(toChatUsername);
            if (groupInfo != null) {
                AnalyticsParams params = new AnalyticsParams();
                params.put("house_id", item.getHouseId());
                params.put("circle_id", groupInfo.getId());
                AnalyticsOps.addClickEvent(R.string.圈聊详情页_发送二手房房源, params);
            }
        }
    }

    /**
     * Sends new-house cards tagged lfexttype "3". The image falls back to the first image when
     * imageUrl is null, the unit price gains a per-square-metre suffix (25000 becomes
     * "25000元/m²"), and missing district or town become "".
     */
    public final void sendLinkNewHouse(List<BaseHouseListModel> newHouseList) {
        if (newHouseList == null || newHouseList.size() == 0) {
            return;
        }
        try {
            for (BaseHouseListModel item : newHouseList) {
                EMMessage message = EMMessage.createTxtSendMessage("推荐房源", toChatUsername);
                message.setAttribute("lfexttype", "3");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("imageUrl", item.getImageUrl() == null ? item.getFirstImageUrl() : item.getImageUrl());
                jsonObject.put("unitPrice", item.getUnitPrice() + "元/m²");
                jsonObject.put("subEstateId", item.getSubEstateId());
                String estateName = "";
                if (!TextUtils.isEmpty(item.getEstateName())) {
                    estateName = item.getEstateName();
                } else if (!TextUtils.isEmpty(item.getSubEstateName())) {
                    estateName = item.getSubEstateName();
                } else if (!TextUtils.isEmpty(item.getEstateSubName())) {
                    estateName = item.getEstateSubName();
                }
                jsonObject.put("estateName", estateName);
                jsonObject.put("districtName", item.getDistrictName() == null ? "" : item.getDistrictName());
                jsonObject.put("townName", item.getTownName() == null ? "" : item.getTownName());
                // Spaces and starting price are parsed as doubles and truncated, so "89.6" gives
                // "89m²" and "150.0" gives "150万起". A null or empty value becomes "". A non-numeric value throws,
                // which ends the loop through the catch.
                jsonObject.put("minSpace", TextUtils.isEmpty(item.getStartSpace()) ? "" : (int) Double.parseDouble(item.getStartSpace()) + "m²");
                jsonObject.put("maxSpace", TextUtils.isEmpty(item.getEndSpace()) ? "" : (int) Double.parseDouble(item.getEndSpace()) + "m²");
                jsonObject.put("startTotalPrice", TextUtils.isEmpty(item.getStartTotalPrice()) ? "" : (int) Double.parseDouble(item.getStartTotalPrice()) + "万起");
                message.setAttribute("lfoption", jsonObject.toString());
                sendMessage(message);
                pointNewHouse(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same branching as pointSeconaryHouse, keyed by sub-estate id under new_house_id.
     */
    private void pointNewHouse(BaseHouseListModel item) {
        if (chatType == 1) {
            AnalyticsParams params = new AnalyticsParams();
            params.put("new_house_id", item.getSubEstateId());
            AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(toChatUsername);
            if (agentInfo != null) {
                if (agentInfo.resourceType == 1) {
                    AnalyticsOps.addClickEvent(R.string.经纪人微聊详情页_发送新房楼盘, params);
                } else if (agentInfo.resourceType == 2) {
                    AnalyticsOps.addClickEvent(R.string.客户微聊详情页_发送新房楼盘, params);
                }
            }
        } else if (chatType == 2) {
            GroupInfo groupInfo = ImInfoUtil.getInstance().getGroupFromLocal(toChatUsername);
            if (groupInfo != null) {
                AnalyticsParams params = new AnalyticsParams();
                params.put("new_house_id", item.getSubEstateId());
                params.put("circle_id", groupInfo.getId());
                AnalyticsOps.addClickEvent(R.string.圈聊详情页_发送新房楼盘, params);
            }
        }
    }

    /**
     * Sends rental cards tagged lfexttype "4". The rent is passed through TextViewUtil.replaceStr
     * and suffixed per month. Area is sent with an "m²" suffix, or as the number 0 when missing.
     */
    public final void sendLinkRentHouse(List<BaseHouseListModel> rentHouseList) {
        if (rentHouseList == null || rentHouseList.size() == 0) {
            return;
        }
        try {
            for (BaseHouseListModel item : rentHouseList) {
                EMMessage message = EMMessage.createTxtSendMessage("推荐房源", toChatUsername);
                message.setAttribute("lfexttype", "4");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("imageUrl", item.getFirstImageUrl() == null ? "" : item.getFirstImageUrl());
                jsonObject.put("unitPrice", TextViewUtil.replaceStr(item.getRentPrice()) + "元/月");
                jsonObject.put("houseId", item.getHouseId());
                String estateName = "";
                if (!TextUtils.isEmpty(item.getEstateName())) {
                    estateName = item.getEstateName();
                } else if (!TextUtils.isEmpty(item.getSubEstateName())) {
                    estateName = item.getSubEstateName();
                } else if (!TextUtils.isEmpty(item.getEstateSubName())) {
                    estateName = item.getEstateSubName();
                }
                jsonObject.put("estateName", estateName);
                jsonObject.put("orientation", item.getOrientationStr());
                if (item.getSpaceArea() != null) {
                    jsonObject.put("houseArea", item.getSpaceArea() + "m²");
                } else {
                    jsonObject.put("houseArea", 0);
                }
                jsonObject.put("houseRoom", item.getHouseTypeStr());
                jsonObject.put("houseFrom", item.getExtSourceStr());
                jsonObject.put("renovation", item.getRenovationStr());
                message.setAttribute("lfoption", jsonObject.toString());
                sendMessage(message);
                pointRentHouse(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs rental card sends for single chats only, adding the cached agent's bizId as agent_id.
     */
    private void pointRentHouse(BaseHouseListModel item) {
        if (chatType == 1) {
            AnalyticsParams params = new AnalyticsParams();
            params.put("rent_house_id", item.getHouseId());
            AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(toChatUsername);
            if (agentInfo != null) {
                params.put("agent_id", agentInfo.bizId);
                if (agentInfo.resourceType == 1) {
                    AnalyticsOps.addClickEvent(R.string.经纪人微聊详情页_发送租房房源, params);
                } else if (agentInfo.resourceType == 2) {
                    AnalyticsOps.addClickEvent(R.string.客户微聊详情页_发送租房房源, params);
                }
            }
        }
    }


    //接受消息
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            String username;
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
                deleteHXSystemMessage(username);
            } else {
                username = message.getFrom();
            }
            // The block flag is looked up by the recipient id, so for single chats it is the
            // current user's id that is checked.
            boolean shouldFilter = GroupMsgBlockDBUtil.getInstance().queryIsBlock(message.getTo());
            if (username.equals(toChatUsername)) {
                messageList.refreshSelectLast();
                // A message stamped 40 minutes ago refreshes the list silently; one from 10
                // minutes ago can still vibrate and play a tone.
                if (Math.abs(System.currentTimeMillis() - message.getMsgTime()) <= (30 * 60 * 1000)) {
                    if (!shouldFilter || EaseCommonUtils.isAtLoginUser(message)) {
                        EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
                    }
                }
            } else {
                if (Math.abs(System.currentTimeMillis() - message.getMsgTime()) <= (30 * 60 * 1000)) {
                    //消息不是发给当前会话
                    if (!shouldFilter || EaseCommonUtils.isAtLoginUser(message)) {
                        EaseUI.getInstance().getNotifier().onNewMsg(message);
                    }
                }
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    /**
     * Read receipts, delivery receipts and message changes only redraw the list, and only after it
     * has been initialised.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
        if (isMessageListInited)
            messageList.refresh();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
        if (isMessageListInited)
            messageList.refresh();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        if (isMessageListInited)
            messageList.refresh();
    }


    /**
     * Shows the video-too-large dialog on the UI thread, so it can be called from any thread.
     */
    public void showWaring() {
        runOnUiThreadSafely(() -> showDialog("视频大小超过限制", "确定", null, null));
    }

    /**
     * Writes a JPEG thumbnail at quality 100 into the SDK image folder, named "thvideo" plus the
     * current millisecond time, then sends the video with it. If no thumbnail bitmap can be made,
     * the compress call throws into the catch and nothing is sent.
     */
    private void sendVideoMessage(VideoEntity videoEntity) {
        int videoLength = videoEntity.duration;
        String localThumb = videoEntity.filePath;
        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo"
                + System.currentTimeMillis());

        try {
            FileOutputStream fos = new FileOutputStream(file);
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(
                    localThumb, 3);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            sendVideoMessage(videoEntity.filePath, file.getAbsolutePath(), videoLength);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据username往输入框插入@
     *
     * @param username
     * @param isInsery
     */
    private void inputAtUsername(String username, boolean isInsery) {
        if (EMClient.getInstance().getCurrentUser().equals(username) || chatType != 2)
            return;

        EaseAtMessageHelper.get().addAtUser(username);

        if (EaseUserUtils.getUserInfo(username) != null) {
            if (isInsery) {
                inputMenu.insertText("@" + EaseUserUtils.getUserInfo(username) + " ");
            } else {
                inputMenu.insertText(EaseUserUtils.getUserInfo(username) + " ");
            }
        } else {
            if (isInsery) {
                inputMenu.insertText("@" + username + " ");
            } else {
                inputMenu.insertText(username + " ");
            }
        }
    }

    private void inputAtUsername(String username) {
        inputAtUsername(username, true);
    }

    /**
     * 检测发送消息是否含有@符号
     * 有@谁就会发送@消息给谁
     *
     * @param content
     */
    public final void sendTextMessage(String content) {
        if (ImAtUtil.getInstance().containsAtMember(content)) {
            sendAtMessage(content);
        } else {
            EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
            sendMessage(message);
        }
    }

    /**
     * 发送@消息
     * 仅用于群聊
     *
     * @param content
     */
    private void sendAtMessage(String content) {
        if (chatType != 2) {
            EMLog.e(TAG, "only support group chat message");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        List<String> imIdList = new ArrayList();
        for (AtMemberModel model : ImAtUtil.getInstance().getAtMemberList()) {
            imIdList.add(model.imId);
        }
        message.setAttribute("em_at_list", new JSONArray(imIdList));
        sendMessage(message);
        ImAtUtil.getInstance().clearAtMember();
    }

    /**
     * 发送大表情
     *
     * @param name
     * @param identityCode
     */
    public void sendBigExpressionMessage(String name, String identityCode) {
        EMMessage message = EaseCommonUtils.createExpressionMessage(toChatUsername, name, identityCode);
        sendMessage(message);
    }

    /**
     * 发送语音消息
     *
     * @param filePath
     * @param length
     */
    public void sendVoiceMessage(String filePath, int length) {
        sendMessage(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername));
    }

    /**
     * Undoes what init and setup started: drops the group listener, leaves a joined chat room,
     * writes the IMPreference flag back to false when the activity is still attached, and clears
     * any pending @ members so they do not leak into the next chat.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (groupListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
        }
        if (chatType == 3) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
        }
        if (getActivity() != null) {
            IMPreference.writeEaseChat(getActivity(), false);
        }
        ImAtUtil.getInstance().clearAtMember();

    }


    /**
     * 发送消息，并且更新聊天界面
     *
     * @param message 消息
     */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        // Messages are created as one-to-one by default; groups and rooms must be retyped before
        // sending or they would go to a user with that id.
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setAttribute("userInfo", UserUtil.addAgentInfo(getActivity()).toString());
        message.setAttribute("fromUser", UserManager.getLoginData().name);
        try {
            JSONObject iOSInfo = UserUtil.addIOSInfo();
            message.setAttribute("em_apns_ext", iOSInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if (isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }


    /**
     * Resetting the status to CREATE lets the SDK send the same message object again. The user
     * info and push extension are refreshed, while the chat type and other attributes are kept as
     * they are.
     */
    public void resendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        message.setAttribute("userInfo", UserUtil.addAgentInfo(getActivity()).toString());
        try {
            JSONObject iOSInfo = UserUtil.addIOSInfo();
            message.setAttribute("em_apns_ext", iOSInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }

    /**
     * 根据uri发送文件
     *
     * @param selectedImage
     */
    protected void sendFileByUri(Uri selectedImage) {
        String filePath = null;
        if ("content".equalsIgnoreCase(selectedImage.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        } else if ("file".equalsIgnoreCase(selectedImage.getScheme())) {
            filePath = selectedImage.getPath();
        }
        File file = new File(filePath == null ? "" : filePath);
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (!file.exists()) {
                Toast.makeText(getActivity(), R.string.File_does_not_exist, Toast.LENGTH_SHORT).show();
                return;
            }
            if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(getActivity(), R.string.The_file_is_not_greater_than_10_m, Toast.LENGTH_SHORT).show();
                return;
            }
            sendFileMessage(filePath);
        }
    }


    /**
     * Groups must still exist in the SDK's local group list; an unknown group shows a toast. Rooms
     * go straight to the helper's details hook, and single chats do nothing.
     */
    protected void toGroupDetails() {
        if (chatType == 2) {
            if (EMClient.getInstance().groupManager().getGroup(toChatUsername) == null) {
                Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        } else if (chatType == 3) {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        }

    }


    /**
     * Hides the keyboard from the focused view unless the window is already in the hidden
     * soft-input state; with no focused view there is nothing to hide.
     */
    protected void hideKeyboard() {
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // 隐藏软键盘
            if (getActivity().getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 转发消息
     *
     * @param forward_msg_id
     */
    protected void forwardMessage(String forward_msg_id) {
        final EMMessage forward_msg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
        EMMessage.Type type = forward_msg.getType();
        switch (type) {
            case TXT:
                // 获取消息内容，发送消息
                String content = ((EMTextMessageBody) forward_msg.getBody()).getMessage();
                if (forward_msg.getBooleanAttribute("em_is_big_expression", false)) {
                    String name = forward_msg.getStringAttribute("em_expression_id", null);
                    sendBigExpressionMessage(content, name);
                } else {
                    sendTextMessage(content);
                }
                break;
            case IMAGE:
                // 发送图片
                String filePath = ((EMImageMessageBody) forward_msg.getBody()).getLocalUrl();
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // 不存在大图发送缩略图
                        filePath = ((EMImageMessageBody) forward_msg.getBody()).thumbnailLocalPath();
                    }
                    sendImageMessage(filePath);
                }
                break;
            default:
                break;
        }

        if (forward_msg.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(forward_msg.getTo());
        }

    }


    /**
     * Removing before adding keeps a single registration even though init already added this
     * listener. The refresh picks up messages that arrived while the fragment was stopped and
     * unregistered.
     */
    @Override
    public void onStart() {
        super.onStart();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (isMessageListInited)
            messageList.refresh();
    }

    /**
     * Pairs with addMessageListener in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * 设置hanlder
     *
     * @param chatFragmentHelper
     */
    public void setChatFragmentListener(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_chat;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Lets chatFragmentHelper handle a menu click first; if it returns true, the built-in action
     * is skipped. Unknown ids do nothing.
     */
    class ExtendMenuItemHandler implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {
        @Override
        public void onClick(int itemId, View view) {
            if (chatFragmentHelper != null) {
                if (chatFragmentHelper.onExtendMenuItemClick(itemId, view)) {
                    return;
                }
            }
            switch (itemId) {
                case ITEM_TAKE_PICTURE:
                    selectPicFromCamera();
                    break;
                case ITEM_PICTURE:
                    selectPicFromLocal();
                    break;
                case ITEM_MINE_HOUSE:
                    mineHouse();
                    break;
                case ITEM_NEW_HOUSE:
                    newHouse();
                    break;
                case ITEM_SECOND_HOUSEL:
                    secondHouse();
                    break;
                case ITEM_RENT_HOUSEL:
                    rentHouse();
                    break;
                case ITEM_INVITE_EVALUATION:
                    inviteEvaluation();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hooks for a host to customise the chat: extra attributes on each outgoing message, the
     * details action, avatar and bubble clicks, extend menu clicks that can replace the built-in
     * action, and custom row rendering.
     */
    public interface EaseChatFragmentHelper {
        /**
         * set message attribute
         */
        void onSetMessageAttributes(EMMessage message);

        /**
         * enter to chat detail
         */
        void onEnterToChatDetails();

        /**
         * on avatar clicked
         */
        void onAvatarClick(String toChatUsername);

        /**
         * on avatar long pressed
         */
        void onAvatarLongClick(String toChatUsername);

        /**
         * on message bubble clicked
         */
        boolean onMessageBubbleClick(EMMessage message);

        /**
         * on message bubble long pressed
         */
        void onMessageBubbleLongClick(EMMessage message);

        /**
         * on extend menu item clicked, return true if you want to override
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * on set custom chat row provider
         */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
