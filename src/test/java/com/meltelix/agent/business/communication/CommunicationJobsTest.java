/*
 * Drives the community-post screens end to end: each test logs an agent in, seeds rows into the
 * store's "communication", "communicationComment" and "sensitiveWords" tables, then opens the chat
 * tab's post list through openPosts and checks what the list, filters, detail and publish form
 * show or store. The seeding is done before openPosts, so the list's first load already sees those
 * rows. Assertions read the store back directly. titles reads the adapter's private models list by
 * reflection, so rows are seen in adapter order whether or not they are on screen. Several helpers
 * come from the information and passenger tests through static imports.
 */
package com.meltelix.agent.business.communication;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.information.InformationJobsTest.tap;
import static com.meltelix.agent.business.information.InformationJobsTest.waitUntil;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.loginAgent;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.information.InformationJobsTest;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.model.communication.CommunicationListItemEntity;
import com.meltelix.framework.util.GeneratedClassUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;

/**
 * The community posts: the list on the chat tab with its city and type filters, a post
 * with its comments, and deleting one's own post.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunicationJobsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    @Before
    public void forgetLastClick() {
        // Clears the last-click time kept by InformationJobsTest before every test, so that state
        // does not carry over from one test to the next.
        InformationJobsTest.forgetLastClickTime();
    }

    /** The list shows the city's posts; the type filter and then "全国" change what it asks for. */
    @Test
    public void postsAreFilteredByCityAndType() {
        loginAgent(2, 0);
        Agent other = otherAgent();
        // Two posts in city 1 and one in city 43, all by the other agent: the default list must
        // hold only city 1's two, with the later-added "有客户想买通州" first.
        post(other, 1, 1, "求购望京两居");
        post(other, 1, 2, "有客户想买通州");
        post(other, 43, 2, "上海求客");
        FragmentActivity main = openPosts();
        CommunicationListFragment list = find(main, CommunicationListFragment.class);
        waitUntil("the city's posts", () -> titles(list).size() == 2);
        assertEquals("有客户想买通州", titles(list).get(0));
        screenshot(main, "communication_list");

        tap(list.getView().findViewById(R.id.type_select_layout));
        CommunicationFilterFragment types = waitForScreen(main, CommunicationFilterFragment.class);
        // The filter screen is given time to lay out its rows; ListView.getChildAt returns null
        // for a row that has not been laid out yet.
        idleFor(500);
        screenshot(main, "communication_filter");
        ListView options = types.getView().findViewById(R.id.filter_listView);
        // Picks the option at position 2. Of city 1's posts only the one with type 2 remains, and
        // the type label must then read 求客.
        options.performItemClick(options.getChildAt(2), 2, 2);
        idleFor(800);
        waitUntil("only posts looking for customers", () -> titles(list).size() == 1);
        assertEquals("求客", list.typeView.getText().toString());

        tap(list.getView().findViewById(R.id.district_select_layout));
        CommunicationFilterFragment cities = waitForScreen(main, CommunicationFilterFragment.class);
        idleFor(500);
        ListView cityOptions = cities.getView().findViewById(R.id.filter_listView);
        // Option 1 of the city list is 全国. Its entity id is 0, so the type-2 posts of both city 1
        // and city 43 come back, with the last-seeded "上海求客" first.
        cityOptions.performItemClick(cityOptions.getChildAt(1), 1, 1);
        idleFor(800);
        waitUntil("customers wanted in every city", () -> titles(list).size() == 2);
        assertEquals("上海求客", titles(list).get(0));
        assertEquals(0, list.districtSelectEntity.entityId);
        assertEquals("全国", list.districtView.getText().toString());
    }

    /** A list already marked visible when it is created, as a pager's current page is, loads at once. */
    @Test
    public void listVisibleBeforeItIsCreatedLoads() {
        loginAgent(2, 0);
        post(otherAgent(), 1, 1, "求购望京两居");
        FragmentActivity main = openPosts();
        // This instance is made through GeneratedClassUtil and added straight to the main
        // container, outside the pager that openPosts used.
        CommunicationListFragment shown = GeneratedClassUtil.getInstance(CommunicationListFragment.class);
        // The hint is set before the add, so the fragment is already visible when it is created;
        // it must then load on its own, with the type filter on its default 全部.
        shown.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, shown).commitNow();
        waitUntil("the city's post", () -> titles(shown).size() == 1);
        assertEquals("全部", shown.typeSelectEntity.entityName);
    }

    /** A post opens with its comments; a comment is checked, stored and listed; a sensitive one is refused. */
    @Test
    public void openPostAndComment() {
        Agent me = loginAgent(2, 0);
        Agent other = otherAgent();
        Map<String, Object> row = post(other, 1, 1, "求购望京两居");
        // The comment is stored under the post row's id, so the detail opens with exactly one
        // comment.
        comment(other, row, "还在找吗");
        FragmentActivity main = openPosts();
        CommunicationListFragment list = find(main, CommunicationListFragment.class);
        waitUntil("the post", () -> titles(list).size() == 1);
        CommunicationDetailFragment detail = openFirst(main, list);
        waitUntil("the comment", () -> detail.mCommentList.size() == 1);
        // The other agent's post shows the chat button once its detail has loaded, while the
        // delete button stays hidden.
        waitUntil("the post's detail", () -> detail.getView().findViewById(R.id.chat_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.getView().findViewById(R.id.deleteCommunicationTv).getVisibility());
        screenshot(main, "communication_detail");

        type(detail, "我这里有房源");
        tap(detail.getView().findViewById(R.id.sendBtn));
        waitUntil("the comment listed", () -> detail.mCommentList.size() == 2);
        // The new comment is at index 0 in the fragment's list but at index 1 among the post's
        // stored comments, and it is stored under the logged-in agent's id.
        assertEquals("我这里有房源", detail.mCommentList.get(0).comment);
        assertEquals(me.agentId, ((Number) comments(row).get(1).get("agentId")).intValue());

        // The sensitive word is added only after the first comment has gone through, so the
        // refusal comes from the word list in the store and the stored count stays at 2.
        store().table("sensitiveWords").add(word("私单"));
        type(detail, "可以走私单");
        tap(detail.getView().findViewById(R.id.sendBtn));
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "留言中含有敏感词，请修改后再次提交") != null);
        assertEquals("nothing stored", 2, comments(row).size());

        type(detail, "");
        tap(detail.getView().findViewById(R.id.sendBtn));
        // The count is read right after the tap, with no wait, and must still be 2.
        assertEquals("an empty comment stays local", 2, comments(row).size());
    }

    /** The author deletes a post after confirming; another agent's post offers chat instead. */
    @Test
    public void authorDeletesOwnPost() {
        Agent me = loginAgent(2, 0);
        // The post belongs to the logged-in agent, so its detail must offer the delete button
        // rather than chat.
        Map<String, Object> mine = post(me, 1, 2, "我的求客信息");
        FragmentActivity main = openPosts();
        CommunicationListFragment list = find(main, CommunicationListFragment.class);
        waitUntil("my post", () -> titles(list).size() == 1);
        CommunicationDetailFragment detail = openFirst(main, list);
        View delete = detail.getView().findViewById(R.id.deleteCommunicationTv);
        waitUntil("the delete button", () -> delete.getVisibility() == View.VISIBLE);
        tap(delete);
        // The post is deleted only after the dialog's 确定 button is pressed.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // The row is looked up by the id the store gave it; null means it is gone.
        waitUntil("the post deleted", () -> store().table("communication").find(((Number) mine.get("id")).longValue()) == null);
        waitUntil("the detail closed", () -> find(main, CommunicationDetailFragment.class) == null);
    }

    /** Another agent's post: "微聊TA" opens a chat with the poster; sharing to a circle opens my groups with the post. */
    @Test
    public void chatWithPosterAndShareToGroup() {
        loginAgent(2, 0);
        Agent other = otherAgent();
        post(other, 1, 1, "求购望京两居");
        FragmentActivity main = openPosts();
        CommunicationListFragment list = find(main, CommunicationListFragment.class);
        waitUntil("the post", () -> titles(list).size() == 1);
        CommunicationDetailFragment detail = openFirst(main, list);
        View chat = detail.getView().findViewById(R.id.chat_tv);
        waitUntil("the chat button", () -> chat.getVisibility() == View.VISIBLE);
        tap(chat);
        EaseChatFragment chatScreen = waitForScreen(main, EaseChatFragment.class);
        // The chat screen's toChatUsername argument must be the poster's imId.
        assertEquals(other.imId, chatScreen.getArguments().getString("toChatUsername"));
        // Pops the chat so that the detail is on top again for the share button.
        main.getSupportFragmentManager().popBackStackImmediate();

        tap(detail.getView().findViewById(R.id.share_tv));
        InformationJobsTest.clickShareItem("圈子");
        AllJoinedGroupFragment groups = waitForScreen(main, AllJoinedGroupFragment.class);
        // Sharing to 圈子 opens the joined groups with chatType 2 and passes the post as the
        // serializable CommunicationDetailModel argument.
        assertEquals(2, groups.getArguments().getInt("chatType"));
        assertNotNull(groups.getArguments().getSerializable("CommunicationDetailModel"));
    }

    /** Paging: the next page starts after the last post shown, so nothing repeats. */
    @Test
    public void postsPageAfterTheLastOneShown() {
        loginAgent(2, 0);
        Agent other = otherAgent();
        // Thirteen posts give a first page of 10 and a second page of 3.
        for (int i = 1; i <= 13; i++) {
            post(other, 1, 1, "帖子" + i);
        }
        FragmentActivity main = openPosts();
        CommunicationListFragment list = find(main, CommunicationListFragment.class);
        waitUntil("the first page", () -> titles(list).size() == 10);
        list.loadMoreData();
        waitUntil("the second page", () -> titles(list).size() == 13);
        // Newest first: 帖子13 to 帖子4 fill the first page, and 帖子3 to 帖子1 follow, so 帖子1 lands at
        // index 12 with no post repeated.
        assertEquals("帖子13", titles(list).get(0));
        assertEquals("帖子1", titles(list).get(12));
        list.loadMoreData();
        // A fixed idle is used in place of a condition, because nothing is expected to change.
        idleFor(1000);
        assertEquals("the end adds nothing", 13, titles(list).size());
    }

    /** A VIP agent publishes a post looking for a house: a title is required; the post is stored and its detail opens. */
    @Test
    public void publishPostLookingForHouse() {
        Agent me = loginAgent(2, 0);
        FragmentActivity main = openPosts();
        CommunicationListFragment list = find(main, CommunicationListFragment.class);
        tap(list.getView().findViewById(R.id.publish_reward));
        PublishInfoFragment form = waitForScreen(main, PublishInfoFragment.class);
        screenshot(main, "communication_publish");
        tap(form.getView().findViewById(R.id.submit_btn));
        // Nothing is waited for here: the form must refuse at once, leaving the table empty.
        idleFor(500);
        assertEquals("no post without a title", 0, store().table("communication").size());

        // mPointEt is the field the title is typed into.
        form.mPointEt.setText("求购望京三居");
        tap(form.getView().findViewById(R.id.submit_btn));
        waitUntil("the post stored", () -> store().table("communication").size() == 1);
        // where(r -> true) returns every row; the new post is the only one.
        Map<String, Object> row = store().table("communication").where(r -> true).get(0);
        assertEquals(me.agentId, ((Number) row.get("agentId")).intValue());
        // The stored type is 1, the same type the seeded 求购 posts use.
        assertEquals(1, ((Number) row.get("type")).intValue());
        CommunicationDetailFragment detail = waitForScreen(main, CommunicationDetailFragment.class);
        TextView title = detail.getView().findViewById(R.id.qiuContentTv);
        waitUntil("the new post's detail", () -> "求购望京三居".equals(title.getText().toString()));
    }

    /** An ordinary agent is sent to the VIP page instead of the form. */
    @Test
    public void publishNeedsVipAndCertification() {
        // The only difference from the other tests is the first argument to loginAgent; this agent
        // gets HowBecomeVipFragment and never the form.
        loginAgent(1, 0);
        FragmentActivity main = openPosts();
        CommunicationListFragment list = find(main, CommunicationListFragment.class);
        tap(list.getView().findViewById(R.id.publish_reward));
        waitForScreen(main, HowBecomeVipFragment.class);
        assertNull(find(main, PublishInfoFragment.class));
    }

    /** An agent not certified is prompted to certify, and the server refuses the post. */
    @Test
    public void uncertifiedAgentIsPromptedAndRefused() {
        Agent me = loginAgent(2, 0);
        // Set on the logged-in agent's store record after login, so the server's check sees the
        // new status; otherAgent uses 4 instead.
        me.verifiedStatus = 1;
        FragmentActivity main = openPosts();
        CommunicationListFragment list = find(main, CommunicationListFragment.class);
        tap(list.getView().findViewById(R.id.publish_reward));
        PublishInfoFragment form = waitForScreen(main, PublishInfoFragment.class);
        // The form itself shows the certification prompt before anything is sent.
        waitUntil("the certification prompt", () -> form.mPuPromptTv.getVisibility() == View.VISIBLE);
        form.mPointEt.setText("求购望京三居");
        tap(form.getView().findViewById(R.id.submit_btn));
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先完成实名认证") != null);
        // The server's refusal leaves the table empty.
        assertEquals(0, store().table("communication").size());
    }

    // ---- helpers

    static FragmentActivity openPosts() {
        // Makes the app talk to the local stub servers that store() backs.
        AppHarness.useServers();
        // The information tab's one-time guide would stay over these screens.
        AppPreference.saveInformationGuide(AppHarness.app(), true);
        // Starts MainActivity and waits for its tab bar before tapping the chat tab.
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        waitUntil("the main tabs", () -> main.findViewById(R.id.tab_chat) != null);
        tap(main.findViewById(R.id.tab_chat));
        CommunicationMainFragment tab = waitForScreen(main, CommunicationMainFragment.class);
        ViewPager pages = tab.getView().findViewById(R.id.viewpager);
        // Page 1 of the chat tab's pager holds the post list; false skips the scroll animation.
        pages.setCurrentItem(1, false);
        waitForScreen(main, CommunicationListFragment.class);
        // The start dialog is closed last, after the list exists.
        InformationJobsTest.closeStartDialog(main);
        return main;
    }

    static CommunicationDetailFragment openFirst(FragmentActivity main, CommunicationListFragment list) {
        android.support.v7.widget.RecyclerView rows = list.mInformationListView.mRecyclerView;
        // Lets the RecyclerView lay out, so that child 0, the first visible row, exists before it
        // is tapped.
        idleFor(100);
        assertNotNull("a row", rows.getChildAt(0));
        tap(rows.getChildAt(0));
        return waitForScreen(main, CommunicationDetailFragment.class);
    }

    static Agent otherAgent() {
        // A second agent in city 1 with agentType 2 and verifiedStatus 4, whose posts the
        // logged-in agent sees.
        Agent other = store().addAgent("13800000077");
        other.name = "李经纪";
        other.cityId = 1;
        other.agentType = 2;
        other.verifiedStatus = 4;
        return other;
    }

    /**
     * Adds a row straight to the communication table, with fixed room counts and price range and
     * the store's current time. The returned map is the stored row; its "id" is read by comment,
     * comments and the deletion check.
     */
    static Map<String, Object> post(Agent agent, int cityId, int type, String title) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("cityId", cityId);
        row.put("type", type);
        row.put("title", title);
        row.put("bedRoomSum", 2);
        row.put("livingRoomSum", 1);
        row.put("wcSum", 1);
        row.put("startPrice", 300);
        row.put("endPrice", 500);
        row.put("publishTime", store().now());
        return store().table("communication").add(row);
    }

    static void comment(Agent agent, Map<String, Object> post, String text) {
        Map<String, Object> row = new LinkedHashMap<>();
        // Links the comment to the post through the post row's id.
        row.put("communicationId", post.get("id"));
        row.put("agentId", agent.agentId);
        row.put("comment", text);
        row.put("createTime", store().now());
        store().table("communicationComment").add(row);
    }

    static List<Map<String, Object>> comments(Map<String, Object> post) {
        // The match uses equals, so both ids must be of the same boxed type to match.
        return store().table("communicationComment").where(c -> c.get("communicationId").equals(post.get("id")));
    }

    /**
     * A row for the sensitiveWords table, holding only the word.
     */
    static Map<String, Object> word(String word) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("word", word);
        return row;
    }

    static void type(CommunicationDetailFragment detail, String text) {
        EditText field = detail.getView().findViewById(R.id.edittextView);
        field.setText(text);
        // Idles 600 ms after setting the text, before the caller taps send.
        idleFor(600);
    }

    /** The titles of the list's rows, in order (the adapter's rows). */
    static List<String> titles(CommunicationListFragment list) {
        List<String> titles = new ArrayList<>();
        // If there is no adapter yet the list is empty; a missing models field is turned into an
        // AssertionError that fails the test.
        try {
            Field models = CommunicationAdapter.class.getDeclaredField("models");
            models.setAccessible(true);
            Object adapter = list.mInformationListView.mRecyclerView.getAdapter();
            if (adapter != null) {
                // Each row is cast to CommunicationListItemEntity, and its title is taken in the
                // adapter's order.
                for (Object row : (List<?>) models.get(adapter)) {
                    titles.add(((CommunicationListItemEntity) row).title);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return titles;
    }
}
