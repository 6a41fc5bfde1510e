/*
 * Drives the app's chat screens end to end under Robolectric. Each test logs in an IM agent, then
 * seeds peers, groups, listings or system notices through the harness store and the EMClient. It
 * opens a chat from the messages tab, acts on the real views, and checks two things: the EMMessage
 * the client stored, and the rows the chat list shows. The helpers at the bottom are shared.
 * openChat and openGroupChat first deliver an incoming message so the conversation list has
 * exactly one row to tap, menuItem and share drive the "+" menu and its pickers, and touch,
 * textStarting and lastRow reach into views. idleFor advances the looper so posted work runs
 * before an assertion, and waitFor polls state that settles later.
 */
package com.meltelix.agent.business.im;

import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.im.ChatJobsTest.loginImAgent;
import static com.meltelix.agent.business.im.ChatJobsTest.openMessagesTab;
import static com.meltelix.agent.business.im.ChatJobsTest.peer;
import static com.meltelix.agent.business.im.ChatJobsTest.receive;
import static com.meltelix.agent.business.im.GroupJobsTest.group;
import static com.meltelix.agent.business.im.GroupJobsTest.rowWith;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static com.meltelix.agent.business.passenger.signature.SignatureJobsTest.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseRentHouseListFragment;
import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.QuanHouseListFragment;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.im.groupinfo.AtMemberFragment;
import com.meltelix.agent.business.im.groupinfo.NewMemberFragment;
import com.meltelix.agent.business.im.ui.AgentAppraiseFragment;
import com.meltelix.agent.business.im.ui.AppraiseTotalFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.business.im.ui.UserAppraiseFragment;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowImage;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowNewHouse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowRentHouse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowSecondaryHouse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowSystem;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowVoice;
import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;
import com.meltelix.agent.business.multiplex.picture.PhotoListFragment;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;
import com.meltelix.agent.common.preferences.AppPreference;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;
import localserver.HousePaths;
import localserver.NewHousePaths;

/**
 * What a chat sends besides text, from MainActivity against the stub servers and the IM
 * stand-in: voice, photos from the album and the camera, house cards, @members in a group, the
 * group's houses, and what the system messages open.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatContentJobsTest {

    /**
     * Every test runs inside this AppHarness rule, whose statics (app(), store(), idleFor,
     * waitFor, screenshot) the tests and helpers call throughout.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /** Holding "press to speak" for two seconds records and sends a voice message of that length. */
    @Test
    public void holdToTalkSendsVoiceMessage() {
        // Granted before the chat opens so that holding the speak view can record.
        shadowOf(AppHarness.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        loginImAgent(0);
        Agent wang = peer("13800000101", "王经纪");
        FragmentActivity main = openMessagesTab();
        // openChat delivers a greeting first, so the voice message lands second in the same
        // conversation.
        EaseChatFragment chat = openChat(main, wang);
        // Switching the input menu to voice mode is what makes pressToSpeakView visible, as the
        // next assertion checks.
        click(chat.inputMenu.voiceModeButton);
        View speak = chat.inputMenu.pressToSpeakView;
        assertEquals(View.VISIBLE, speak.getVisibility());

        // touch dispatches the event at (10, 10) and idles, so the recorder overlay has been shown
        // by the time its visibility is read.
        touch(speak, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, chat.voiceRecorderView.getVisibility());
        // Held 2100 ms rather than exactly 2000 so that the length, counted in whole seconds,
        // reaches 2 (2.1 s gives 2), as asserted below.
        idleFor(2100);
        touch(speak, MotionEvent.ACTION_UP);
        // getLastMessage is the voice message because the greeting was the only earlier one.
        EMMessage sent = conversation(wang).getLastMessage();
        assertEquals(EMMessage.Type.VOICE, sent.getType());
        assertEquals(2, ((EMFileMessageBody) sent.getBody()).getLength());
        // The list refreshes 100 ms after a send.
        idleFor(500);
        // lastRow is the last child on screen, which is the newest message once the list has
        // refreshed.
        waitFor("the voice row", () -> lastRow(chat) instanceof EaseChatRowVoice);
        screenshot(main, "im_chat_voice");
    }

    /** A photo picked in the album and one taken with the camera go out as image messages. */
    @Test
    public void photosFromAlbumAndCameraAreSent() throws Exception {
        // Storage is needed for the album picker, and the camera for the take-picture item used
        // later in the same test.
        shadowOf(AppHarness.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // External storage reports as mounted so that the album may read media.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // photo writes a real 40×30 PNG. Registering MediaImages under MediaStore's authority
        // makes that one image the album's whole content, which is why one folder and one photo
        // are awaited below.
        AppHarness.MediaImages.path = photo("album");
        Robolectric.setupContentProvider(AppHarness.MediaImages.class, MediaStore.AUTHORITY);
        loginImAgent(0);
        Agent wang = peer("13800000101", "王经纪");
        FragmentActivity main = openMessagesTab();
        EaseChatFragment chat = openChat(main, wang);

        menuItem(chat, R.string.attach_picture);
        AlbumListFragment album = waitForScreen(main, AlbumListFragment.class);
        GridView folders = album.getView().findViewById(R.id.album_grid);
        waitFor("the album's folder", () -> folders.getAdapter() != null && folders.getChildCount() == 1);
        // Opening the only folder leads to its photo list.
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        PhotoListFragment photos = waitForScreen(main, PhotoListFragment.class);
        assertEquals("相册", GroupJobsTest.text(photos, R.id.center_title_tv));
        assertEquals("确定", GroupJobsTest.text(photos, R.id.right_btn));
        // The photo grid fills asynchronously, so it waits for its single child.
        GridView grid = photos.getView().findViewById(R.id.select_grid);
        waitFor("the photo", () -> grid.getChildCount() == 1);
        // A wall-clock pause, unlike idleFor, which only runs the looper; real time passes before
        // the photo is selected.
        Thread.sleep(550);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // right_btn is looked up inside the select_photo_title bar so that the bar's confirm
        // button is the one clicked.
        click(photos.getView().findViewById(R.id.select_photo_title).findViewById(R.id.right_btn));
        // The photo is copied off the main thread, then handed back 300 ms later.
        waitFor("the album photo sent", () -> {
            // Each poll advances the looper by 100 ms so the delayed hand-off can run between
            // checks.
            idleFor(100);
            return conversation(wang).getLastMessage().getType() == EMMessage.Type.IMAGE;
        });

        // The second picture goes through the camera item of the same "+" menu.
        menuItem(chat, R.string.attach_take_pic);
        // takePhoto returns the path of the file written, which must match the sent message's
        // local URL.
        String taken = takePhoto(main, "im_chat_camera");
        idleFor(600);
        EMConversation conversation = conversation(wang);
        // 3 messages are expected: the greeting, the album image and the camera image.
        assertEquals(3, conversation.getAllMessages().size());
        assertEquals(taken, ((EMFileMessageBody) conversation.getLastMessage().getBody()).getLocalUrl());
        // A non-empty file shows the camera output was really written to that path.
        assertTrue(new File(taken).length() > 0);
        // Both conditions are needed: three rows in the adapter, and an image row as the last one
        // shown.
        waitFor("two image rows", () -> chat.messageList.getListView().getCount() == 3
                && lastRow(chat) instanceof EaseChatRowImage);
        screenshot(main, "im_chat_photos");
    }

    /** The "+" menu's second-hand, new and rent pickers share the chosen house as its card. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void housePickersSendHouseCards() throws Exception {
        // The agent's id is needed so the listings below count as this agent's own.
        Agent me = loginImAgent(0);
        Agent wang = peer("13800000101", "王经纪");
        // A second-hand listing for the first picker.
        sale(me.agentId, "望京西园");
        // A new-house project row with its estate, city, unit price and creation time, for the
        // new-house picker.
        Map<String, Object> project = new LinkedHashMap<>();
        project.put("subEstateName", "望京新城");
        project.put("estateName", "望京新城");
        project.put("cityId", 1);
        project.put("unitPrice", 60000);
        project.put("createTime", AppHarness.store().now());
        AppHarness.store().table(NewHousePaths.PROJECTS).add(project);
        // The rent listing reuses sale's row: it is taken back out of SALE so it is only offered
        // as a rental.
        Map<String, Object> rent = sale(me.agentId, "花家地");
        AppHarness.store().table(HousePaths.SALE).remove(((Number) rent.get("id")).longValue());
        // The id is dropped so that RENT's add gives the row its own id, just as SALE's add did.
        rent.remove("id");
        rent.put("rentPrice", 5000);
        // As publishing stores them: the form's orientation (9 南北) and renovation (4 精装) codes.
        rent.put("orientation", 9);
        rent.put("renovation", 4);
        AppHarness.store().table(HousePaths.RENT).add(rent);
        FragmentActivity main = openMessagesTab();
        EaseChatFragment chat = openChat(main, wang);

        // share takes the picker screen and the estate name to tick. Only the rent call passes a
        // summary line, built from spaceArea 89 and the orientation and renovation codes set
        // above.
        share(main, chat, R.string.attach_second_house, ChooseSecondHouseListFragment.class, "望京西园", null);
        share(main, chat, R.string.attach_new_house, ChooseNewHouseListFragment.class, "望京新城", null);
        share(main, chat, R.string.attach_rent_house, ChooseRentHouseListFragment.class, "花家地", "89㎡ | 南北 | 精装");
        // 4 messages are expected: the greeting at index 0, then one card per picker in call
        // order.
        List<EMMessage> sent = conversation(wang).getAllMessages();
        assertEquals(4, sent.size());
        // Each card carries its kind in lfexttype ("1" second-hand, "3" new, "4" rent), and
        // lfoption's text includes the estate name.
        assertEquals("1", sent.get(1).getStringAttribute("lfexttype"));
        assertTrue(sent.get(1).getStringAttribute("lfoption").contains("望京西园"));
        assertEquals("3", sent.get(2).getStringAttribute("lfexttype"));
        assertTrue(sent.get(2).getStringAttribute("lfoption").contains("望京新城"));
        assertEquals("4", sent.get(3).getStringAttribute("lfexttype"));
        assertTrue(sent.get(3).getStringAttribute("lfoption").contains("花家地"));
        ListView rows = chat.messageList.getListView();
        // Rows are read back from the end of the visible children. The tall w360dp-h1400dp
        // qualifier keeps all four rows laid out, so the last three children are the cards in send
        // order.
        waitFor("the three cards", () -> rows.getCount() == 4 && rows.getChildAt(rows.getChildCount() - 1) instanceof EaseChatRowRentHouse);
        assertTrue(rows.getChildAt(rows.getChildCount() - 2) instanceof EaseChatRowNewHouse);
        assertTrue(rows.getChildAt(rows.getChildCount() - 3) instanceof EaseChatRowSecondaryHouse);
        screenshot(main, "im_chat_house_cards");
    }

    /** Typing @ in a group chat opens the member picker; the message sent names the chosen one. */
    @Test
    public void atInGroupChatPicksMemberAndSendsAtList() throws Exception {
        Agent me = loginImAgent(2);
        Agent zheng = peer("13800000502", "成员郑");
        // The group is owned by a third peer and holds the agent and the member. Its map supplies
        // imGroupId, id and groupName to the steps below.
        Map<String, Object> g = group(peer("13800000501", "圈主吴"), "亚运村圈", 3, me, zheng);
        FragmentActivity main = openMessagesTab();
        // openGroupChat needs the member to post first so the group has a conversation row.
        EaseChatFragment chat = openGroupChat(main, g, zheng);

        // Typed: the cursor stays after the @.
        chat.inputMenu.editText.setText("@");
        chat.inputMenu.editText.setSelection(1);
        // The member picker opens as its own screen on top of the chat.
        AtMemberFragment picker = waitForScreen(main, AtMemberFragment.class);
        // Gives the picker time to load the member list before its rows are searched.
        idleFor(1000);
        ListView members = picker.getView().findViewById(R.id.groupListView);
        waitFor("the members", () -> findText(members, "成员郑") != null);
        assertTrue("the agent is not offered", findText(members, "测试经纪人") == null);
        screenshot(main, "im_at_member");
        // The tap goes to the row's layoutContent, the view holding the click handling.
        click(rowWith(members, "成员郑").findViewById(R.id.layoutContent));
        // After picking, the input holds exactly "@" plus the name, with the typed "@" replaced
        // rather than doubled.
        waitFor("the name in the input", () -> "@成员郑".equals(chat.inputMenu.editText.getText().toString()));
        chat.inputMenu.editText.append(" 明天开会");
        click(chat.inputMenu.sendButton);

        // A group message is stored under the group's imGroupId, not under the member's id.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation((String) g.get("imGroupId")).getLastMessage();
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        assertEquals("@成员郑 明天开会", ((EMTextMessageBody) sent.getBody()).getMessage());
        // em_at_list is a JSON array text of the chosen members' IM ids; one member gives a
        // one-element array.
        assertEquals(new JSONArray(Arrays.asList(zheng.imId)).toString(), sent.getStringAttribute("em_at_list"));
    }

    /** A group message that arrives in the background posts a notification under the group's name; tapping it (its "message" handed on to MainActivity) opens the group's chat. */
    @Test
    public void groupMessageNotificationOpensGroupChat() {
        Agent me = loginImAgent(2);
        Agent zheng = peer("13800000502", "成员郑");
        Map<String, Object> g = group(peer("13800000501", "圈主吴"), "亚运村圈", 3, me, zheng);
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        msg.setFrom(zheng.imId);
        msg.setTo((String) g.get("imGroupId"));
        msg.setChatType(EMMessage.ChatType.GroupChat);
        msg.addBody(new EMTextMessageBody("明天开会"));
        AppHarness.useServers();
        // Reporting the app's only process at cached importance puts the app in the background
        // before the message is received.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(AppHarness.app().getPackageName(), 1, null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(AppHarness.app().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(background));
        EMClient.getInstance().chatManager().receiveMessage(msg);

        NotificationManager notifications = AppHarness.app().getSystemService(NotificationManager.class);
        // Exactly one notification is expected for the single group message.
        waitFor("the group message's notification", () -> shadowOf(notifications).size() == 1);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // The title is the group's name, not the sender's.
        assertEquals("亚运村圈", shadowOf(posted).getContentTitle().toString());
        // A later message of another chat posts its own notification; the group's still opens the group.
        receive(peer("13800000503", "王经纪"), "在吗");
        waitFor("the chat message's notification", () -> shadowOf(notifications).size() == 2);
        // The saved intent behind the first notification's PendingIntent provides the extras
        // handed to a fresh MainActivity.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        AppPreference.saveInformationGuide(AppHarness.app(), true);
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class).putExtras(tapped.getExtras())).get();
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        // The chat opened is keyed by the group's IM id in its toChatUsername argument.
        assertEquals(g.get("imGroupId"), chat.getArguments().getString("toChatUsername"));
        waitFor("the group's title", () -> "亚运村圈".equals(chat.chatName.getText().toString()));
        // 1 row: the single group message received above.
        waitFor("the group's message", () -> chat.messageList.getListView().getCount() == 1);
    }

    /** The group chat's "houses" lists the members' listings, not other agents'. */
    @Test
    public void groupChatListsTheGroupsHouses() {
        Agent me = loginImAgent(2);
        Agent zheng = peer("13800000502", "成员郑");
        Map<String, Object> g = group(peer("13800000501", "圈主吴"), "亚运村圈", 3, me, zheng);
        // A listing of a group member, which must be listed.
        sale(zheng.agentId, "亚运村小区");
        // A listing of an agent outside the group, which must not be listed.
        sale(peer("13800000503", "圈外孙").agentId, "圈外花园");
        FragmentActivity main = openMessagesTab();
        EaseChatFragment chat = openGroupChat(main, g, zheng);

        View entry = chat.getView().findViewById(R.id.group_house_layout);
        // Both visible and laid out with a height, so the tap below lands on a real view.
        assertTrue("the group-houses entry shows", entry.isShown() && entry.getHeight() > 0);
        screenshot(main, "im_group_chat");
        GroupAdminJobsTest.tap(entry);
        QuanHouseListFragment houses = waitForScreen(main, QuanHouseListFragment.class);
        assertEquals("圈房源", GroupJobsTest.text(houses, R.id.center_title_tv));
        assertEquals("搜索", GroupJobsTest.text(houses, R.id.right_btn));
        // The request is keyed by the group's numeric id (g's "id"), not by its IM group id text.
        assertEquals(((Number) g.get("id")).intValue(), houses.mRequest.imGroupId);
        RecyclerView rows = GroupJobsTest.rows(houses.getView().findViewById(R.id.rv));
        waitFor("the member's house", () -> textStarting(rows, "亚运村小区") != null);
        // Checked only after the member's house has appeared, so the list has finished loading
        // when the absence is judged.
        assertTrue(textStarting(rows, "圈外花园") == null);
        screenshot(main, "im_group_houses");
    }

    /**
     * A system message opens what it points at: house, new house, customer, shop, mine, new members,
     * and the agent's ratings on the customers' (4) or the peers' (11) tab.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void systemMessagesOpenWhatTheyPointAt() throws Exception {
        Agent me = loginImAgent(0);
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("agentId", me.agentId);
        customer.put("name", "王女士");
        customer.put("mobile", "13900000201");
        // The customer's assigned id is put into the type 1 notice's data below, so the customer
        // screen's argument can be compared with it.
        long customerId = ((Number) AppHarness.store().table("privateCustomer").add(customer).get("id")).longValue();
        Map<String, Object> rating = new LinkedHashMap<>();
        rating.put("agentId", me.agentId);
        rating.put("customerName", "赵先生");
        rating.put("score", 5);
        rating.put("content", "带看很耐心");
        rating.put("createTime", AppHarness.store().now());
        // A customer's rating for the agent, expected on the customers' tab.
        AppHarness.store().table("customerComment").add(rating);
        // Copied before editing so the map already given to customerComment is not changed.
        rating = new LinkedHashMap<>(rating);
        rating.remove("customerName");
        rating.put("agentName", "同行钱");
        rating.put("professionScore", 4);
        rating.put("intermediaryScore", 5);
        rating.put("creditScore", 3);
        rating.put("content", "合作愉快");
        // A peer's rating with three sub-scores, expected on the peers' tab.
        AppHarness.store().table("agentComment").add(rating);
        // Insertion order is the order the notices are received, and so the order of the rows. The
        // loop below pairs positions 0 to 7 with target screens in that same order: 14 house, 8
        // new house, 1 customer, 12 shop, 2 mine, 7 new members, 4 and 11 ratings.
        Map<Integer, String> data = new LinkedHashMap<>();
        data.put(14, "{\"houseId\":31}");
        data.put(8, "{\"subEstateId\":41}");
        data.put(1, "{\"customerId\":" + customerId + ",\"hxId\":\"cus51\"}");
        data.put(12, "{}");
        data.put(2, "{}");
        data.put(7, "{\"imGroupId\":\"group61\"}");
        data.put(4, "{}");
        data.put(11, "{}");
        for (Map.Entry<Integer, String> e : data.entrySet()) {
            // Each notice arrives as its own message from the system account.
            systemMessage(e.getKey(), e.getValue());
        }
        FragmentActivity main = openMessagesTab();
        NewConversationListFragment tab = waitForScreen(main, NewConversationListFragment.class);
        ListView list = tab.mListView;
        // All notices fold into one conversation, so the list holds a single row.
        waitFor("the system messages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        // The list fills once the opening animation has ended.
        idleFor(1000);
        // The input menu is hidden in the system conversation.
        assertEquals(View.GONE, chat.inputMenu.getVisibility());
        ListView shown = chat.messageList.getListView();
        // One row per notice: 8.
        waitFor("the messages", () -> shown.getCount() == data.size());
        screenshot(main, "im_system_messages");

        // position counts adapter positions. Subtracting getFirstVisiblePosition turns it into a
        // child index; the tall qualifier keeps every row on screen.
        int position = 0;
        for (Class<? extends Fragment> target : Arrays.asList(SecondHouseDetailFragment.class,
                NewHouseDetailFragment.class, PassengerDetailTabFragment.class, PersonalShopFragment.class,
                MineFragment.class, NewMemberFragment.class, AppraiseTotalFragment.class, AppraiseTotalFragment.class)) {
            ListView rows = chat.messageList.getListView();
            View row = rows.getChildAt(position - rows.getFirstVisiblePosition());
            assertTrue("the system row " + position, row instanceof EaseChatRowSystem);
            // Tapping the row's bubble is what opens the notice's target.
            click(row.findViewById(R.id.bubble));
            Fragment opened = waitForScreen(main, target);
            // Only targets with an id in their data get an argument check. Shop (3) and mine (4)
            // only need to open.
            switch (position) {
                case 0:
                    // 31 comes from the type 14 data's houseId.
                    assertEquals(31, opened.getArguments().getInt("mHouseId"));
                    break;
                case 1:
                    // 41 comes from the type 8 data's subEstateId.
                    assertEquals(41, opened.getArguments().getInt("mSubEstateId"));
                    break;
                case 2:
                    // The id assigned to the private customer above.
                    assertEquals(customerId, opened.getArguments().getLong("mCustomerId"));
                    break;
                case 5:
                    // group61 comes from the type 7 data's imGroupId.
                    assertEquals("group61", opened.getArguments().getString("mGroupId"));
                    break;
                case 6:
                    // The customers' tab content loads its ratings on its own, so the single
                    // rating is awaited.
                    UserAppraiseFragment users = waitForScreen(main, UserAppraiseFragment.class);
                    waitFor("the customer's rating", () -> users.mCustomerCommentEntityList.size() == 1);
                    assertEquals("赵先生", users.mCustomerCommentEntityList.get(0).customerName);
                    assertEquals("user_appraise_tab", ((AppraiseTotalFragment) opened).mTabHost.getCurrentTabTag());
                    screenshot(main, "im_system_ratings_users");
                    break;
                case 7:
                    // On the type 11 notice the same ratings screen opens with the peers' tab
                    // content.
                    AgentAppraiseFragment peers = waitForScreen(main, AgentAppraiseFragment.class);
                    waitFor("the peer's rating", () -> peers.AgentCommentList.size() == 1);
                    assertEquals("同行钱", peers.AgentCommentList.get(0).agentName);
                    assertEquals(View.GONE, peers.mPeerCommentTv.getVisibility());
                    screenshot(main, "im_system_ratings_peers");
                    break;
                default:
                    break;
            }
            // Removing the opened screen synchronously brings the chat back. The idle lets it
            // settle before the next row is found and tapped.
            main.getSupportFragmentManager().beginTransaction().remove(opened).commitNowAllowingStateLoss();
            idleFor(1000);
            position++;
        }
    }

    // ---- helpers

    /** A system notice (lfexttype 7) of the given type and data from the platform's account. */
    static void systemMessage(int type, String data) {
        // Received as a text message so it enters the local conversation like any incoming one.
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        msg.setFrom("system");
        msg.addBody(new EMTextMessageBody("系统消息"));
        msg.setAttribute("lfexttype", "7");
        // The data JSON is reopened by dropping its closing brace, then title, content, status and
        // time are appended. A comma is added only when data already had fields: "{}" (length 2)
        // becomes "{\"title\":...}", while "{\"houseId\":31}" becomes
        // "{\"houseId\":31,\"title\":...}".
        String inner = data.substring(0, data.length() - 1) + (data.length() > 2 ? "," : "")
                + "\"title\":\"通知" + type + "\",\"content\":\"查看详情\",\"status\":1,\"time\":" + System.currentTimeMillis() + "}";
        // JSONObject.quote turns inner into a JSON string literal, so lfoption's data field is
        // quoted text rather than a nested object.
        msg.setAttribute("lfoption", "{\"systemMessageType\":" + type + ",\"data\":" + JSONObject.quote(inner) + "}");
        EMClient.getInstance().chatManager().receiveMessage(msg);
        // A short idle after each notice lets its delivery run before the next one is received.
        idleFor(50);
    }

    /** Opens the group's chat from the messages tab (a member wrote in it first). */
    static EaseChatFragment openGroupChat(FragmentActivity main, Map<String, Object> g, Agent member) {
        // An incoming message from a member gives the group a conversation to open.
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        msg.setFrom(member.imId);
        msg.setTo((String) g.get("imGroupId"));
        msg.setChatType(EMMessage.ChatType.GroupChat);
        msg.addBody(new EMTextMessageBody("大家好"));
        EMClient.getInstance().chatManager().receiveMessage(msg);
        // Lets the received message reach the conversation list before it is searched.
        idleFor(300);
        NewConversationListFragment tab = waitForScreen(main, NewConversationListFragment.class);
        ListView list = tab.mListView;
        waitFor("the group conversation", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && "亚运村圈".equals(ChatJobsTest.rowText(list, 0, R.id.name)));
        list.performItemClick(list.getChildAt(0), 0, 0);
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        // Lets the chat's opening finish before its title is read.
        idleFor(1000);
        waitFor("the group's title", () -> g.get("groupName").equals(chat.chatName.getText().toString()));
        return chat;
    }

    /** A second-hand listing of the agent on the shelf in Beijing. */
    static Map<String, Object> sale(int agentId, String estate) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agentId);
        row.put("cityId", 1);
        row.put("subEstateName", estate);
        row.put("estateName", estate);
        row.put("houseType", 2);
        row.put("room", "2室1厅");
        row.put("spaceArea", 89);
        row.put("sellPrice", 520);
        row.put("houseTitle", estate + " 2室 520万");
        row.put("showC", 1);
        row.put("publishHouseTime", AppHarness.store().now());
        return AppHarness.store().table(HousePaths.SALE).add(row);
    }

    /**
     * Writes a 40×30 ARGB PNG under the cache dir's DCIM folder and returns its path. The nanoTime
     * suffix keeps repeated calls from reusing a file name.
     */
    static String photo(String name) throws Exception {
        File dir = new File(AppHarness.app().getCacheDir(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Opens the chat with the peer from the messages tab (the peer said hello first). */
    static EaseChatFragment openChat(FragmentActivity main, Agent peer) {
        // The peer's greeting creates the conversation that the list will show.
        receive(peer, "你好");
        NewConversationListFragment tab = waitForScreen(main, NewConversationListFragment.class);
        ListView list = tab.mListView;
        // Waits for exactly one conversation, so the peer's must be the only one.
        waitFor("the conversation", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        idleFor(1000);
        return chat;
    }

    /**
     * One-to-one conversations are keyed by the peer's IM id.
     */
    static EMConversation conversation(Agent peer) {
        return EMClient.getInstance().chatManager().getConversation(peer.imId);
    }

    /** Opens a house picker from the "+" menu (its row reading {@code line} when given), ticks the house and taps "share". */
    static void share(FragmentActivity main, EaseChatFragment chat, int item, Class<? extends Fragment> picker, String estate, String line) {
        menuItem(chat, item);
        Fragment list = waitForScreen(main, picker);
        // Waits for the estate to appear in the picker before anything in it is inspected.
        waitFor("the house " + estate, () -> textStarting(list.getView(), estate) != null);
        if (line != null) {
            assertTrue("the row reads " + line, findText(list.getView(), line) != null);
            screenshot(main, "im_rent_picker");
        }
        // The estate's text view is searched again, now that the list has loaded.
        View row = textStarting(list.getView(), estate);
        // Climbs from the matched text to the RecyclerView's direct child, the whole item, whose
        // click ticks the house.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View grab = row.findViewById(R.id.img_grap);
        // The tag view may be absent from the item or present but hidden; either passes.
        assertTrue("no 抢 tag on a listing that is not grabbed", grab == null || !grab.isShown());
        click(row);
        // The submit button shares the ticked house into the chat.
        click(list.getView().findViewById(R.id.submit_btn));
        // Returns only once the picker fragment is no longer added, so the caller sees the chat
        // again.
        waitFor("the picker closed", () -> !list.isAdded());
    }

    /** Opens the "+" menu and taps its item of that title. */
    static void menuItem(EaseChatFragment chat, int title) {
        // Taps moreButton only when the extend menu is closed, so repeated calls in one chat reuse
        // the open menu.
        if (chat.inputMenu.chatExtendMenu.getVisibility() != View.VISIBLE) {
            click(chat.inputMenu.moreButton);
        }
        // The item is found by the string resource's displayed text.
        click(findText(chat.inputMenu.chatExtendMenu, chat.getString(title)));
    }

    /** The first text in the view whose words begin with the given ones (a row's title). */
    static View textStarting(View view, String start) {
        // A depth-first search in child order that returns the first TextView whose text starts
        // with the prefix, or null when none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textStarting(((ViewGroup) view).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the last child currently laid out, or null when the list has no children yet.
     */
    static View lastRow(EaseChatFragment chat) {
        ListView list = chat.messageList.getListView();
        return list.getChildCount() == 0 ? null : list.getChildAt(list.getChildCount() - 1);
    }

    /**
     * Builds an event whose down and event times are both now, at (10, 10) in the view. It
     * dispatches the event directly, recycles it, and idles so that work posted in response runs
     * before the caller's checks.
     */
    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        AppHarness.idle();
    }
}
