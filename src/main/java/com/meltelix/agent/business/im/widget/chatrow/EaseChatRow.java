/*
 * Abstract base view for one message row in a chat list, built on Hyphenate's EMMessage.
 * Construction inflates the subclass layout and collects the shared child views. setUpView then
 * binds a message and position, fills in the timestamp, avatar, nickname and bubble background,
 * lets the subclass fill its content through onSetUpView and installs click handlers. Rows are
 * rebound to new messages, so every handler reads the message and position fields at the moment it
 * runs. updateView runs the subclass refresh on the UI thread and shows a toast for failed sends.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.im.adapter.EaseMessageAdapter;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.business.im.utils.TimeUtil;
import com.meltelix.agent.business.im.widget.EaseChatMessageList;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;

import java.util.Date;

import unnamed.AnalyticsParams;
import unnamed.MessageReceiveCallback;
import unnamed.MessageSendCallback;

public abstract class EaseChatRow extends LinearLayout {
    protected static final String TAG = "EaseChatRow";

    protected final LayoutInflater inflater;
    /**
     * Cast from the constructor's context, so rows must be created with an Activity context; the
     * profile-opening code further casts it to LFActivity.
     */
    public final Activity activity;
    public final Context context;
    protected final BaseAdapter adapter;

    /**
     * Replaced on each setUpView. Click handlers and the async avatar lookup read this field when
     * they run, not when they were installed.
     */
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected TextView usernickView;

    public TextView percentageView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    /**
     * Created lazily, once per row, and reused for every message later bound to the row.
     */
    protected EMCallBack messageSendCallback;
    protected EMCallBack messageReceiveCallback;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    protected TextView ackedView;
    protected TextView deliveredView;

    /**
     * Read from the login data once in the constructor, so a later profile-picture change shows
     * only in rows created afterwards.
     */
    protected final String headUrl;

    /**
     * Passed to PicLoader for avatar loads. It must be set before setUpView for the sender's own
     * avatar to load; otherwise the default image is used.
     */
    protected Fragment mfragment;

    public void setMfragment(Fragment mfragment) {
        this.mfragment = mfragment;
    }

    /**
     * The subclass hooks onInflatView and onFindViewById run from this constructor, before the
     * subclass's own field initializers. Fields set in onFindViewById therefore must not have
     * initializers, or those initializers would reset them afterwards.
     */
    public EaseChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        super(cxt);
        LogUtil.d("EaseChat", "this is " + getClass().getSimpleName());
        this.context = cxt;
        this.activity = (Activity) cxt;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(cxt);
        headUrl = UserManager.getLoginData().headRoundImgUrl;
        initView();
    }


    /**
     * Any id missing from the subclass layout leaves its field null, and the later steps that
     * null-check that view skip their part.
     */
    private void initView() {
        onInflatView();

        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = (TextView) findViewById(R.id.tv_userid);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        ackedView = (TextView) findViewById(R.id.tv_ack);
        deliveredView = (TextView) findViewById(R.id.tv_delivered);

        onFindViewById();
    }

    /**
     * set property according to the message
     *
     * @param message
     * @param position
     */
    public void setUpView(EMMessage message, int position,
                          EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        // Base views are filled before the subclass content, and listeners are installed last,
        // after the new message and listener are stored.
        setUpBaseView();
        onSetUpView();
        setClickListener();
    }

    private void setUpBaseView() {
        setTimeStampView();

        if (message.direct() == EMMessage.Direct.SEND) {
            if (!TextUtils.isEmpty(headUrl) && mfragment != null) {
                PicLoader.getInstance().load(mfragment, headUrl, userAvatarView, R.drawable.default_image);
            } else {
                userAvatarView.setBackgroundResource(R.drawable.default_image);
            }
        }

        // For example an lfexttype of "8" gives 8, while an empty or non-numeric value gives 0.
        int type = 0;
        String type_ = message.getStringAttribute("lfexttype", "0");
        if (!TextUtils.isEmpty(type_)) {
            // An lfexttype that is not numeric is treated as 0.
            try {
                type = Integer.parseInt(type_);
            } catch (NumberFormatException e) {
                type = 0;
            }
        }
        // Avatar and bubble styling depend on EaseMessageAdapter, so with any other adapter only
        // the timestamp and the sender's own avatar are set.
        if (adapter instanceof EaseMessageAdapter) {
            setAvatarView(type);
            setBubbleLayout();
        }
    }

    /**
     * The message direction picks the adapter's own-bubble or other-bubble drawable. A null
     * drawable leaves the layout's default background in place.
     */
    private void setBubbleLayout() {
        if (message.direct() == EMMessage.Direct.SEND) {
            if (((EaseMessageAdapter) adapter).getMyBubbleBg() != null) {
                bubbleLayout.setBackgroundDrawable(((EaseMessageAdapter) adapter).getMyBubbleBg());
            }
        } else if (message.direct() == EMMessage.Direct.RECEIVE) {
            if (((EaseMessageAdapter) adapter).getOtherBuddleBg() != null) {
                bubbleLayout.setBackgroundDrawable(((EaseMessageAdapter) adapter).getOtherBuddleBg());
            }
        }
    }

    /**
     * The received-avatar logic runs only when the layout has a nickname view, the message is
     * incoming and its type is neither 7 nor 8. Sender "admin" gets the system icon. Any other
     * sender gets the default image at once, and the real picture after ImInfoUtil resolves the
     * sender.
     */
    private void setAvatarView(int type) {
        if (usernickView != null) {
            if (message.direct() == EMMessage.Direct.RECEIVE && type != 8 &&
                    type != 7) {
                if ("admin".equals(message.getFrom())) {
                    userAvatarView.setBackgroundResource(R.drawable.system);
                } else {
                    userAvatarView.setBackgroundResource(R.drawable.default_image);
                    // Captures the message being bound so that a late result is discarded if the
                    // reused row now shows another message.
                    final EMMessage boundMessage = message;
                    ImInfoUtil.getInstance().getUser(context, message.getFrom(), agentInfo -> {
                        // Skips the update when the activity is finishing, since the lookup can
                        // complete after the screen closes.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        if (message != boundMessage) {
                            return;
                        }
                        // Kept for showReceiveAgentInfo, which opens a profile only after this
                        // lookup has completed.
                        mAgentInfo = agentInfo;
                        LogUtil.d("tang", "this is " + agentInfo.getHeadRoundImgUrl());
                        if (!TextUtils.isEmpty(agentInfo.getHeadRoundImgUrl())) {
                            PicLoader.getInstance().load(mfragment, agentInfo.getHeadRoundImgUrl(), userAvatarView, R.drawable.default_image);
                        } else {
                            userAvatarView.setBackgroundResource(R.drawable.default_image);
                        }
                        // Names appear only in group chats. The fallback is what
                        // ImCommonUtil.getHideMobile returns for the agent's mobile.
                        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                            usernickView.setVisibility(View.VISIBLE);
                            usernickView.setText(!TextUtils.isEmpty(agentInfo.getName()) ? agentInfo.getName() :
                                    ImCommonUtil.getHideMobile(agentInfo.mobile));
                        }
                    });
                }
            }
        }
    }

    private AgentInfo mAgentInfo;

    /**
     * The first row always shows its time. Other rows compare with the previous adapter item,
     * which must be an EMMessage, and hide the stamp when TimeUtil.isCloseEnough reports the two
     * times as close.
     */
    private void setTimeStampView() {
        if (timeStampView != null) {
            if (position == 0) {
                timeStampView.setText(TimeUtil.getTimestampString(new Date(message.getMsgTime())));
                timeStampView.setVisibility(View.VISIBLE);
            } else {
                // hide the time stamp when the previous message is close enough in time
                EMMessage prevMessage = (EMMessage) adapter.getItem(position - 1);
                if (prevMessage != null && TimeUtil.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
                    timeStampView.setVisibility(View.GONE);
                } else {
                    timeStampView.setText(TimeUtil.getTimestampString(new Date(message.getMsgTime())));
                    timeStampView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * set callback for sending message
     */
    protected void setMessageSendCallback() {
        // The same callback object is attached to whichever message the row currently shows.
        if (messageSendCallback == null) {
            messageSendCallback = new MessageSendCallback(this);
        }
        message.setMessageStatusCallback(messageSendCallback);
    }

    /**
     * Same lazy pattern as the send callback, so one object is reused across rebinds.
     */
    protected void setMessageReceiveCallback() {
        if (messageReceiveCallback == null) {
            messageReceiveCallback = new MessageReceiveCallback(this);
        }
        message.setMessageStatusCallback(messageReceiveCallback);
    }

    /**
     * Listeners are reinstalled on every bind, but each one reads message at click time. Fast
     * repeated taps are dropped through DoubleClickChecker.
     */
    private void setClickListener() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                if (itemClickListener != null) {
                    // The row's own onBubbleClick runs only when an item listener exists and
                    // returns false; with no listener, a tap does nothing.
                    if (!itemClickListener.onBubbleClick(message)) {
                        onBubbleClick();
                    }
                }
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                // Always consumed, even without a listener, so no plain click follows the long
                // press.
                return true;
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onResendClick(message);
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (DoubleClickChecker.isFastDoubleClick()) {
                    return;
                }
                if (itemClickListener != null) {
                    // Own messages report the logged-in Hyphenate user and open the user's own
                    // profile. Incoming messages report the sender id and may open that agent's
                    // profile.
                    if (message.direct() == EMMessage.Direct.SEND) {
                        itemClickListener.onUserAvatarClick(EMClient.getInstance().getCurrentUser());
                        showSendAgentInfo();
                    } else {
                        itemClickListener.onUserAvatarClick(message.getFrom());
                        showReceiveAgentInfo();
                    }
                }
            });
            userAvatarView.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    if (message.direct() == EMMessage.Direct.SEND) {
                        itemClickListener.onUserAvatarLongClick(EMClient.getInstance().getCurrentUser());
                    } else {
                        itemClickListener.onUserAvatarLongClick(message.getFrom());
                        if (message.getChatType() == EMMessage.ChatType.GroupChat && !"admin".equals(message.getFrom())) {
                            //在群聊的时候长按则@
                            ImEvent.ImAtEvent imAtEvent = new ImEvent.ImAtEvent();
                            imAtEvent.imId = message.getFrom();
                            // Posted on the default EventBus with the sender's IM id; messages
                            // from "admin" are excluded by the check above.
                            EventBus.getDefault().post(imAtEvent);
                        }
                    }
                    // Returning false when no listener is set leaves the long press unconsumed, so
                    // the view falls back to its normal handling.
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * Parses lfexttype the same way as setUpBaseView. Nothing opens for type 8, for a row whose
     * agent lookup has not finished yet, or for an agent whose resourceType is not 1.
     */
    private void showReceiveAgentInfo() {
        String type_ = message.getStringAttribute("lfexttype", "0");
        int type;
        if (!TextUtils.isEmpty(type_)) {
            try {
                type = Integer.parseInt(type_);
            } catch (NumberFormatException e) {
                type = 0;
            }
        } else {
            type = 0;
        }
        if (type == 8) {
            return;
        }
        if (mAgentInfo == null || mAgentInfo.resourceType != 1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("agentId", mAgentInfo.bizId);
        bundle.putString("imId", mAgentInfo.imId);
        bundle.putBoolean("isSelf", false);
        // Created through GeneratedClassUtil and added to the activity's support fragment manager,
        // which requires the activity to be an LFActivity.
        IMAgentPersonalHomeFragment fragment = GeneratedClassUtil.getInstance(IMAgentPersonalHomeFragment.class);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(((LFActivity) activity).getSupportFragmentManager(), fragment);
        //打点
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            // One-to-one chats log the click without parameters.
            AnalyticsOps.addClickEvent(R.string.经纪人微聊详情页_经纪人头像);
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            // Group chats log the clicked agent's bizId as c_agent_id.
            AnalyticsParams params = new AnalyticsParams();
            params.put("c_agent_id", Integer.valueOf(mAgentInfo.bizId));
            AnalyticsOps.addClickEvent(R.string.圈聊详情页_经纪人头像, params);
        }
    }

    /**
     * Opens the logged-in user's own profile using ids from the login data; isSelf true sets it
     * apart from the received case.
     */
    private void showSendAgentInfo() {
        IMAgentPersonalHomeFragment fragment = GeneratedClassUtil.getInstance(IMAgentPersonalHomeFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("agentId", UserManager.getLoginData().agentId);
        bundle.putString("imId", UserManager.getLoginData().imId);
        bundle.putBoolean("isSelf", true);
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(((LFActivity) activity).getSupportFragmentManager(), fragment);
    }

    /**
     * refresh list view
     */
    public void updateView() {
        // Both the toast and the subclass refresh are posted to the UI thread, so callers on other
        // threads can use this. The toast appears whenever the message status is FAIL when the
        // posted code runs.
        activity.runOnUiThread(() -> {
            if (message.status() == EMMessage.Status.FAIL) {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.send_fail) + activity.getString(R.string.connect_failuer_toast), Toast.LENGTH_LONG).show();
            }
            onUpdateView();
        });
    }

    /**
     * 加载view
     */
    protected abstract void onInflatView();

    /**
     * find控件
     */
    protected abstract void onFindViewById();

    /**
     * 设置value
     */
    protected abstract void onSetUpView();

    /**
     * 刷新view
     */
    protected abstract void onUpdateView();

    /**
     * 点击气泡
     */
    protected abstract void onBubbleClick();

}
