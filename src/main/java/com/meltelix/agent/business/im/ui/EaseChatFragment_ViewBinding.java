/*
 * ButterKnife view binding for EaseChatFragment. The constructor looks up required views by id,
 * assigns them to the fragment's fields, and attaches click listeners to the group-info,
 * group-house and back views. unbind nulls those fields, detaches the listeners, and may be called
 * only once.
 */
package com.meltelix.agent.business.im.ui;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.widget.EaseChatInputMenu;
import com.meltelix.agent.business.im.widget.EaseChatMessageList;
import com.meltelix.agent.business.im.widget.EaseVoiceRecorderView;

import unnamed.GroupInfoClickListener;
import unnamed.GroupHouseClickListener;
import unnamed.ChatBackClickListener;

public class EaseChatFragment_ViewBinding implements Unbinder {
  private EaseChatFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View groupInfoLayoutView;

  private View groupHouseLayoutView;

  private View chatBackView;

  @UiThread
  public EaseChatFragment_ViewBinding(final EaseChatFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type.
    target.easeChatLayout = Utils.findRequiredViewAsType(source, R.id.ease_chat_layout, "field 'easeChatLayout'", RelativeLayout.class);
    target.voiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorderView'", EaseVoiceRecorderView.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", EaseChatMessageList.class);
    target.inputMenu = Utils.findRequiredViewAsType(source, R.id.input_menu, "field 'inputMenu'", EaseChatInputMenu.class);
    target.groupInfoDotView = Utils.findRequiredViewAsType(source, R.id.groupInfoDotView, "field 'groupInfoDotView'", TextView.class);
    target.chatName = Utils.findRequiredViewAsType(source, R.id.chat_name, "field 'chatName'", TextView.class);
    // One view serves as both a field and a click target, so it is found untyped first and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.group_info_layout, "field 'groupInfoLayout' and method 'showGroupInfo'");
    target.groupInfoLayout = Utils.castView(view, R.id.group_info_layout, "field 'groupInfoLayout'", RelativeLayout.class);
    groupInfoLayoutView = view;
    view.setOnClickListener(new GroupInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.group_house_layout, "field 'groupHouseLayout' and method 'showGroupHouse'");
    target.groupHouseLayout = Utils.castView(view, R.id.group_house_layout, "field 'groupHouseLayout'", RelativeLayout.class);
    groupHouseLayoutView = view;
    view.setOnClickListener(new GroupHouseClickListener(this,target));
    target.accountCloseTv = Utils.findRequiredViewAsType(source, R.id.account_close_tv, "field 'accountCloseTv'", TextView.class);
    // The back view gets only a click listener and is not stored in a fragment field.
    view = Utils.findRequiredView(source, R.id.chat_back, "method 'chatBack'");
    chatBackView = view;
    view.setOnClickListener(new ChatBackClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EaseChatFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easeChatLayout = null;
    target.voiceRecorderView = null;
    target.messageList = null;
    target.inputMenu = null;
    target.groupInfoDotView = null;
    target.chatName = null;
    target.groupInfoLayout = null;
    target.groupHouseLayout = null;
    target.accountCloseTv = null;

    // Removing the listeners drops their references to this binding and the fragment.
    groupInfoLayoutView.setOnClickListener(null);
    groupInfoLayoutView = null;
    groupHouseLayoutView.setOnClickListener(null);
    groupHouseLayoutView = null;
    chatBackView.setOnClickListener(null);
    chatBackView = null;
  }
}
