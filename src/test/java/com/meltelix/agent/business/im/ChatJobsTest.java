/*
 * Drives MainActivity's messages tab through one-to-one chat scenarios. Each test logs an agent
 * into both the servers and the IM client, seeds peers and incoming texts, and then opens the tab.
 * It then polls the conversation list or chat screen with waitFor until the asynchronous UI
 * catches up. The static helpers are also used by GroupJobsTest. The call order matters:
 * loginImAgent first, then peer and receive, then openMessagesTab, because the list is built when
 * the tab opens.
 */
package com.meltelix.agent.business.im;

import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.loginAgent;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.business.im.widget.EaseConversationList;
import com.meltelix.agent.common.preferences.AppPreference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import localserver.Agent;

/**
 * The messages tab from MainActivity against the stub servers and the IM stand-in: the
 * conversation list with its order, unread counts and delete, and a one-to-one chat.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {

    /**
     * As a JUnit rule, the harness is applied around every test method in this class.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /** Newest conversation first, each with its unread count; a long press deletes one. */
    @Test
    public void messagesTabListsConversationsNewestFirstAndDeletes() throws Exception {
        Agent me = loginImAgent(0);
        Agent wang = peer("13800000101", "王经纪");
        Agent li = peer("13800000102", "李经纪");
        receive(wang, "你好");
        // Spaces the receipts in wall-clock time, so that li's last message is strictly later than
        // wang's and li's conversation is expected at position 0.
        Thread.sleep(5);
        receive(li, "望京的房子还在吗");
        Thread.sleep(5);
        receive(li, "在吗");

        FragmentActivity main = openMessagesTab();
        NewConversationListFragment tab = waitForScreen(main, NewConversationListFragment.class);
        EaseConversationList list = tab.mListView;
        waitFor("two conversations", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(li.imId, ((EMConversation) list.getAdapter().getItem(0)).conversationId());
        // li received two texts and wang one, so the expected unread counts are 2 at row 0 and 1
        // at row 1.
        assertEquals(2, ((EMConversation) list.getAdapter().getItem(0)).getUnreadMsgCount());
        assertEquals(1, ((EMConversation) list.getAdapter().getItem(1)).getUnreadMsgCount());
        // Polled because rowText returns null until row 0 has a view, and the name text may still
        // be updating after the adapter already counts two items.
        waitFor("the peers' names", () -> "李经纪".equals(rowText(list, 0, R.id.name)));
        assertEquals("2", rowText(list, 0, R.id.unread_msg_number));
        screenshot(main, "im_conversations");

        // Position 1 is wang's conversation, which is older. The listener is called directly with
        // position 1 and id 1, then the confirm dialog is answered.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        // Runs pending looper work so the confirm dialog exists before
        // ShadowDialog.getLatestDialog reads it.
        AppHarness.idle();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor("one conversation left", () -> list.getAdapter().getCount() == 1);
        assertEquals(li.imId, ((EMConversation) list.getAdapter().getItem(0)).conversationId());
        // Accepts either outcome of the delete: the conversation is gone from the client, or it is
        // kept with no messages.
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().get(wang.imId) == null
                || EMClient.getInstance().chatManager().getAllConversations().get(wang.imId).getAllMessages().isEmpty());
    }

    /** Opening a conversation reads it; typed text is sent as the logged-in agent, and the peer's answer shows up. */
    @Test
    public void chatSendsTextAndShowsTheAnswer() throws Exception {
        Agent me = loginImAgent(0);
        Agent wang = peer("13800000101", "王经纪");
        receive(wang, "你好");
        FragmentActivity main = openMessagesTab();
        NewConversationListFragment tab = waitForScreen(main, NewConversationListFragment.class);
        ListView list = tab.mListView;
        waitFor("the conversation", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Clicking the only row is expected to open the chat screen inside the same activity.
        list.performItemClick(list.getChildAt(0), 0, 0);

        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(wang.imId);
        // Opening the chat is expected to mark wang's single incoming text as read, so the unread
        // count drops from 1 to 0.
        waitFor("the message read", () -> conversation.getUnreadMsgCount() == 0);
        waitFor("the title", () -> "王经纪".equals(chat.chatName.getText().toString()));
        // Checks the layout: the text field must be wider than the voice, more and send buttons
        // put together.
        int buttons = chat.inputMenu.voiceModeButton.getWidth() + chat.inputMenu.moreButton.getWidth() + chat.inputMenu.sendButton.getWidth();
        assertTrue("the input field (" + chat.inputMenu.editText.getWidth() + ") wider than the buttons (" + buttons + ")",
                chat.inputMenu.editText.getWidth() > buttons);
        chat.inputMenu.editText.setText("房子还在，随时看房");
        click(chat.inputMenu.sendButton);
        // The sent text is now the conversation's last message. The assertions below expect it to
        // be finished, with SUCCESS status, by the time click returns.
        EMMessage sent = conversation.getLastMessage();
        assertEquals(EMMessage.Direct.SEND, sent.direct());
        assertEquals("房子还在，随时看房", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        // The sender is attached as a JSON string attribute "userInfo". It holds the IM user name,
        // and guestId carries the agent id as a string.
        JSONObject sender = new JSONObject(sent.getStringAttribute("userInfo"));
        assertEquals(me.imId, sender.optString("imUserName"));
        assertEquals(String.valueOf(me.agentId), sender.optString("guestId"));
        assertEquals("", chat.inputMenu.editText.getText().toString());

        receive(wang, "好的，明天下午");
        // Three rows are expected: wang's first text, the reply just sent, and this answer, which
        // is at index 2.
        waitFor("the answer in the list", () -> chat.messageList.getListView().getCount() == 3);
        assertEquals("好的，明天下午", ((EMTextMessageBody) chat.messageList.getItem(2).getBody()).getMessage());
        // Sent rows stand on the right, received ones on the left.
        ListView rows = chat.messageList.getListView();
        int[] sentAt = new int[2];
        int[] receivedAt = new int[2];
        // Child 1 is the sent row and child 2 the received one. Only the bubbles' x coordinates in
        // the window are compared.
        rows.getChildAt(1).findViewById(R.id.bubble).getLocationInWindow(sentAt);
        rows.getChildAt(2).findViewById(R.id.bubble).getLocationInWindow(receivedAt);
        assertTrue("the sent bubble right of the received one", sentAt[0] > receivedAt[0]);
        screenshot(main, "im_chat");
    }

    /** Back from the background, the open chat still shows what the peer sends. */
    @Test
    public void chatBackFromBackgroundShowsTheAnswer() {
        loginImAgent(0);
        Agent wang = peer("13800000101", "王经纪");
        receive(wang, "你好");
        // Same setup as openMainTabs, done inline so that the ActivityController stays available
        // for the lifecycle calls below.
        useServers();
        AppPreference.saveInformationGuide(AppHarness.app(), true);
        ActivityController<MainActivity> app = AppHarness.start(new Intent(AppHarness.app(), MainActivity.class));
        FragmentActivity main = app.get();
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_chat) != null);
        click(main.findViewById(R.id.tab_chat));
        ListView list = waitForScreen(main, NewConversationListFragment.class).mListView;
        waitFor("the conversation", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        waitFor("the message in the list", () -> chat.messageList.getListView().getCount() == 1);

        // Sends the activity to the background and brings it back. The same chat fragment instance
        // must still receive and list the answer afterwards.
        app.pause().stop();
        app.restart().resume();
        receive(wang, "好的，明天下午");
        waitFor("the answer in the list", () -> chat.messageList.getListView().getCount() == 2);
    }

    // ---- helpers

    /** Logs the agent in (servers and IM, as the login screen does) with the given agent type. */
    static Agent loginImAgent(int agentType) {
        // The agent type is passed through; the 10 goes to loginAgent unchanged.
        Agent me = loginAgent(agentType, 10);
        // The IM password is derived from the agent id, for example agent 7 gets "pw7". It is set
        // before the IM login below, which uses it.
        me.imPassword = "pw" + me.agentId;
        // Today's login coins are given: no coin popup over the screens.
        me.loginCoinDay = store().today();
        // Logs out first so that any IM session from an earlier test does not carry over into this
        // login.
        EMClient.getInstance().logout(false, null);
        EMClient.getInstance().login(me.imId, me.imPassword, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                // A login error becomes an AssertionError that carries the IM error text.
                throw new AssertionError("IM login: " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The IM stand-in lives as long as the test JVM: start from no conversations.
        for (String id : new java.util.ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet())) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
        return me;
    }

    /**
     * Adds another agent to the store and sets his display name and city 1. The find-agent test
     * moves one peer to city 2 to separate him from the others.
     */
    static Agent peer(String mobile, String name) {
        Agent a = store().addAgent(mobile);
        a.name = name;
        a.cityId = 1;
        a.cityName = "北京";
        a.verifiedStatus = 4;
        return a;
    }

    /** The peer sends a text to the logged-in agent. */
    static void receive(Agent from, String text) {
        // Builds an incoming text whose sender is the peer's IM id. receiveMessage then hands it
        // to the chat manager as if it had arrived, so it counts as unread until opened.
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        msg.setFrom(from.imId);
        msg.addBody(new EMTextMessageBody(text));
        EMClient.getInstance().chatManager().receiveMessage(msg);
        // The chat list refreshes 100 ms later.
        idleFor(300);
    }

    /**
     * Clicks the messages tab only after openMainTabs has waited for the tab bar to exist.
     */
    static FragmentActivity openMessagesTab() {
        FragmentActivity main = openMainTabs();
        click(main.findViewById(R.id.tab_chat));
        return main;
    }

    /** MainActivity on its main tabs (the default one showing; the messages tab not yet opened). */
    static FragmentActivity openMainTabs() {
        useServers();
        // The information tab's one-time guide would stay over these screens.
        AppPreference.saveInformationGuide(AppHarness.app(), true);
        // Only the activity is kept; the controller returned by start is dropped here.
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_chat) != null);
        return main;
    }

    static String rowText(ListView list, int position, int id) {
        // Returns null when the row has no view yet, so a waitFor condition keeps polling instead
        // of failing with a NullPointerException.
        if (list.getChildAt(position) == null) {
            return null;
        }
        // The view with this id must be a TextView; any other view type fails the cast.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
