/*
 * Exercises group administration, agents' home pages and the platform's pushed notices through
 * MainActivity. Each test logs in with ChatJobsTest.loginImAgent, seeds store tables the servers
 * read (groups, houses, ratings, dispatch orders), then drives screens with clicks, hand-built
 * touch events or injected IM messages, and finally checks both the screen and the store rows or
 * IM group membership the actions changed. The IM client, its groups and the app's mute database
 * outlive a single test, so a test clears what it depends on before starting. The helpers at the
 * end build store rows and IM messages and synthesize taps, star taps and swipes.
 */
package com.meltelix.agent.business.im;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.im.ChatJobsTest.loginImAgent;
import static com.meltelix.agent.business.im.ChatJobsTest.openMainTabs;
import static com.meltelix.agent.business.im.ChatJobsTest.openMessagesTab;
import static com.meltelix.agent.business.im.ChatJobsTest.peer;
import static com.meltelix.agent.business.im.GroupJobsTest.applicants;
import static com.meltelix.agent.business.im.GroupJobsTest.group;
import static com.meltelix.agent.business.im.GroupJobsTest.members;
import static com.meltelix.agent.business.im.GroupJobsTest.openFromMenu;
import static com.meltelix.agent.business.im.GroupJobsTest.rowWith;
import static com.meltelix.agent.business.im.GroupJobsTest.rows;
import static com.meltelix.agent.business.im.GroupJobsTest.typeAndSettle;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImGroups;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.FindAgentFragment;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.business.im.groupinfo.GroupMemberFragment;
import com.meltelix.agent.business.im.groupinfo.GroupMemberWorkDataFragment;
import com.meltelix.agent.business.im.groupinfo.GroupMsgBlockDBUtil;
import com.meltelix.agent.business.im.groupinfo.InviteMemberFragment;
import com.meltelix.agent.business.im.groupinfo.NewMemberFragment;
import com.meltelix.agent.business.im.ui.AgentHomeSecondHouseFragment;
import com.meltelix.agent.business.im.ui.AppointResultFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.business.im.ui.PeerEvaluationFragment;
import com.meltelix.agent.business.im.ui.SearchChatFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import localserver.Agent;
import localserver.HousePaths;

/**
 * Group administration, agents' home pages, dispatched customers and the platform's popups from MainActivity
 * against the stub servers and the IM stand-in.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupAdminJobsTest {

    /**
     * Same harness rule as ChatJobsTest; the store rows the helpers add go through it.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * The owner mutes the group, reads the members' work, lets an applicant in, invites an agent
     * and removes a member: the servers and the IM groups follow.
     */
    @Test
    public void ownerAdministersGroup() {
        Agent me = loginImAgent(2);
        Agent zheng = peer("13800000601", "成员郑");
        Agent qian = peer("13800000602", "申请钱");
        Agent sun = peer("13800000603", "好友孙");
        Agent li = peer("13800000604", "申请李");
        // The group has me as owner and zheng as member; the later waits read members(g) and
        // applicants(g) from this map, so it reflects what the servers change.
        Map<String, Object> g = group(me, "望京房东圈", 1, zheng);
        String imGroupId = (String) g.get("imGroupId");
        // Two applicants: qian is let in and li refused further down.
        applicants(g).add(qian.agentId);
        applicants(g).add(li.agentId);
        // The app's database lives as long as the test JVM: the group starts unmuted.
        GroupMsgBlockDBUtil.getInstance().delData(imGroupId);
        // One house for zheng gives the group a house count of 1 and zheng a new-house figure of 1
        // on the work page.
        saleHouse(zheng, "望京花园");

        FragmentActivity main = openMessagesTab();
        // The keyword matches the group's name, and the search must find exactly one group before
        // its chat is opened.
        GroupInfoFragment info = openGroupInfo(main, "望京");
        View page = info.getView();
        // Waiting on the new-member count, 2 from the two applicants, lets the rest of the page be
        // asserted at once.
        waitFor("the group's details", () -> "2".equals(text(page, R.id.newMemberTv)));
        assertEquals("1", text(page, R.id.groupHouseCount));
        assertEquals(View.VISIBLE, page.findViewById(R.id.checkMemberWorkDataLayout).getVisibility());
        screenshot(main, "im_group_admin");

        // Mute.
        tap(page.findViewById(R.id.switchBtn));
        // The switch gets a dispatched down and up touch through tap; the result is checked in the
        // app's mute database, not on screen.
        waitFor("the group muted", () -> GroupMsgBlockDBUtil.getInstance().queryIsBlock(imGroupId));

        // The members' work.
        click(page.findViewById(R.id.checkMemberWorkDataLayout));
        GroupMemberWorkDataFragment work = waitForScreen(main, GroupMemberWorkDataFragment.class);
        RecyclerView workRows = rows(work.getView().findViewById(R.id.groupListView));
        waitFor("the members' work", () -> findText(workRows, "成员郑") != null);
        // zheng's one house shows as the count in his row.
        assertEquals("1", text(rowWith(workRows, "成员郑"), R.id.新增房源数));
        click(work.getView().findViewById(R.id.backBtn));

        // One applicant let in, one refused: both stay listed with the decision.
        click(page.findViewById(R.id.newMemberLayout));
        NewMemberFragment newcomers = waitForScreen(main, NewMemberFragment.class);
        RecyclerView newRows = rows(newcomers.getView().findViewById(R.id.newMemberRecyclerView));
        waitFor("the applications", () -> findText(newRows, "申请钱") != null && findText(newRows, "申请李") != null);
        assertTrue(rowWith(newRows, "申请钱").findViewById(R.id.receptBtn).isShown());
        // Accepting adds qian to the server's member list; the row stays and changes its label
        // instead of disappearing.
        click(rowWith(newRows, "申请钱").findViewById(R.id.receptBtn));
        waitFor("the applicant in", () -> members(g).contains(qian.agentId));
        waitFor("the row marked", () -> findText(rowWith(newRows, "申请钱"), "已通过") != null);
        click(rowWith(newRows, "申请李").findViewById(R.id.refuseBtn));
        waitFor("the row refused", () -> findText(rowWith(newRows, "申请李"), "已拒绝") != null);
        screenshot(main, "im_new_members");
        // Both decisions empty the applicant list, only qian became a member, and the IM group
        // follows the server.
        assertTrue(applicants(g).isEmpty());
        assertFalse(members(g).contains(li.agentId));
        assertTrue(ImGroups.members(imGroupId).contains(qian.imId));
        click(newcomers.getView().findViewById(R.id.backBtn));

        // An agent invited.
        click(page.findViewById(R.id.inviteNewMemberLayout));
        InviteMemberFragment invite = waitForScreen(main, InviteMemberFragment.class);
        RecyclerView inviteRows = rows(invite.getView().findViewById(R.id.memberListView));
        // typeAndSettle enters the keyword and lets the search run; the wait also requires zheng,
        // already a member, to be absent, so the rows are the filtered results.
        typeAndSettle(invite.getView().findViewById(R.id.keywordsEt), "好友孙");
        waitFor("the agent found", () -> findText(inviteRows, "好友孙") != null && findText(inviteRows, "成员郑") == null);
        click(rowWith(inviteRows, "好友孙").findViewById(R.id.sendInviteBtn));
        // Sending the invitation adds one communityInvite row, whose agentId must be sun's.
        waitFor("the invitation", () -> store().table("communityInvite").size() == 1);
        Map<String, Object> sent = store().table("communityInvite").where(row -> true).get(0);
        assertEquals(sun.agentId, ((Number) sent.get("agentId")).intValue());
        waitFor("the row marked", () -> findText(inviteRows, "已邀请") != null);
        click(invite.getView().findViewById(R.id.backBtn));

        // A member removed.
        click(page.findViewById(R.id.groupMemberLayout));
        GroupMemberFragment list = waitForScreen(main, GroupMemberFragment.class);
        RecyclerView memberRows = rows(list.getView().findViewById(R.id.groupListView));
        waitFor("the members", () -> findText(memberRows, "成员郑") != null);
        View row = rowWith(memberRows, "成员郑");
        // The row's delete button is revealed by swiping left, so the swipe comes before the click
        // on tv_delete.
        swipeLeft(row);
        click(row.findViewById(R.id.tv_delete));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // Confirming removes zheng on the server, then from the list on screen.
        waitFor("the member removed", () -> !members(g).contains(zheng.agentId));
        waitFor("the list without the member", () -> findText(memberRows, "成员郑") == null);
        // Removal also takes zheng out of the IM group while the owner stays in it.
        assertFalse(ImGroups.members(imGroupId).contains(zheng.imId));
        assertTrue(ImGroups.members(imGroupId).contains(me.imId));
    }

    /** An agent's home shows the houses and ratings; a peer's rating is stored and then shows there. */
    @Test
    public void agentHomeShowsHousesAndRatingsAndTakesPeerRating() {
        Agent me = loginImAgent(2);
        Agent zhou = peer("13800000701", "周经纪");
        // zhou gets one house and one customer rating, which should show as one user rating and no
        // peer ratings on his home page.
        saleHouse(zhou, "望京花园");
        customerComment(zhou, "王女士", 5, "带看很耐心");
        FragmentActivity main = openMessagesTab();
        // The find-agent page is opened from the messages tab's menu, and zhou must appear among
        // its agents.
        FindAgentFragment find = openFromMenu(main, R.id.find_agent, FindAgentFragment.class);
        RecyclerView agents = rows(find.getView().findViewById(R.id.agentListView));
        waitFor("the recommended agent", () -> findText(agents, "周经纪") != null);
        click(rowWith(agents, "周经纪").findViewById(R.id.headImageView));
        IMAgentPersonalHomeFragment home = waitForScreen(main, IMAgentPersonalHomeFragment.class);
        waitFor("the ratings", () -> "用户评价 [1]".equals(text(home.getView(), R.id.user_evaluation_tv)));
        assertEquals("同行口碑 [0]", text(home.getView(), R.id.agent_evaluation_tv));
        // The houses sit in their own fragment on the home page, waited for separately.
        AgentHomeSecondHouseFragment houses = waitForScreen(main, AgentHomeSecondHouseFragment.class);
        RecyclerView houseRows = rows(houses.getView().findViewById(R.id.shop_second_hand_housing_rv));
        waitFor("the agent's house", () -> findText(houseRows, "望京花园") != null);
        screenshot(main, "im_agent_home");

        click(home.getView().findViewById(R.id.peer_comment_layout));
        PeerEvaluationFragment rate = waitForScreen(main, PeerEvaluationFragment.class);
        // Each bar is tapped on a chosen star; the stored row maps the three bars to
        // professionScore, creditScore and intermediaryScore in that order.
        star(rate.mTieBar, 4);
        star(rate.mCreditBar, 5);
        star(rate.mOperationalBar, 3);
        rate.mEditText.setText("合作顺畅，房源信息准确");
        screenshot(main, "im_peer_rating");
        click(rate.getView().findViewById(R.id.commit_evaluation));
        // Commit stores one agentComment row naming zhou as the rated agent and me as rater, then
        // closes the rating page.
        waitFor("the rating stored", () -> store().table("agentComment").size() == 1);
        Map<String, Object> rating = store().table("agentComment").where(row -> true).get(0);
        assertEquals(zhou.agentId, ((Number) rating.get("agentId")).intValue());
        assertEquals(me.agentId, ((Number) rating.get("raterId")).intValue());
        assertEquals(4, ((Number) rating.get("professionScore")).intValue());
        assertEquals(5, ((Number) rating.get("creditScore")).intValue());
        assertEquals(3, ((Number) rating.get("intermediaryScore")).intValue());
        waitFor("the rating page closed", () -> find(main, PeerEvaluationFragment.class) == null);

        // The home page opened again shows the rating.
        main.onBackPressed();
        waitFor("the home page closed", () -> find(main, IMAgentPersonalHomeFragment.class) == null);
        click(rowWith(agents, "周经纪").findViewById(R.id.headImageView));
        IMAgentPersonalHomeFragment again = waitForScreen(main, IMAgentPersonalHomeFragment.class);
        waitFor("the peer rating", () -> "同行口碑 [1]".equals(text(again.getView(), R.id.agent_evaluation_tv)));
        assertEquals("合作顺畅，房源信息准确", text(again.getView(), R.id.agent_latest_evaluate_tv));
    }

    /** A dispatched customer arrives as a system message: the popup's answer grabs it and opens its chat. */
    @Test
    public void dispatchedCustomerGrabbedFromPopupOpensChat() {
        Agent me = loginImAgent(2);
        // A free order, price 0, whose guest has the IM id customer9001.
        Map<String, Object> order = dispatchOrder(0, "customer9001");
        FragmentActivity main = openMessagesTab();
        // Type 20 carries the order's id as orderId; the popup must show the notice's content.
        systemMessage(20, order, "新派单", "朝阳区客户想买两居");

        waitFor("the popup", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我去聊聊") != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(findText(popup.getWindow().getDecorView(), "朝阳区客户想买两居"));
        screenshot(main, "im_dispatch_popup");
        clickText(popup, "我去聊聊");

        // The popup's answer makes the servers mark the order grabbed by me, and the app then
        // opens a chat with the order's guest in which it has already sent a message.
        waitFor("the order grabbed", () -> order.get("grabbedBy") != null);
        assertEquals(me.agentId, ((Number) order.get("grabbedBy")).intValue());
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        assertEquals("customer9001", chat.getArguments().getString("toChatUsername"));
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("customer9001");
        assertNotNull(conversation);
        assertEquals(EMMessage.Direct.SEND, conversation.getLastMessage().direct());
    }

    /** A customer for coins the agent has too few of: the result page says so and leads to recharging. */
    @Test
    public void customerForCoinsWithoutEnoughCoinsLeadsToRecharge() {
        Agent me = loginImAgent(2);
        // Coins are kept in hundredths like the price: 100 shows below as a balance of 1, against
        // a price of 500, that is 5, so the grab must fail.
        me.coins = 100;
        Map<String, Object> order = dispatchOrder(500, "customer9002");
        FragmentActivity main = openMessagesTab();
        // Type 13 carries the order's id as chatId instead of orderId.
        systemMessage(13, order, "购房意向", "海淀区客户想看学区房");

        waitFor("the popup", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我去聊聊") != null);
        clickText(ShadowDialog.getLatestDialog(), "我去聊聊");
        AppointResultFragment result = waitForScreen(main, AppointResultFragment.class);
        // The result page reports the failure, the order stays ungrabbed and the agent's coins are
        // untouched.
        assertEquals("抢单失败", text(result.getView(), R.id.result_status));
        assertEquals("1", text(result.getView(), R.id.account_balance));
        assertTrue(order.get("grabbedBy") == null);
        assertEquals(100, me.coins);
        screenshot(main, "im_appoint_result");

        // The page's recharge button leads to the coin recharge page.
        click(result.getView().findViewById(R.id.recharge_wukong_pay));
        waitForScreen(main, WuKongCoinRechargeFragment.class);
    }

    /**
     * A DING from the platform pops up; with a page it opens the page, without one the platform's
     * chat. It comes before the messages tab was ever opened: closing the page still works.
     */
    @Test
    public void dingPopupOpensPageOrPlatformChat() {
        loginImAgent(0);
        // Only the main tabs are opened here, never the messages tab.
        FragmentActivity main = openMainTabs();
        ding("看房节活动", "https://example.com/activity");
        PopupWindow popup = waitForDing("看房节活动");
        screenshot(main, "im_ding");
        // Clicking the popup's content opens the notice's pageUrl in an H5Fragment and dismisses
        // the popup.
        click(popup.getContentView());
        H5Fragment page = waitForScreen(main, H5Fragment.class);
        assertEquals("https://example.com/activity", page.getArguments().getString("mUrl"));
        assertFalse(popup.isShowing());
        main.onBackPressed();
        waitFor("the page closed", () -> find(main, H5Fragment.class) == null);

        // Without a pageUrl the same click opens a chat with the PLATFORM account, whose arguments
        // carry the notice's type 8.
        ding("您的房源已被收藏", null);
        PopupWindow second = waitForDing("您的房源已被收藏");
        click(second.getContentView());
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        assertEquals(PLATFORM, chat.getArguments().getString("toChatUsername"));
        assertEquals(8, chat.getArguments().getInt("lfextType"));
    }

    // ---- helpers

    static final String PLATFORM = "platform";

    /** A DING notice (lfexttype 8) of plain text from the platform's account. */
    static void ding(String title, String pageUrl) {
        // The option map becomes the lfoption attribute as JSON; pageUrl is left out entirely when
        // null instead of being sent as a null value.
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("ding", 1);
        option.put("subType", 1);
        option.put("title", title);
        option.put("time", System.currentTimeMillis());
        if (pageUrl != null) {
            option.put("pageUrl", pageUrl);
        }
        // The sender is PLATFORM, the account the second DING's chat is expected to open; the body
        // text repeats the title.
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        msg.setFrom(PLATFORM);
        msg.addBody(new EMTextMessageBody(title));
        msg.setAttribute("lfexttype", "8");
        msg.setAttribute("lfoption", new JSONObject(option).toString());
        EMClient.getInstance().chatManager().receiveMessage(msg);
    }

    static PopupWindow waitForDing(String title) {
        // The main screen looks for a DING 100 ms after one is stored.
        idleFor(300);
        // Polls the application's latest popup window until one is showing with the title in its
        // content, then returns that window.
        waitFor("the DING popup", () -> {
            PopupWindow w = shadowOf(AppHarness.app()).getLatestPopupWindow();
            return w != null && w.isShowing() && findText(w.getContentView(), title) != null;
        });
        return shadowOf(AppHarness.app()).getLatestPopupWindow();
    }

    /** A customer the platform offers: free (0) or for coins (hundredths). */
    static Map<String, Object> dispatchOrder(int price, String guestHxId) {
        // Adds a dispatchOrder row and returns the row from the table, whose id the system message
        // refers to and whose grabbedBy the tests read.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("content", "客户已接通");
        row.put("guestMobile", "13900009001");
        row.put("guestHxId", guestHxId);
        row.put("price", price);
        return store().table("dispatchOrder").add(row);
    }

    /** The system account's notice (lfexttype 7) offering the order: 20 dispatched, 13 for coins. */
    static void systemMessage(int type, Map<String, Object> order, String title, String content) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("content", content);
        data.put("status", 1);
        data.put("time", System.currentTimeMillis());
        // A coin order (type 13) refers to the order by chatId; every other type refers to it by
        // orderId with platformType 1.
        if (type == 13) {
            data.put("chatId", order.get("id"));
        } else {
            data.put("orderId", order.get("id"));
            data.put("platformType", 1);
        }
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("systemMessageType", type);
        // data is nested as a JSON string inside the option JSON, so lfoption is JSON holding a
        // string field that is itself JSON.
        option.put("data", new JSONObject(data).toString());
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        msg.setFrom("system");
        msg.addBody(new EMTextMessageBody(content));
        msg.setAttribute("lfexttype", "7");
        msg.setAttribute("lfoption", new JSONObject(option).toString());
        EMClient.getInstance().chatManager().receiveMessage(msg);
    }

    /** Taps the star bar on its n-th star. */
    static void star(View bar, int n) {
        // Star n is taken to start 8 dp in and repeat every 20 dp after the left padding; at
        // density 2 with no padding, n = 4 gives x = 3 × 40 + 16 = 136 px, tapped at half the
        // bar's height.
        float density = bar.getResources().getDisplayMetrics().density;
        float x = bar.getPaddingLeft() + (n - 1) * 20 * density + 8 * density;
        tapAt(bar, x, bar.getHeight() / 2f);
    }

    /** A customer's rating of the agent, as the servers keep it. */
    public static void customerComment(Agent agent, String customer, int score, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("customerName", customer);
        row.put("score", score);
        row.put("content", content);
        // createTime comes from the store's clock, like the house times in saleHouse.
        row.put("createTime", store().now());
        store().table("customerComment").add(row);
    }

    /** Opens the group's info page from its chat, found with the messages tab's search. */
    static GroupInfoFragment openGroupInfo(FragmentActivity main, String keyword) {
        NewConversationListFragment tab = waitForScreen(main, NewConversationListFragment.class);
        // The group is reached through the search page because the conversation list may hold no
        // row for it.
        click(tab.getView().findViewById(R.id.search_layout));
        SearchChatFragment search = waitForScreen(main, SearchChatFragment.class);
        typeAndSettle(search.mSearchInput, keyword);
        waitFor("the group found", () -> search.mGroupList.getAdapter() != null && search.mGroupList.getAdapter().getCount() == 1);
        click(search.mGroupList.getChildAt(0).findViewById(R.id.item_search_chat_layout));
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        // The entry must be shown and laid out with a height before tap, since tap aims at the
        // middle of the view's measured size.
        waitFor("the group-info entry shown", () -> chat.groupInfoLayout.isShown() && chat.groupInfoLayout.getHeight() > 0);
        tap(chat.groupInfoLayout);
        return waitForScreen(main, GroupInfoFragment.class);
    }

    /** A finger's tap: down and up at the view's middle. */
    static void tap(View view) {
        tapAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger drawn from right to left across the row. */
    static void swipeLeft(View row) {
        // All events share one down time; starting 10 px from the right edge and moving width/12
        // in each of 10 moves, a 1200 px row goes from 1190 to 190. Moves are 16 ms apart, the up
        // comes at 200 ms, and the 1000 ms idle lets the row settle open.
        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= row.getWidth() / 12f;
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(1000);
    }

    static void tapAt(View view, float x, float y) {
        assertNotNull(view);
        try {
            // Each tap first waits 550 ms of real time; an interrupt during the wait restores the
            // thread's interrupt flag instead of failing the tap.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Down and up 50 ms apart at the same point make a short press, both dispatched straight
        // to the view; the 1000 ms idle afterwards lets the work the tap started run.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(1000);
    }

    static String text(View parent, int id) {
        // A missing view or one that is not a TextView fails the test with a NullPointerException
        // or ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static Map<String, Object> saleHouse(Agent agent, String estate) {
        // A two-room sale house for the agent in the agent's city, with the estate name used as
        // both estate and sub-estate and the store's current time as publish and update time.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("cityId", agent.cityId);
        row.put("subEstateName", estate);
        row.put("estateName", estate);
        row.put("room", "2室1厅");
        row.put("spaceArea", 89.0);
        row.put("sellPrice", 500.0);
        row.put("publishHouseTime", store().now());
        row.put("updateHouseTime", store().now());
        return store().table(HousePaths.SALE).add(row);
    }
}
