/*
 * Renders a platform notice in the chat list from JSON in the message's lfoption attribute, laid
 * out by its subType. A subType of 1 is a card with title, subtitle, picture and time; 2 is a text
 * bubble beside a platform avatar; 3 is a tappable picture. onSetUpView parses and lays out the
 * row, sets the send status or read acknowledgement, then hides the base row's timestamp. Tapping
 * the bubble opens the notice's page in an H5 screen, with share data when allowed, and logs a
 * click event. Tapping a subType 3 picture opens it full size.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.im.model.PlatformMsgModel;
import com.meltelix.agent.business.im.utils.EaseSmileUtils;
import com.meltelix.agent.business.im.utils.TimeUtil;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.business.multiplex.picture.ShowLargeImageFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.wxapi.WechatEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.Date;

import unnamed.AnalyticsParams;

public class EaseChatRowPlatform extends EaseChatRow {

    private LinearLayout contentLayout;
    private RelativeLayout textLayout;
    private TextView platformTitle, platformTime, platformSubTitle, platformContent, platformRead;
    private ImageView platformImg, platformAllImg;
    private View contentLine;

    /**
     * Null until dealPlatformMsg parses lfoption; showH5 returns early while it is null.
     */
    private PlatformMsgModel platformMsgModel;

    public EaseChatRowPlatform(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Received and sent notices use separate layouts, and both must define every id looked up
        // in onFindViewById.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_platform
                : R.layout.ease_row_sent_platform, this);
    }

    @Override
    protected void onFindViewById() {
        contentLayout = (LinearLayout) findViewById(R.id.bubble);
        textLayout = (RelativeLayout) findViewById(R.id.text_layout);
        platformTitle = (TextView) findViewById(R.id.tv_platform_title);
        platformTime = (TextView) findViewById(R.id.tv_platform_time);
        platformImg = (ImageView) findViewById(R.id.img_platform_photo);
        platformAllImg = (ImageView) findViewById(R.id.img_photo);
        platformSubTitle = (TextView) findViewById(R.id.tv_platform_subTitle);
        platformContent = (TextView) findViewById(R.id.tv_platform_content);
        contentLine = findViewById(R.id.content_line);
        platformRead = (TextView) findViewById(R.id.tv_platform_read);
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());// 表情

        dealPlatformMsg(message);
        handleTextMessage();

        // Runs after layout, so every platform row hides the shared timestamp; subType 1 shows its
        // own time inside the card instead.
        timeStampView.setVisibility(GONE);
    }

    /**
     * Parses lfoption into platformMsgModel and toggles the card, text bubble, full picture and
     * avatar by subType. A missing attribute or invalid JSON is caught and printed, leaving the
     * layout's default visibility.
     */
    private void dealPlatformMsg(EMMessage message) {
        try{
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            platformMsgModel = objectMapper.readValue(message.getStringAttribute("lfoption"), PlatformMsgModel.class);
            // For subType 1 the avatar, full picture and text bubble are hidden, so only the card
            // shows.
            if(platformMsgModel.subType == 1){//type 1图文，2文字 3图
                userAvatarView.setVisibility(GONE);
                platformAllImg.setVisibility(GONE);
                textLayout.setVisibility(GONE);
                contentLayout.setVisibility(VISIBLE);
                platformTitle.setText(platformMsgModel.title);
                if(!TextUtils.isEmpty(platformMsgModel.subTitle)){
                    platformSubTitle.setVisibility(VISIBLE);
                    platformSubTitle.setText(platformMsgModel.subTitle);
                }else{
                    platformSubTitle.setVisibility(GONE);
                }
                // The picture loads through PicLoader bound to mfragment, with
                // message_platform_default as its fallback image.
                PicLoader.getInstance().load(mfragment, platformMsgModel.picUrl, platformImg, R.drawable.message_platform_default);
                // A model time of 0 falls back to the message's own send time; both are
                // millisecond values turned into a Date and formatted by TimeUtil.
                if(platformMsgModel.time == 0){
                    platformTime.setText(TimeUtil.getTimestampString(new Date(message.getMsgTime())));
                }else {
                    platformTime.setText(TimeUtil.getTimestampString(new Date(platformMsgModel.time)));
                }
            }else if(platformMsgModel.subType == 2 || platformMsgModel.subType == 3){
                contentLayout.setVisibility(GONE);
                userAvatarView.setVisibility(VISIBLE);
                userAvatarView.setImageResource(R.drawable.platform);
                if(platformMsgModel.subType == 2){
                    platformAllImg.setVisibility(GONE);
                    textLayout.setVisibility(VISIBLE);
                    textLayout.setBackgroundResource(R.drawable.chatfrom_bg);
                    // Empty content falls back to the title, so a title-only text notice still
                    // shows words.
                    platformContent.setText(!TextUtils.isEmpty(platformMsgModel.content) ? platformMsgModel.content : platformMsgModel.title);
                }else{
                    textLayout.setVisibility(GONE);
                    platformAllImg.setVisibility(VISIBLE);
                    PicLoader.getInstance().load(mfragment, platformMsgModel.picUrl, platformAllImg, R.drawable.message_platform_default);
                    // Fast double taps are dropped before the full-size picture opens.
                    platformAllImg.setOnClickListener(view -> {
                        if (DoubleClickChecker.isFastDoubleClick()) return;
                        showLargeImage(platformMsgModel.picUrl);
                    });
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Opens the given picture URL full size through ShowLargeImageFragment; the context must be an
     * LFActivity.
     */
    private void showLargeImage(String picUrl){
        Bundle bundle = new Bundle();
        bundle.putString("photoUrl", picUrl);
        ShowLargeImageFragment showLargeImageFragment  = GeneratedClassUtil.getInstance(ShowLargeImageFragment.class);
        showLargeImageFragment.setArguments(bundle);
        LFFragmentManager.addFragment(((LFActivity)context).getSupportFragmentManager(), showLargeImageFragment);
    }
    /**
     * This needs platformMsgModel. If parsing failed, clicking the bubble does nothing.
     * The fragment manager is taken from activity, not context.
     */
    private void showH5(){
        if (platformMsgModel == null) return;
        H5Fragment h5Fragment = GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mUrl", platformMsgModel.pageUrl);
        bundle.putString("mH5Title", platformMsgModel.title);
        bundle.putBoolean("isPlatform", true);
        // Share data is attached only when isShared is exactly 1, and the shared link is the same
        // pageUrl that the screen loads.
        if(platformMsgModel.isShared == 1){//是否可分享
            WechatEntity wechatEntity = new WechatEntity();
            wechatEntity.title = platformMsgModel.sharedTitle;
            wechatEntity.description = platformMsgModel.sharedContent;
            wechatEntity.url = platformMsgModel.pageUrl;
            wechatEntity.picUrl = platformMsgModel.sharedPictureUrl;
            bundle.putSerializable("wechatEntity", wechatEntity);
        }
        h5Fragment.setArguments(bundle);
        LFFragmentManager.addFragment(((LFActivity)activity).getSupportFragmentManager(), h5Fragment);
        // The click event is logged after the screen is added, with the page URL recorded under
        // msg_url.
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("msg_url", platformMsgModel.pageUrl);
        AnalyticsOps.addClickEvent(R.string.小妖精消息列表页_小妖精文章点击, analyticsParams);
    }

    /**
     * handle text message
     */
    protected void handleTextMessage() {
        // Sent rows register the send callback, then show the spinner only for INPROGRESS and the
        // status icon for CREATE and FAIL; SUCCESS hides both.
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        } else {
            // send ack msg for text type message in chat
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    // Received one-to-one messages are acked as read only while not yet acked; an
                    // SDK error is printed and nothing else changes.
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list rather than this row alone.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        // Calls showH5 for any subType, so a tap opens pageUrl from the parsed model whenever that
        // model exists.
        showH5();
    }
}
