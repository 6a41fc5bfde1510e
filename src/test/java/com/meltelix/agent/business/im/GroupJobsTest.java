/*
 * Exercises the messages tab's group and search screens for VIP and non-VIP agents. Each test
 * seeds peers, groups and customers straight into the store's tables. The group helper also
 * creates the matching IM group, so the screens see both sides. The tests open screens through the
 * tab's search bar or its "+" popup, using openFromMenu. Keyword fields go through typeAndSettle
 * so their debounced searches run before results are read. Server effects are checked by reading
 * the store rows back, such as the community rows and their members and applicants lists.
 * ChatJobsTest supplies the login, peer and tab helpers.
 */
package com.meltelix.agent.business.im;

import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.im.ChatJobsTest.loginImAgent;
import static com.meltelix.agent.business.im.ChatJobsTest.openMessagesTab;
import static com.meltelix.agent.business.im.ChatJobsTest.peer;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.communication.CommunicationMainFragment;
import com.meltelix.agent.business.im.groupinfo.CreateGroupFragment;
import com.meltelix.agent.business.im.groupinfo.FindAgentFragment;
import com.meltelix.agent.business.im.groupinfo.FindGroupFragment;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.business.im.groupinfo.GroupMemberFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.business.im.ui.SearchChatFragment;
import com.meltelix.agent.business.im.ui.SearchMoreAgentFragment;
import com.meltelix.agent.business.im.ui.SearchMoreFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.GeneratedClassUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;

/**
 * Groups and finding people from the messages tab against the stub servers and the IM
 * stand-in: search, create a group, find and join one, find an agent, group info and members.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupJobsTest {

    /**
     * As a JUnit rule, the harness is applied around every test method in this class.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * A keyword finds agents (three shown, the rest behind "more"), the agent's groups and customers;
     * the "see more" list in customer mode finds the customers too.
     */
    @Test
    public void searchFindsAgentsGroupsAndCustomers() {
        Agent me = loginImAgent(0);
        // Four peers named 王经纪1 to 王经纪4 match the keyword "王". 李经纪 does not match and serves as
        // the negative check on the "see more" list.
        for (int i = 1; i <= 4; i++) {
            peer("1380000020" + i, "王经纪" + i);
        }
        peer("13800000209", "李经纪");
        // Only this group has the logged-in agent as a member. The next group also matches "王" but
        // lacks him, and the search below expects exactly one group.
        group(me, "王府井圈", 3, me);
        group(peer("13800000210", "赵经纪"), "王府井二圈", 3);
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("agentId", me.agentId);
        customer.put("name", "王女士");
        customer.put("mobile", "13900000201");
        // The customer row belongs to the logged-in agent through agentId, so his customer search
        // can find it.
        store().table("privateCustomer").add(customer);

        FragmentActivity main = openMessagesTab();
        NewConversationListFragment tab = waitForScreen(main, NewConversationListFragment.class);
        click(tab.getView().findViewById(R.id.search_layout));
        SearchChatFragment search = waitForScreen(main, SearchChatFragment.class);
        typeAndSettle(search.mSearchInput, "王");
        // Four agents match, but the first page shows three with the "more" link visible. One
        // group and one customer show, and the group list's "more" is hidden.
        waitFor("the agents found", () -> search.mAgentList.getAdapter() != null && search.mAgentList.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, search.moreAgent.getVisibility());
        assertEquals(1, search.mGroupList.getAdapter().getCount());
        assertEquals(View.GONE, search.moreGroup.getVisibility());
        assertEquals(1, search.mCustomerList.getAdapter().getCount());
        screenshot(main, "im_search");

        click(search.moreAgent);
        SearchMoreAgentFragment more = waitForScreen(main, SearchMoreAgentFragment.class);
        EditText keyword = more.getView().findViewById(R.id.keywordsEt);
        // The "see more" screen is expected to open with the keyword already carried over.
        assertEquals("王", keyword.getText().toString());
        RecyclerView all = rows(more.getView().findViewById(R.id.agentListView));
        // Waits both for at least four rows and for the last peer's name, since rows may appear
        // before their text is bound.
        waitFor("all four agents", () -> all.getChildCount() >= 4 && findText(all, "王经纪4") != null);
        assertTrue(findText(all, "李经纪") == null);
        screenshot(main, "im_search_more_agents");

        // The customer variant is opened directly with the searchTag argument set to
        // SEARCH_CUSTOMER, instead of being reached through the UI.
        SearchMoreFragment customers = GeneratedClassUtil.getInstance(SearchMoreFragment.class);
        Bundle tag = new Bundle();
        tag.putInt("searchTag", SearchMoreFragment.SEARCH_CUSTOMER);
        customers.setArguments(tag);
        LFFragmentManager.addFragment(main.getSupportFragmentManager(), customers);
        waitForScreen(main, SearchMoreFragment.class);
        typeAndSettle(customers.mSearchInput, "王");
        waitFor("the customer found", () -> findText(customers.mMoreList, "王女士") != null);
        screenshot(main, "im_search_more_customers");
    }

    /** A VIP names a group that shares landlords' phones; the server holds it and its chat opens. */
    @Test
    public void vipCreatesSharingGroupAndOpensItsChat() {
        // Agent type 2 is the VIP case in these tests; type 1 is the non-VIP case.
        Agent me = loginImAgent(2);
        FragmentActivity main = openMessagesTab();
        CreateGroupFragment create = openFromMenu(main, R.id.create_group, CreateGroupFragment.class);
        ((EditText) create.getView().findViewById(R.id.groupNameEt)).setText("朝阳二手房圈");
        // option() climbs from the option's title to its row, because the row, not the title,
        // takes the tap.
        click(option(create.getView().findViewById(R.id.selectView), "室号、房东联系方式共享"));
        screenshot(main, "im_create_group");
        click(create.getView().findViewById(R.id.createGroupBtn));

        waitFor("the group stored", () -> store().table("community").size() == 1);
        // where(row -> true) returns every row of the table; the single created group is the
        // first.
        Map<String, Object> g = store().table("community").where(row -> true).get(0);
        assertEquals("朝阳二手房圈", g.get("groupName"));
        // Choosing this option and creating the group stores groupType 1.
        assertEquals(1, ((Number) g.get("groupType")).intValue());
        assertEquals(me.agentId, ((Number) g.get("ownerId")).intValue());
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        // The chat opened after creation is addressed to the new group's IM id, and it shows the
        // group-info entry.
        assertEquals(g.get("imGroupId"), chat.getArguments().getString("toChatUsername"));
        assertEquals(View.VISIBLE, chat.groupInfoLayout.getVisibility());
    }

    /** A non-VIP is refused the sharing types (and offered VIP), and may create a plain group. */
    @Test
    public void nonVipCreatesOnlyPlainGroup() {
        loginImAgent(1);
        FragmentActivity main = openMessagesTab();
        CreateGroupFragment create = openFromMenu(main, R.id.create_group, CreateGroupFragment.class);
        View options = create.getView().findViewById(R.id.selectView);
        ((EditText) create.getView().findViewById(R.id.groupNameEt)).setText("望京圈");
        click(option(options, "室号共享"));
        Dialog warning = ShadowDialog.getLatestDialog();
        // Picking a sharing type as a non-VIP raises the VIP warning dialog. Cancelling leaves no
        // type selected.
        assertNotNull(findText(warning.getWindow().getDecorView(), "成为VIP用户才能创建此类圈子"));
        clickText(warning, "取消");
        // Creating without a type shows the "choose a type" dialog, and the table stays empty.
        click(create.getView().findViewById(R.id.createGroupBtn));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择圈子类型"));
        assertEquals(0, store().table("community").size());

        click(option(options, "均不共享"));
        click(create.getView().findViewById(R.id.createGroupBtn));
        waitFor("the plain group stored", () -> store().table("community").size() == 1);
        // The "shares nothing" option is stored as groupType 3.
        assertEquals(3, ((Number) store().table("community").where(row -> true).get(0).get("groupType")).intValue());
    }

    /** A VIP finds a group by name and asks to join: the owner then has the application. */
    @Test
    public void vipFindsGroupAndAppliesToJoin() {
        Agent me = loginImAgent(2);
        // Only the type-1 group matches the keyword "国贸"; the type-3 group is the negative check.
        Map<String, Object> g = group(peer("13800000301", "圈主张"), "国贸房东圈", 1);
        group(peer("13800000302", "圈主刘"), "天通苑圈", 3);
        FragmentActivity main = openMessagesTab();
        FindGroupFragment find = openFromMenu(main, R.id.find_group, FindGroupFragment.class);
        RecyclerView groups = rows(find.getView().findViewById(R.id.groupListView));
        typeAndSettle(find.getView().findViewById(R.id.keywordsEt), "国贸");
        waitFor("the group found", () -> findText(groups, "国贸房东圈") != null);
        assertTrue(findText(groups, "天通苑圈") == null);
        screenshot(main, "im_find_group");

        click(groups.getChildAt(0));
        // After the join dialog is confirmed, the agent is expected in the group row's applicants
        // list but not in its members.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor("the application", () -> applicants(g).contains(me.agentId));
        assertTrue(!members(g).contains(me.agentId));
    }

    /** A non-VIP may not ask to join a sharing group: the app offers VIP and sends nothing. */
    @Test
    public void nonVipCannotJoinSharingGroup() {
        loginImAgent(1);
        // A type-2 group is used here, and joining it is refused to a non-VIP.
        Map<String, Object> g = group(peer("13800000301", "圈主张"), "国贸房东圈", 2);
        FragmentActivity main = openMessagesTab();
        FindGroupFragment find = openFromMenu(main, R.id.find_group, FindGroupFragment.class);
        RecyclerView groups = rows(find.getView().findViewById(R.id.groupListView));
        typeAndSettle(find.getView().findViewById(R.id.keywordsEt), "国贸");
        waitFor("the group found", () -> findText(groups, "国贸房东圈") != null);
        click(groups.getChildAt(0));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull(findText(refused.getWindow().getDecorView(), "非VIP用户不可加入哦！"));
        clickText(refused, "知道了");
        // Dismissing the refusal dialog must leave the applicants list untouched.
        assertTrue(applicants(g).isEmpty());
    }

    /** Recommended agents of the city show first; a search narrows them; the head opens the home. */
    @Test
    public void findAgentFromRecommendedOrSearchOpensHome() {
        loginImAgent(2);
        peer("13800000401", "孙经纪");
        Agent zhou = peer("13800000402", "周经纪");
        Agent far = peer("13800000403", "周外地");
        // Moved to city 2 after creation. The recommendations are expected to leave him out, while
        // the keyword search below still lists him.
        far.cityId = 2;
        FragmentActivity main = openMessagesTab();
        FindAgentFragment find = openFromMenu(main, R.id.find_agent, FindAgentFragment.class);
        RecyclerView agents = rows(find.getView().findViewById(R.id.agentListView));
        waitFor("the recommended agents", () -> findText(agents, "孙经纪") != null && findText(agents, "周经纪") != null);
        assertTrue(findText(agents, "周外地") == null);
        // A keyword cleared at once brings the recommendations back, and no search replaces them.
        ((EditText) find.getView().findViewById(R.id.keywordsEt)).setText("周");
        typeAndSettle(find.getView().findViewById(R.id.keywordsEt), "");
        waitFor("the recommended agents again", () -> findText(agents, "孙经纪") != null);
        settle();
        assertTrue(findText(agents, "孙经纪") != null);

        typeAndSettle(find.getView().findViewById(R.id.keywordsEt), "周");
        // The search result drops 孙经纪 and includes 周外地, even though he lives in another city.
        waitFor("the search result", () -> findText(agents, "孙经纪") == null && findText(agents, "周外地") != null);
        screenshot(main, "im_find_agent");
        View row = rowWith(agents, "周经纪");
        // Only the row's head image is clicked, which opens that agent's personal home page.
        click(row.findViewById(R.id.headImageView));
        IMAgentPersonalHomeFragment home = waitForScreen(main, IMAgentPersonalHomeFragment.class);
        TextView name = home.getView().findViewById(R.id.agent_name);
        waitFor("the agent's name", () -> zhou.name.equals(name.getText().toString()));
    }

    /** From a group chat the info page shows the group, and its members list them owner first. */
    @Test
    public void groupInfoShowsDetailsAndMembers() {
        Agent me = loginImAgent(2);
        Agent owner = peer("13800000501", "圈主吴");
        // The group has the owner, the logged-in agent and 成员郑 as members, so the info page is
        // expected to show a count of "3".
        Map<String, Object> g = group(owner, "亚运村圈", 3, me, peer("13800000502", "成员郑"));
        FragmentActivity main = openMessagesTab();
        NewConversationListFragment tab = waitForScreen(main, NewConversationListFragment.class);
        click(tab.getView().findViewById(R.id.search_layout));
        SearchChatFragment search = waitForScreen(main, SearchChatFragment.class);
        typeAndSettle(search.mSearchInput, "亚运村");
        waitFor("the group found", () -> search.mGroupList.getAdapter() != null && search.mGroupList.getAdapter().getCount() == 1);
        click(search.mGroupList.getChildAt(0).findViewById(R.id.item_search_chat_layout));
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        click(chat.groupInfoLayout);

        GroupInfoFragment info = waitForScreen(main, GroupInfoFragment.class);
        TextView count = info.getView().findViewById(R.id.groupMemberCountTv);
        waitFor("the group's details", () -> "3".equals(count.getText().toString()));
        assertEquals("亚运村圈", text(info, R.id.groupNameTv));
        // The group ID shown is the store row's id, not its IM group id.
        assertEquals(String.valueOf(g.get("id")), text(info, R.id.groupIDTv));
        assertEquals("圈主吴", text(info, R.id.groupOwnerIdTv));
        // Hidden in this setup, where the logged-in agent is a member but not the owner.
        assertEquals(View.GONE, info.getView().findViewById(R.id.inviteNewMemberLayout).getVisibility());
        screenshot(main, "im_group_info");

        click(info.getView().findViewById(R.id.groupMemberLayout));
        GroupMemberFragment members = waitForScreen(main, GroupMemberFragment.class);
        RecyclerView list = rows(members.getView().findViewById(R.id.groupListView));
        waitFor("the members", () -> findText(list, "成员郑") != null);
        // Row 0 of the member list must belong to the owner, which matches the owner-first order
        // that group() stores.
        assertNotNull(findText(list.getChildAt(0), "圈主吴"));
    }

    // ---- helpers

    /** A group on the app's server with its IM side; the owner is the first member. */
    static Map<String, Object> group(Agent owner, String name, int type, Agent... others) {
        // members and imIds are filled in the same order, the owner first and then others as
        // given. The same agent given twice is listed twice.
        List<Integer> members = new ArrayList<>();
        List<String> imIds = new ArrayList<>();
        members.add(owner.agentId);
        imIds.add(owner.imId);
        for (Agent a : others) {
            members.add(a.agentId);
            imIds.add(a.imId);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("groupName", name);
        row.put("groupType", type);
        row.put("ownerId", owner.agentId);
        row.put("ownerName", owner.name);
        row.put("members", members);
        row.put("applicants", new ArrayList<Integer>());
        // The applicants list starts empty, and the join tests read it back through applicants().
        row.put("createTime", store().now());
        Map<String, Object> g = store().table("community").add(row);
        // The IM id is set on the map returned by add, and it is derived from the new row id: id 5
        // gives "group5".
        g.put("imGroupId", "group" + g.get("id"));
        // Creates the IM group under that id with every member's IM id, so the chat and group-info
        // screens find it.
        EMClient.getInstance().groupManager().createGroup((String) g.get("imGroupId"), name, imIds.toArray(new String[0]));
        return g;
    }

    /**
     * Returns the list object stored in the row, through an unchecked cast. Each call reads the
     * map again, so a waitFor condition sees the current value.
     */
    @SuppressWarnings("unchecked")
    static List<Integer> members(Map<String, Object> g) {
        return (List<Integer>) g.get("members");
    }

    @SuppressWarnings("unchecked")
    static List<Integer> applicants(Map<String, Object> g) {
        return (List<Integer>) g.get("applicants");
    }

    /** Opens an entry of the messages tab's "+" menu. */
    static <T extends Fragment> T openFromMenu(FragmentActivity main, int entry, Class<T> screen) {
        // The popup button belongs to the messages tab's main fragment, so that screen must be
        // showing first.
        CommunicationMainFragment tab = waitForScreen(main, CommunicationMainFragment.class);
        View more = tab.getView().findViewById(R.id.show_more);
        // Requires the button to be laid out with a real size before it is tapped.
        assertTrue("the + button shows", more.isShown() && more.getWidth() > 0 && more.getHeight() > 0);
        GroupAdminJobsTest.tap(more);
        // The menu entries live in the popup window's content view, not in the activity's view
        // tree.
        click(tab.imShowWindow.getContentView().findViewById(entry));
        return waitForScreen(main, screen);
    }

    /** Types, then lets the screens' wall-clock debounce (300-400 ms) pass before the looper runs. */
    static void typeAndSettle(View field, String text) {
        ((EditText) field).setText(text);
        settle();
    }

    static void settle() {
        try {
            // Sleeps 450 ms of wall-clock time, past the longest debounce of 400 ms, before
            // idleFor runs the queued looper work. On interrupt the thread's flag is set again
            // rather than lost.
            Thread.sleep(450);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idleFor(500);
    }

    static RecyclerView rows(View list) {
        // The view must be a BottomRefreshRecyclerView; its inner RecyclerView is what holds the
        // rows.
        return ((BottomRefreshRecyclerView) list).mRecyclerView;
    }

    /** A row of the group-type options: the title's row takes the tap. */
    static View option(View options, String title) {
        // findText locates the title's TextView, and its grandparent is taken as the row. A
        // missing title ends in a NullPointerException.
        return (View) findText(options, title).getParent().getParent();
    }

    static View rowWith(ViewGroup list, String text) {
        // Only the currently laid-out children are scanned. The first row containing the text is
        // returned, and no match raises an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static String text(Fragment f, int id) {
        // Reads the text of a TextView in the fragment's view; the id must name a TextView.
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
