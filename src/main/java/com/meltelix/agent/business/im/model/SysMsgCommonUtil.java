/*
 * Turns a Hyphenate chat message that carries a system notice into navigation. dealSystemMsg reads
 * the JSON in the message's "lfoption" attribute into a SystemMsgModel. dealSubSystemMsg then
 * switches on systemMessageType, parses the nested data JSON into that type's payload class and
 * opens the matching fragment. getSubMsgModel maps types to payload classes the way the dispatcher
 * does, but only parses and returns the payload or null. Both parsers ignore unknown JSON keys,
 * and failures are caught and printed rather than thrown; navigation needs the Context to be an
 * LFActivity.
 */
package com.meltelix.agent.business.im.model;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.business.db.dbmodel.DispatchGuest;
import com.meltelix.agent.business.house.housedetail.detail.GrabSecondHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.im.groupinfo.NewMemberFragment;
import com.meltelix.agent.business.im.ui.AppraiseTotalFragment;
import com.meltelix.agent.business.im.ui.DispatchGuestFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.passenger.CustomerHistoryFragment;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.framework.util.GeneratedClassUtil;


/**
 * Stateless static helpers: each public call builds its own ObjectMapper, so calls share nothing.
 */
public class SysMsgCommonUtil {
    /**
     * Entry point for a received system message; the catch here only sees failures in reading the
     * attribute or parsing the envelope, because dealSubSystemMsg catches its own.
     */
    public static void dealSystemMsg(Context context, EMMessage message) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Unknown keys are skipped instead of failing, and the same mapper is handed down, so
            // payload parsing in dealSubSystemMsg is just as lenient.
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            // First of two parse stages: the attribute holds the envelope JSON, whose data field
            // is itself a JSON string that is parsed again per type.
            SystemMsgModel systemMsgModel = objectMapper.readValue(message.getStringAttribute("lfoption"), SystemMsgModel.class);
            dealSubSystemMsg(objectMapper, context, systemMsgModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Context is cast to LFActivity in gotoPage and in the branch for types 13, 20 and 21; a
     * failed cast or parse lands in the catch below, skipping the failing step and everything
     * after it.
     */
    private static void dealSubSystemMsg(ObjectMapper objectMapper, Context context, SystemMsgModel systemMsgModel) {
        try {
            // Types with no case here, such as 0 or 19, match nothing and do nothing; type 10 has
            // an explicit empty case with the same effect.
            switch (systemMsgModel.systemMessageType) {
                case 1:
                    PassengerDetailTabFragment passengerDetailTabFragment = GeneratedClassUtil.getInstance(PassengerDetailTabFragment.class);
                    // Each case picks its own payload class; data that does not parse into that
                    // class throws before the page is opened.
                    CusDetailSystemMsgModel subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CusDetailSystemMsgModel.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("mCustomerId", subBaseSystemMsgModel.customerId);
                    bundle1.putString("mHxId", subBaseSystemMsgModel.hxId);
                    gotoPage(context, bundle1, passengerDetailTabFragment);
                    break;
                case 2:
                    MineFragment mineFragment = GeneratedClassUtil.getInstance(MineFragment.class);
                    gotoPage(context, null, mineFragment);
                    break;
                case 3:
                    GoodBrokerFragment goodBrokerFragment = GeneratedClassUtil.getInstance(GoodBrokerFragment.class);
                    gotoPage(context, null, goodBrokerFragment);
                    break;
                case 4:
                    AppraiseTotalFragment appraiseTotalFragmentA = GeneratedClassUtil.getInstance(AppraiseTotalFragment.class);
                    Bundle bundleA = new Bundle();
                    // Types 4 and 11 open the same appraisal list for the logged-in agent and
                    // differ only in the type extra: 0 here, 1 for type 11.
                    bundleA.putInt("agentId", UserManager.getLoginData().agentId);
                    bundleA.putBoolean("isSelf", true);
                    bundleA.putInt("type", 0);
                    gotoPage(context, bundleA, appraiseTotalFragmentA);
                    break;
                case 5:
                    PassengerSourceFragment passengerSourceFragment = GeneratedClassUtil.getInstance(PassengerSourceFragment.class);
                    gotoPage(context, null, passengerSourceFragment);
                    break;
                case 6:
                    CustomerHistoryFragment customerHistoryFragment = GeneratedClassUtil.getInstance(CustomerHistoryFragment.class);
                    CusFollowSystemMsgModel cusFollowSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CusFollowSystemMsgModel.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("mCustomerMobile", cusFollowSystemMsgModel.customerMobile);
                    gotoPage(context, bundle2, customerHistoryFragment);
                    break;
                case 7:
                    NewMemberFragment newMemberFragment = GeneratedClassUtil.getInstance(NewMemberFragment.class);
                    CusAuditSystemMsgModel cusAuditSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CusAuditSystemMsgModel.class);
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("mGroupId", cusAuditSystemMsgModel.imGroupId);
                    gotoPage(context, bundle7, newMemberFragment);
                    break;
                case 8:
                    NewHouseDetailFragment newHouseDetailFragment = GeneratedClassUtil.getInstance(NewHouseDetailFragment.class);
                    HouseDetailSystemMsgModel newHouseStatusSystemMsgModel = objectMapper.readValue(systemMsgModel.data, HouseDetailSystemMsgModel.class);
                    Bundle bundle8 = new Bundle();
                    bundle8.putInt("mSubEstateId", newHouseStatusSystemMsgModel.subEstateId);
                    gotoPage(context, bundle8, newHouseDetailFragment);
                    break;
                case 9:
                    CertificationFragment certificationFragment = GeneratedClassUtil.getInstance(CertificationFragment.class);
                    gotoPage(context, null, certificationFragment);
                    break;
                case 10:
                    break;
                case 11:
                    AppraiseTotalFragment appraiseTotalFragmentB = GeneratedClassUtil.getInstance(AppraiseTotalFragment.class);
                    Bundle bundleB = new Bundle();
                    bundleB.putInt("agentId", UserManager.getLoginData().agentId);
                    bundleB.putBoolean("isSelf", true);
                    bundleB.putInt("type", 1);
                    gotoPage(context, bundleB, appraiseTotalFragmentB);
                    break;
                case 12:
                    PersonalShopFragment personalShopFragment = GeneratedClassUtil.getInstance(PersonalShopFragment.class);
                    gotoPage(context, null, personalShopFragment);
                    break;
                case 13:
                case 20:
                case 21:
                    // Types 13, 20 and 21 share one payload class and build a DispatchGuest, which
                    // is handed over as a Serializable extra.
                    CusConfirmSystemMsgModel cusConfirmSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CusConfirmSystemMsgModel.class);
                    // Only status 1 opens the dispatch page; any other status, or a null payload,
                    // only shows a short toast saying the message was read.
                    if (cusConfirmSystemMsgModel != null && cusConfirmSystemMsgModel.status == 1) {
                        DispatchGuestFragment dispatchGuestFragment = GeneratedClassUtil.getInstance(DispatchGuestFragment.class);
                        Bundle bundle3 = new Bundle();
                        DispatchGuest dispatchGuest = new DispatchGuest();
                        dispatchGuest.title = cusConfirmSystemMsgModel.title;
                        dispatchGuest.content = cusConfirmSystemMsgModel.content;
                        StringBuilder townBuilder = new StringBuilder();
                        // Town ids are joined with commas; a null or empty list leaves townIds
                        // unset on the DispatchGuest.
                        if (cusConfirmSystemMsgModel.townIds != null && cusConfirmSystemMsgModel.townIds.size() > 0) {
                            for (Integer i : cusConfirmSystemMsgModel.townIds) {
                                townBuilder.append(i);
                                townBuilder.append(",");
                            }
                            // Drops the trailing comma: ids 3 and 7 build "3,7," and keep "3,7".
                            // The size check above ensures the builder holds at least two
                            // characters here.
                            dispatchGuest.townIds = townBuilder.substring(0, townBuilder.length() - 1);
                        }
                        // Type 13 fills both orderId and chatId from the payload's chatId, while
                        // 20 and 21 fill both from its orderId, so the two fields are equal either
                        // way.
                        if (systemMsgModel.systemMessageType == 13) {
                            dispatchGuest.orderId = cusConfirmSystemMsgModel.chatId;
                            dispatchGuest.chatId = cusConfirmSystemMsgModel.chatId;
                        } else {
                            dispatchGuest.chatId = cusConfirmSystemMsgModel.orderId;
                            dispatchGuest.orderId = cusConfirmSystemMsgModel.orderId;
                        }
                        dispatchGuest.status = cusConfirmSystemMsgModel.status;
                        dispatchGuest.time = cusConfirmSystemMsgModel.time;
                        // Records which of 13, 20 or 21 produced this DispatchGuest.
                        dispatchGuest.messageType = systemMsgModel.systemMessageType;

                        // platformType is copied only for 20 and 21; for 13 it keeps whatever
                        // default DispatchGuest sets.
                        if (systemMsgModel.systemMessageType != 13) {
                            dispatchGuest.platformType = cusConfirmSystemMsgModel.platformType;
                        }

                        bundle3.putSerializable("dispatchGuest", dispatchGuest);
                        dispatchGuestFragment.setArguments(bundle3);
                        // Uses the longer addFragment overload instead of gotoPage: the class's
                        // canonical name is the tag, main_container is the container, and both
                        // flags are false.
                        LFFragmentManager.addFragment(((LFActivity) context).getSupportFragmentManager(), dispatchGuestFragment, dispatchGuestFragment.getClass().getCanonicalName(),
                                R.id.main_container, false, false);
                    } else {
                        TT.showShortToastSafe("消息已读");
                    }
                    break;
                case 14:
                    SecondHouseDetailFragment secondHouseDetailFragment = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
                    SendaryHouseSystemMsgModel sendaryHouseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, SendaryHouseSystemMsgModel.class);
                    Bundle bundle4 = new Bundle();
                    // houseId is a long in the payload; the int cast keeps its low 32 bits, so ids
                    // up to 2147483647 pass unchanged.
                    bundle4.putInt("mHouseId", (int)sendaryHouseSystemMsgModel.houseId);
                    gotoPage(context, bundle4, secondHouseDetailFragment);
                    break;
                case 15:
                    MyHouseListFragment myHouseListFragment = GeneratedClassUtil.getInstance(MyHouseListFragment.class);
                    gotoPage(context, null, myHouseListFragment);
                    break;
                case 16:
                    GrabSecondHouseDetailFragment grabSecondHouseDetailFragment = GeneratedClassUtil.getInstance(GrabSecondHouseDetailFragment.class);
                    CatchHouseSystemMsgModel newHouseStatusSystemMsgModel3 = objectMapper.readValue(systemMsgModel.data, CatchHouseSystemMsgModel.class);
                    Bundle bundle9 = new Bundle();
                    bundle9.putInt("mHouseId", newHouseStatusSystemMsgModel3.houseId);
                    gotoPage(context, bundle9, grabSecondHouseDetailFragment);
                    break;
                case 17:
                    CommunicationDetailFragment communicationDetailFragment = GeneratedClassUtil.getInstance(CommunicationDetailFragment.class);
                    CommunicationDetailSystemMsgModel communicationDetailSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CommunicationDetailSystemMsgModel.class);
                    Bundle bundle10 = new Bundle();
                    bundle10.putInt("communicationId", communicationDetailSystemMsgModel.communicationId);
                    gotoPage(context, bundle10, communicationDetailFragment);
                    // 继续执行下面的会话跳转

                case 18:
                    // Reached for type 18 and, through the fall-through, for type 17, so a type 17
                    // data string is parsed twice: as CommunicationDetailSystemMsgModel and as
                    // ChatCusSystemMsgModel.
                    ChatCusSystemMsgModel chatCusSystemMsgModel = objectMapper.readValue(systemMsgModel.data, ChatCusSystemMsgModel.class);
                    // Without a non-empty hxId no chat opens; for type 17 the communication page
                    // opened above still stays.
                    if (chatCusSystemMsgModel != null && !TextUtils.isEmpty(chatCusSystemMsgModel.hxId)) {
                        EaseChatFragment easeChatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
                        Bundle bundle11 = new Bundle();
                        bundle11.putString("toChatUsername", chatCusSystemMsgModel.hxId);
                        bundle11.putString("agentName", chatCusSystemMsgModel.cusName);
                        // chatType is fixed at 1 for every chat opened from a system message.
                        bundle11.putInt("chatType", 1);
                        gotoPage(context, bundle11, easeChatFragment);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取各类消息的model
     */
    public static BaseSubSystemMsgModel getSubMsgModel(SystemMsgModel systemMsgModel) {
        // Returns the payload for the message's type, parsed with the same lenient settings as
        // dealSystemMsg. The result is null for unlisted types such as 19 or 22, for a null model,
        // or when the data does not parse.
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        BaseSubSystemMsgModel subBaseSystemMsgModel = null;
        try {
            switch (systemMsgModel.systemMessageType) {
                // Types whose payload needs no extra fields parse into the base class; type 0
                // appears only here and not in the dispatcher.
                case 0:
                case 2:
                case 3:
                case 4:
                case 5:
                case 9:
                case 10:
                case 11:
                case 12:
                case 15:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, BaseSubSystemMsgModel.class);
                    break;
                case 1:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CusDetailSystemMsgModel.class);
                    break;
                case 6:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CusFollowSystemMsgModel.class);
                    break;
                case 7:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CusAuditSystemMsgModel.class);
                    break;
                case 8:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, HouseDetailSystemMsgModel.class);
                    break;
                // 13, 20 and 21 share the confirmation payload, the same grouping the dispatcher
                // uses.
                case 13:
                case 20:
                case 21:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CusConfirmSystemMsgModel.class);
                    break;
                case 14:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, SendaryHouseSystemMsgModel.class);
                    break;
                case 16:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CatchHouseSystemMsgModel.class);
                    break;
                // Unlike the dispatcher, type 17 yields only its communication payload; the chat
                // payload read during navigation is not returned here.
                case 17:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, CommunicationDetailSystemMsgModel.class);
                    break;
                case 18:
                    subBaseSystemMsgModel = objectMapper.readValue(systemMsgModel.data, ChatCusSystemMsgModel.class);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subBaseSystemMsgModel;
    }

    /**
     * Shared navigation step for most cases: a null bundle leaves the fragment with no arguments,
     * and LFFragmentManager's short overload adds the fragment to the activity's support fragment
     * manager. A Context that is not an LFActivity throws ClassCastException here, and callers
     * rely on their own catch.
     */
    private static void gotoPage(Context context, Bundle bundle, Fragment fragment) {
        fragment.setArguments(bundle);
        LFFragmentManager.addFragment(((LFActivity) context).getSupportFragmentManager(), fragment);
    }

}
