/*
 * Drives the app end to end against the local servers' store for an agent's own listings. Each
 * test seeds agents and listings through HouseScreens, opens the house tab, then taps through
 * screens and checks both the views and the store rows the app changed. Taps and waits go through
 * the click, waitFor and await helpers, so each step runs only after the screen or server answer
 * it needs has arrived. The rows the helpers return are the store's maps, so a test reads
 * server-side changes such as showC or shareCount straight from the map it seeded. joinedGroup is
 * public and static so other tests can seed an IM group the same way.
 */
package com.meltelix.agent.business.house;

import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.house.HouseJobsTest.openMyListing;
import static com.meltelix.agent.business.house.HouseJobsTest.openRow;
import static com.meltelix.agent.business.house.HouseJobsTest.recycler;
import static com.meltelix.agent.business.house.HouseScreens.CITY;
import static com.meltelix.agent.business.house.HouseScreens.await;
import static com.meltelix.agent.business.house.HouseScreens.click;
import static com.meltelix.agent.business.house.HouseScreens.loggedInAgent;
import static com.meltelix.agent.business.house.HouseScreens.openHouseTab;
import static com.meltelix.agent.business.house.HouseScreens.rows;
import static com.meltelix.agent.business.house.HouseScreens.sale;
import static com.meltelix.agent.business.house.HouseScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.caldetro.widget2.counter.CounterEditText;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.MineRentHouseListFragment;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.MineRentMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.MineSecondMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.SingleSelectFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.information.InformationJobsTest;
import com.meltelix.agent.wxapi.UserDefinedTitleFragment;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;

/**
 * An agent's own listings: the "my listings" tabs with their filters and publishing from there,
 * putting a listing back on the shelf from its detail, and sharing it to WeChat or into a group.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseOwnListingJobsTest {

    /**
     * JUnit requires a rule field to be public and non-static, and it applies the rule around each
     * test method.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * My listings: the sale tab holds only my listings, each with its state, narrowed by the
     * status filter of "more"; the rent tab holds mine (rows within the list, the grabbed one with
     * its 抢 tag), narrowed by the layout filter and then by
     * the status filter of "more"; a reset in "more" that is not confirmed keeps each filter;
     * publishing from the rent tab opens the rent publishing form.
     */
    @Test
    public void myListingsByTabWithFiltersAndPublish() {
        // A second agent in the same city lets the sale tab prove it leaves out listings that are
        // not mine.
        Agent me = loggedInAgent("13800000311");
        Agent other = store().addAgent("13800000312");
        sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        // showC 2 puts this listing off the shelf, where sale() defaults to 1, so the status
        // filter later keeps exactly this one of my two sales.
        sale(me.agentId, CITY, "芍药居", 480, 80, 2).put("showC", 2);
        sale(other.agentId, CITY, "花家地", 610, 95, 3);
        // Three rent listings of mine: one two-room and two one-room, one of which is off the
        // shelf, so the filters narrow 3 rows to 2, then to 1.
        HouseScreens.rent(me.agentId, CITY, "望京西园", 6500, 70, 2);
        Map<String, Object> grabbed = HouseScreens.rent(me.agentId, CITY, "花家地", 4200, 45, 1);
        // grabbedFrom marks this as the grabbed listing, the only row expected to show the grab
        // tag.
        grabbed.put("grabbedFrom", 1L);
        grabbed.put("publishHouseTime", store().now() + 60000);
        HouseScreens.rent(me.agentId, CITY, "芍药居", 3900, 40, 1).put("showC", 2);

        FragmentActivity main = openHouseTab();
        // The "my listings" screen hosts the tabs, and the sale tab is shown first.
        click(main.findViewById(R.id.mine_source));
        MyHouseListFragment mine = await(main, MyHouseListFragment.class);
        assertEquals("我的房源", ((TextView) mine.getView().findViewById(R.id.center_title_tv)).getText().toString());
        SecondHouseListFragment saleTab = await(main, SecondHouseListFragment.class);
        RecyclerView sales = recycler(saleTab);
        // rows reads the adapter's item count: 2, because the other agent's listing in the same
        // city is left out.
        waitFor("my sale listings only", () -> rows(sales) == 2);
        // layout_4 is the "more" tab of the filter bar; its panel lists the states in
        // sale_status_rv.
        click(saleTab.mFilterFragment.getView().findViewById(R.id.layout_4));
        MineSecondMoreFilterFragment saleMore = await(main, MineSecondMoreFilterFragment.class);
        RecyclerView saleStatuses = saleMore.getView().findViewById(R.id.sale_status_rv);
        // RecyclerView binds rows only after layout, so wait for the holder at position 2 before
        // tapping it.
        waitFor("the status options", () -> saleStatuses.findViewHolderForAdapterPosition(2) != null);
        screenshot(main, "house_mine_sale_more");
        click(saleStatuses.findViewHolderForAdapterPosition(2).itemView);
        click(saleMore.getView().findViewById(R.id.confirm_btn));
        // Only the listing with showC 2 matches this status, so the list drops from 2 rows to 1
        // and its state column shows the off-shelf label.
        waitFor("the listing off the shelf", () -> rows(sales) == 1);
        assertEquals("已下架", HouseScreens.rowText(sales, 0, R.id.tv_7));
        // resetAndDismiss waits for the last panel to close, reopens it, taps reset and dismisses
        // it without confirming.
        View saleMoreTab = saleTab.mFilterFragment.getView().findViewById(R.id.layout_4);
        HouseScreens.resetAndDismiss(main, saleMoreTab, MineSecondMoreFilterFragment.class);
        // Since the reset was never confirmed, the tab stays marked and the list keeps its single
        // row.
        assertTrue("the filter still marked", saleMoreTab.findViewById(R.id.filter_tv_4).isSelected());
        assertEquals(1, rows(sales));

        // The tab is selected on the TabLayout directly, then the looper is idled so the rent
        // fragment can attach before await looks for it.
        mine.mTabLayout.getTabAt(1).select();
        AppHarness.idle();
        MineRentHouseListFragment rents = await(main, MineRentHouseListFragment.class);
        RecyclerView rv = recycler(rents);
        // All three rent listings are shown, whatever their shelf state.
        waitFor("all my rent listings", () -> rows(rv) == 3);
        AppHarness.idle();
        // isShown also requires every ancestor to be visible, so only tags actually on screen are
        // counted.
        int tags = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each row must be shorter than the list, and more than one row must be laid out, so a
            // row stretched to the list's full height fails here.
            assertTrue("row " + i + " within the list's height", rv.getChildAt(i).getHeight() < rv.getHeight());
            tags += rv.getChildAt(i).findViewById(R.id.img_grap).isShown() ? 1 : 0;
        }
        assertTrue("more than one row shows", rv.getChildCount() > 1);
        assertEquals("the grabbed listing's 抢 tag only", 1, tags);
        screenshot(main, "house_mine_rent");

        click(rents.mFilterFragment.getView().findViewById(R.id.layout_3));
        SingleSelectFragment layouts = await(main, SingleSelectFragment.class);
        ListView options = layouts.getView().findViewById(R.id.house_list_sort_lv);
        // performItemClick with no view and position 1 picks the second option; the filter's label
        // then changes to that layout's name and the list drops from 3 rows to 2.
        options.performItemClick(null, 1, 1);
        AppHarness.idle();
        waitFor("the one-room listings", () -> rows(rv) == 2);
        assertEquals("一室", ((TextView) rents.mFilterFragment.getView().findViewById(R.id.filter_tv_3)).getText().toString());

        click(rents.mFilterFragment.getView().findViewById(R.id.layout_4));
        MineRentMoreFilterFragment more = await(main, MineRentMoreFilterFragment.class);
        RecyclerView statuses = more.getView().findViewById(R.id.sale_status_rv);
        // The status option at position 1 sets the request's houseStatus to 2, which leaves one of
        // the two one-room rows.
        waitFor("the status options", () -> statuses.findViewHolderForAdapterPosition(1) != null);
        click(statuses.findViewHolderForAdapterPosition(1).itemView);
        click(more.getView().findViewById(R.id.confirm_btn));
        waitFor("the one-room listing on the shelf", () -> rows(rv) == 1);
        assertEquals(2, rents.mRequest.houseStatus);
        HouseScreens.resetAndDismiss(main, rents.mFilterFragment.getView().findViewById(R.id.layout_4), MineRentMoreFilterFragment.class);
        // As on the sale tab, a reset that is never confirmed leaves the request's houseStatus as
        // it was.
        assertEquals("the status filter kept", 2, rents.mRequest.houseStatus);

        // The publish button belongs to the parent screen; with the rent tab selected, it passes
        // mServiceType 1 to the form.
        click(mine.getView().findViewById(R.id.publish_house));
        HousePublishFragment publish = await(main, HousePublishFragment.class);
        assertEquals("rent publishing", 1, publish.getArguments().getInt("mServiceType"));
    }

    /**
     * My listing's detail shows its owner, who is called from there, and its property right by
     * name. Taken off the shelf after the agent is asked, the listing is put back on it.
     */
    @Test
    public void takeMyListingOffTheShelfAndBack() {
        Agent me = loggedInAgent("13800000321");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        // Codes that the detail is expected to show by name in its property-right and
        // current-state rows.
        house.put("property", 1);
        house.put("currentStatus", 3);

        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openMyListing(main);
        assertEquals("房源详情", ((TextView) detail.getView().findViewById(R.id.center_title_tv)).getText().toString());
        // The button joins a fixed label with the hostName that sale() seeds; tapping it starts a
        // tel: intent with hostMobile.
        TextView owner = main.findViewById(R.id.致电业主_btn);
        assertEquals("致电业主-李先生", owner.getText().toString());
        click(owner);
        // nextStarted gives the next intent the activity started, and its data is the dial URI.
        assertEquals("tel:13900000000", String.valueOf(AppHarness.nextStarted(main).getData()));
        assertTrue("产权", AppHarness.findText(detail.getView().findViewById(R.id.产权_hdti), "产权房") != null);
        assertTrue("现状", AppHarness.findText(detail.getView().findViewById(R.id.现状_hdti), "自住") != null);

        TextView onOff = detail.getView().findViewById(R.id.上下架_tv);
        assertEquals("下架房源", onOff.getText().toString());
        // Taking the listing off asks first: the row stays at showC 1 until the dialog is
        // confirmed.
        click(onOff);
        assertTrue("asked first", HouseScreens.dialogShows("确定要下架该房源吗"));
        assertEquals(1, ((Number) house.get("showC")).intValue());
        HouseScreens.confirmDialog();
        // equals on a boxed constant keeps waiting, rather than throwing, while the value is
        // missing or of another boxed type.
        waitFor("the listing off the shelf", () -> Integer.valueOf(2).equals(house.get("showC")));
        // The button's text flips only once the detail has reloaded, so the test waits for it
        // before tapping again.
        waitFor("the detail reloaded off the shelf", () -> "上架房源".equals(onOff.getText().toString()));
        // Earlier toasts are cleared so toastText can only return the one from putting the listing
        // back.
        org.robolectric.shadows.ShadowToast.reset();
        // Putting the listing back has no confirmation step: the tap alone should move the row to
        // showC 1.
        click(onOff);

        waitFor("the listing on the shelf", () -> Integer.valueOf(1).equals(house.get("showC")));
        // The presenter's model is waited on too, so the button text check below sees the reloaded
        // detail.
        waitFor("the detail reloaded", () -> detail.mPresenter.getModel().showC == 1);
        waitFor("the success toast", () -> "房源已上架成功".equals(AppHarness.toastText()));
        assertEquals("下架房源", onOff.getText().toString());
    }

    /** A listing that lacks its area is not put back: the agent is asked to complete it first. */
    @Test
    public void anIncompleteListingStaysOffTheShelf() {
        Agent me = loggedInAgent("13800000331");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        house.put("showC", 2);
        // An area of 0 counts as missing; the listing starts off the shelf, so the tap tries to
        // put it back.
        house.put("spaceArea", 0);

        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openMyListing(main);
        click(detail.getView().findViewById(R.id.上下架_tv));

        waitFor("the request to complete it", () -> HouseScreens.dialogShows("请先完善信息"));
        // The row keeps showC 2, so no change reached the store.
        assertEquals(2, ((Number) house.get("showC")).intValue());
    }

    /**
     * Sharing to WeChat with a title of the agent's own: the request carries the title, the
     * listing's page and the photo's thumbnail; the share is counted.
     */
    @Test
    public void shareMyListingToWeChatWithOwnTitle() {
        Agent me = loggedInAgent("13800000341");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        // With one stored photo, the WeChat thumbnail is expected to come from it.
        HouseScreens.photo(house);
        // Registering a package under WeChat's name with Robolectric's shadow package manager
        // makes the app see WeChat as installed.
        PackageInfo wechatApp = new PackageInfo();
        wechatApp.packageName = "com.tencent.mm";
        Shadows.shadowOf(AppHarness.app().getPackageManager()).installPackage(wechatApp);
        // SENT_REQUESTS is static and outlives a test, so it is cleared to make index 0 this
        // test's request.
        WXAPIFactory.SENT_REQUESTS.clear();

        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openMyListing(main);
        click(detail.getView().findViewById(R.id.share__house_tv));
        // Choosing WeChat in the share sheet opens the title screen before anything is sent.
        InformationJobsTest.clickShareItem("微信");
        UserDefinedTitleFragment title = await(main, UserDefinedTitleFragment.class);
        ((CounterEditText) title.getView().findViewById(R.id.CounterEditText)).setText("望京南北通透两居");
        assertEquals("自定义标题", ((TextView) title.getView().findViewById(R.id.center_title_tv)).getText().toString());
        assertEquals("发送", ((TextView) title.getView().findViewById(R.id.right_btn)).getText().toString());
        screenshot(main, "house_share_title");
        // right_vs is the send control inside the title bar; tapping it sends the request with the
        // typed title.
        click(title.getView().findViewById(R.id.titleview).findViewById(R.id.right_vs));

        waitFor("the WeChat request", () -> !WXAPIFactory.SENT_REQUESTS.isEmpty());
        SendMessageToWX.Req sent = (SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(0);
        // In the WeChat SDK, scene 0 is a chat session, as opposed to Moments.
        assertEquals(0, sent.scene);
        assertEquals("望京南北通透两居", sent.message.title);
        // The shared page's URL ends with the sale share path and the listing's store id.
        assertTrue(((WXWebpageObject) sent.message.mediaObject).webpageUrl.endsWith("/share/sale/" + house.get("id")));
        assertTrue("the photo's thumbnail", sent.message.thumbData != null && sent.message.thumbData.length > 0);
        // getOrDefault covers a row with no shareCount yet, and the value is compared as a long,
        // so either an Integer or a Long count of 1 matches.
        waitFor("the share counted", () -> Long.valueOf(1).equals(((Number) house.getOrDefault("shareCount", 0)).longValue()));
    }

    /**
     * A listing with no photo is shared without a picture: to WeChat with the app's icon as its
     * thumbnail, to Moments under the estate's name, and into a group the agent has joined, whose
     * chat gets the listing's card.
     */
    @Test
    public void shareMyListingWithNoPhoto() throws Exception {
        Agent me = loggedInAgent("13800000351");
        Agent member = store().addAgent("13800000352");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        // joinedGroup also logs me in to IM, which the group share at the end needs.
        String groupId = joinedGroup(me, member);
        AppHarness.installWeChat();
        WXAPIFactory.SENT_REQUESTS.clear();

        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openMyListing(main);
        click(detail.getView().findViewById(R.id.share__house_tv));
        InformationJobsTest.clickShareItem("微信");
        UserDefinedTitleFragment title = await(main, UserDefinedTitleFragment.class);
        // Sends with no title typed and no photo on the listing.
        click(title.getView().findViewById(R.id.titleview).findViewById(R.id.right_vs));
        waitFor("the WeChat request", () -> !WXAPIFactory.SENT_REQUESTS.isEmpty());
        SendMessageToWX.Req sent = (SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(0);
        assertTrue(((WXWebpageObject) sent.message.mediaObject).webpageUrl.endsWith("/share/sale/" + house.get("id")));
        assertTrue("the icon as thumbnail", sent.message.thumbData != null && sent.message.thumbData.length > 0);
        // Closes any dialog still up, goes back and lets 600 ms of looper time pass, so the detail
        // is on screen again before the next share.
        HouseScreens.dismissDialog();
        main.onBackPressed();
        AppHarness.idleFor(600);

        // To Moments with no title typed: the title opens with the estate's name.
        WXAPIFactory.SENT_REQUESTS.clear();
        click(detail.getView().findViewById(R.id.share__house_tv));
        InformationJobsTest.clickShareItem("朋友圈");
        UserDefinedTitleFragment moments = await(main, UserDefinedTitleFragment.class);
        click(moments.getView().findViewById(R.id.titleview).findViewById(R.id.right_vs));
        waitFor("the Moments request", () -> !WXAPIFactory.SENT_REQUESTS.isEmpty());
        String momentsTitle = ((SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(0)).message.title;
        // With nothing typed, the title starts with the estate's name followed by a space.
        assertTrue(momentsTitle, momentsTitle.startsWith("望京西园 "));
        HouseScreens.dismissDialog();
        main.onBackPressed();
        AppHarness.idleFor(600);

        click(detail.getView().findViewById(R.id.share__house_tv));
        InformationJobsTest.clickShareItem("圈子");
        AllJoinedGroupFragment groups = await(main, AllJoinedGroupFragment.class);
        RecyclerView rv = recycler(groups.mGroupListView);
        // Exactly one row, the group joinedGroup created.
        waitFor("my group", () -> rows(rv) == 1);
        AppHarness.idleFor(500);
        screenshot(main, "house_share_groups");
        openRow(rv, 0);
        // Opening the group shows a dialog, and its confirm_share button sends the card.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_share));

        EaseChatFragment chat = await(main, EaseChatFragment.class);
        // The chat opens addressed to the IM group id that joinedGroup returned.
        assertEquals(groupId, chat.getArguments().getString("toChatUsername"));
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        // getConversation can return null until a message exists, so both the conversation and its
        // last message are checked.
        waitFor("the house card in the group", () -> conversation != null && conversation.getLastMessage() != null);
        EMMessage card = conversation.getLastMessage();
        // The card carries lfexttype "1", and its payload is a JSON string in lfoption.
        assertEquals("1", card.getStringAttribute("lfexttype", null));
        assertEquals(EMMessage.ChatType.GroupChat, card.getChatType());
        // The "{}" default makes a missing payload fail on getInt instead of on a null string.
        JSONObject option = new JSONObject(card.getStringAttribute("lfoption", "{}"));
        assertEquals(((Number) house.get("id")).intValue(), option.getInt("houseId"));
        assertEquals("望京西园", option.getString("estateName"));
    }

    /** A group of {@code me} and {@code member} on the servers and in IM, with me logged in to IM. */
    public static String joinedGroup(Agent me, Agent member) {
        // The password is set on the Agent before login, so the IM login below uses the same value
        // the agent record holds.
        me.imPassword = "pw" + me.agentId;
        // Ends any earlier IM session so the login below is for me.
        EMClient.getInstance().logout(false, null);
        EMClient.getInstance().login(me.imId, me.imPassword, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                // A failed login throws an AssertionError instead of passing silently.
                throw new AssertionError("IM login: " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // Both agents are members, the owner first.
        List<Integer> members = new ArrayList<>();
        members.add(me.agentId);
        members.add(member.agentId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("groupName", "望京房源圈");
        row.put("groupType", 1);
        row.put("ownerId", me.agentId);
        row.put("ownerName", me.name);
        row.put("members", members);
        row.put("applicants", new ArrayList<Integer>());
        row.put("createTime", store().now());
        // add returns the stored row with its id assigned; that id builds the IM group id, so id 7
        // gives "house-group7".
        Map<String, Object> g = store().table("community").add(row);
        String imGroupId = "house-group" + g.get("id");
        // The community row records the IM group id, which links it to the IM group created next.
        g.put("imGroupId", imGroupId);
        // The IM group is created with the same id and name, with me as owner and member added.
        EMClient.getInstance().groupManager().createGroup(imGroupId, "望京房源圈", me.imId, member.imId);
        return imGroupId;
    }
}
